/*
 * Registers ChangeNewPhoneActivity for dagger.android injection: the abstract binding stores this
 * subcomponent's builder under the activity's class in the activity injector factory map, and the
 * subcomponent injects the activity with bindings from ChangeNewPhoneModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.setting.ChangeNewPhoneModule;
import com.lanvalio.tjpt.ui.activity.setting.ChangeNewPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component creates the child subcomponent; otherwise the
 * activity has no registered injector factory.
 */
@Module(subcomponents = ChangeNewPhoneActivityModule.ChangeNewPhoneActivitySubcomponent.class)
public abstract class ChangeNewPhoneActivityModule {
    private ChangeNewPhoneActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ChangeNewPhoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ChangeNewPhoneActivitySubcomponent.ChangeNewPhoneActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ChangeNewPhoneModule.class})
    public interface ChangeNewPhoneActivitySubcomponent extends AndroidInjector<ChangeNewPhoneActivity> {
        // Dagger generates this builder; the inherited seedInstance step binds the
        // ChangeNewPhoneActivity instance.
        @Subcomponent.Builder
        abstract class ChangeNewPhoneActivitySubcomponentBuilder extends AndroidInjector.Builder<ChangeNewPhoneActivity> {
        }
    }
}
