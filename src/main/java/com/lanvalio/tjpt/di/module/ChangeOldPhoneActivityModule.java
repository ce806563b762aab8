/*
 * Registers ChangeOldPhoneActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the subcomponent injects the activity using
 * ChangeOldPhoneModule and the parent's bindings.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.setting.ChangeOldPhoneModule;
import com.lanvalio.tjpt.ui.activity.setting.ChangeOldPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of each component that installs this module, and only those
 * components hold the map entry.
 */
@Module(subcomponents = ChangeOldPhoneActivityModule.ChangeOldPhoneActivitySubcomponent.class)
public abstract class ChangeOldPhoneActivityModule {
    private ChangeOldPhoneActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ChangeOldPhoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ChangeOldPhoneActivitySubcomponent.ChangeOldPhoneActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ChangeOldPhoneModule.class})
    public interface ChangeOldPhoneActivitySubcomponent extends AndroidInjector<ChangeOldPhoneActivity> {
        // Dagger implements this builder; the activity passed to it is available as a binding to
        // ChangeOldPhoneModule.
        @Subcomponent.Builder
        abstract class ChangeOldPhoneActivitySubcomponentBuilder extends AndroidInjector.Builder<ChangeOldPhoneActivity> {
        }
    }
}
