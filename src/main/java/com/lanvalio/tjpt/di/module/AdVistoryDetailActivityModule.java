/*
 * Registers AdVistoryDetailActivity for dagger.android injection: the abstract binding stores this
 * subcomponent's builder in the activity injector factory map, keyed by the activity's class, and
 * the subcomponent injects that activity using AdVistoryDetailModule and the parent's bindings.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.AdVistoryDetailModule;
import com.lanvalio.tjpt.ui.activity.advistory.AdVistoryDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of any component that installs this module; without that, the
 * activity has no injector factory.
 */
@Module(subcomponents = AdVistoryDetailActivityModule.AdVistoryDetailActivitySubcomponent.class)
public abstract class AdVistoryDetailActivityModule {
    private AdVistoryDetailActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AdVistoryDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AdVistoryDetailActivitySubcomponent.AdVistoryDetailActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AdVistoryDetailModule.class})
    public interface AdVistoryDetailActivitySubcomponent extends AndroidInjector<AdVistoryDetailActivity> {
        // Dagger generates this builder; the activity handed to it is bound inside the
        // subcomponent, so its modules can request it.
        @Subcomponent.Builder
        abstract class AdVistoryDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<AdVistoryDetailActivity> {
        }
    }
}
