/*
 * Registers AdCardUsePayActivity for dagger.android injection: the abstract binding puts this
 * subcomponent's builder into the activity injector factory map, keyed by the activity's class,
 * and the subcomponent injects the activity using AdCardUsePayModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.AdCardUsePayModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUsePayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module, so the
 * parent's bindings are visible to it.
 */
@Module(subcomponents = AdCardUsePayActivityModule.AdCardUsePayActivitySubcomponent.class)
public abstract class AdCardUsePayActivityModule {
    private AdCardUsePayActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AdCardUsePayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AdCardUsePayActivitySubcomponent.AdCardUsePayActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AdCardUsePayModule.class})
    public interface AdCardUsePayActivitySubcomponent extends AndroidInjector<AdCardUsePayActivity> {
        // Dagger supplies the implementation; AndroidInjector.Builder seeds it with the activity
        // instance before building.
        @Subcomponent.Builder
        abstract class AdCardUsePayActivitySubcomponentBuilder extends AndroidInjector.Builder<AdCardUsePayActivity> {
        }
    }
}
