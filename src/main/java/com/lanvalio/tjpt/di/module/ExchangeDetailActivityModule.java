/*
 * Registers ExchangeDetailActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the subcomponent injects the activity with
 * bindings from ExchangeDetailModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.tourmath.ExchangeDetailModule;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeDetailActivity;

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
@Module(subcomponents = ExchangeDetailActivityModule.ExchangeDetailActivitySubcomponent.class)
public abstract class ExchangeDetailActivityModule {
    private ExchangeDetailActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ExchangeDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ExchangeDetailActivitySubcomponent.ExchangeDetailActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ExchangeDetailModule.class})
    public interface ExchangeDetailActivitySubcomponent extends AndroidInjector<ExchangeDetailActivity> {
        // Dagger implements this builder; the ExchangeDetailActivity handed to it becomes a
        // binding in the subcomponent.
        @Subcomponent.Builder
        abstract class ExchangeDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<ExchangeDetailActivity> {
        }
    }
}
