/*
 * Registers VersionActivity with dagger.android through a subcomponent containing VersionModule
 * and the parent's bindings. The activity's class selects the builder bound below, which is seeded
 * with the activity and built on each injection. The map entry exists only in a component that
 * installs this module.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.sixth.VersionModule;
import com.lanvalio.tjpt.ui.activity.setting.about.VersionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.VersionActivityModule.VersionActivitySubcomponent.class
)
public abstract class VersionActivityModule {
    private VersionActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(
            VersionActivity.class
    )
    abstract AndroidInjector.Factory<? extends Activity> bindVersionActivityInjectorFactory(VersionActivityModule.VersionActivitySubcomponent.Builder builder);

    /**
     * VersionModule's bindings are visible only inside this subcomponent, together with the seeded
     * activity.
     */
    @Subcomponent(
            modules = VersionModule.class
    )
    public interface VersionActivitySubcomponent extends AndroidInjector<VersionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VersionActivity> {
            public Builder() {
            }
        }
    }
}
