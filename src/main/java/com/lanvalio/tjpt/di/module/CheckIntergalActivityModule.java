/*
 * Registers CheckIntergalActivity for dagger.android injection: the abstract binding files this
 * subcomponent's builder in the activity injector factory map under the activity's class, and the
 * subcomponent injects the activity with bindings from CheckIntergalModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.CheckIntergalModule;
import com.lanvalio.tjpt.ui.activity.advistory.CheckIntergalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * A parent component has to install this module for the map entry and the child subcomponent to
 * exist.
 */
@Module(subcomponents = CheckIntergalActivityModule.CheckIntergalActivitySubcomponent.class)
public abstract class CheckIntergalActivityModule {
    private CheckIntergalActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(CheckIntergalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(CheckIntergalActivitySubcomponent.CheckIntergalActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {CheckIntergalModule.class})
    public interface CheckIntergalActivitySubcomponent extends AndroidInjector<CheckIntergalActivity> {
        // Dagger implements this builder and binds the CheckIntergalActivity handed to it.
        @Subcomponent.Builder
        abstract class CheckIntergalActivitySubcomponentBuilder extends AndroidInjector.Builder<CheckIntergalActivity> {
        }
    }
}
