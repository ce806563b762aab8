/*
 * Registers ExchangeSureActivity for dagger.android injection: the abstract binding files this
 * subcomponent's builder under the activity's class in the activity injector factory map, and the
 * subcomponent injects the activity using ExchangeSureModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.tourmath.ExchangeSureModule;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeSureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The map entry and the child subcomponent exist only where a parent component installs this
 * module.
 */
@Module(subcomponents = ExchangeSureActivityModule.ExchangeSureActivitySubcomponent.class)
public abstract class ExchangeSureActivityModule {
    private ExchangeSureActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ExchangeSureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ExchangeSureActivitySubcomponent.ExchangeSureActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ExchangeSureModule.class})
    public interface ExchangeSureActivitySubcomponent extends AndroidInjector<ExchangeSureActivity> {
        // Dagger generates this builder; seedInstance binds the activity so ExchangeSureModule can
        // depend on it.
        @Subcomponent.Builder
        abstract class ExchangeSureActivitySubcomponentBuilder extends AndroidInjector.Builder<ExchangeSureActivity> {
        }
    }
}
