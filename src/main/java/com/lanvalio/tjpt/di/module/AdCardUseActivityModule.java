/*
 * Registers AdCardUseActivity for dagger.android injection: the abstract binding files this
 * subcomponent's builder under the activity's class in the activity injector factory map, and that
 * subcomponent injects the activity with bindings from AdCardUseModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.AdCardUseModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The map entry exists only in components that install this module, and installing it also makes
 * the subcomponent their child.
 */
@Module(subcomponents = AdCardUseActivityModule.AdCardUseActivitySubcomponent.class)
public abstract class AdCardUseActivityModule {
    private AdCardUseActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AdCardUseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AdCardUseActivitySubcomponent.AdCardUseActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AdCardUseModule.class})
    public interface AdCardUseActivitySubcomponent extends AndroidInjector<AdCardUseActivity> {
        // Dagger implements this builder; the inherited seedInstance step binds the activity being
        // injected so its modules can depend on it.
        @Subcomponent.Builder
        abstract class AdCardUseActivitySubcomponentBuilder extends AndroidInjector.Builder<AdCardUseActivity> {
        }
    }
}
