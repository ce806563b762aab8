/*
 * Registers ExchangeActivity for dagger.android injection: the abstract binding puts this
 * subcomponent's builder into the activity injector factory map, keyed by the activity's class,
 * and the subcomponent injects the activity using ExchangeModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.tourmath.ExchangeModule;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Only components that install this module get the map entry and the child subcomponent.
 */
@Module(subcomponents = ExchangeActivityModule.ExchangeActivitySubcomponent.class)
public abstract class ExchangeActivityModule {
    private ExchangeActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ExchangeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ExchangeActivitySubcomponent.ExchangeActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ExchangeModule.class})
    public interface ExchangeActivitySubcomponent extends AndroidInjector<ExchangeActivity> {
        // Dagger generates this builder and seeds it with the activity being injected.
        @Subcomponent.Builder
        abstract class ExchangeActivitySubcomponentBuilder extends AndroidInjector.Builder<ExchangeActivity> {
        }
    }
}
