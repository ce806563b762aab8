/*
 * Gives SettingActivity its own subcomponent with SettingModule for dagger.android injection.
 * AndroidInjection.inject on the activity looks up the activity's class in the activity injector
 * map, takes the builder bound here, seeds it with the activity and builds the subcomponent to
 * fill the activity's fields.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.sixth.SettingModule;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.SettingActivityModule.SettingActivitySubcomponent.class
)
public abstract class SettingActivityModule {
    private SettingActivityModule() {
    }

    /**
     * Keyed by ActivityKey, which places the entry in the activity map rather than a fragment map.
     */
    @Binds
    @IntoMap
    @ActivityKey(
            SettingActivity.class
    )
    abstract AndroidInjector.Factory<? extends Activity> bindSettingActivityInjectorFactory(SettingActivityModule.SettingActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = SettingModule.class
    )
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
            public Builder() {
            }
        }
    }
}
