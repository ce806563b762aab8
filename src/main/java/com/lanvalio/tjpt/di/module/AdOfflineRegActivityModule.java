/*
 * Registers AdOfflineRegActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the built subcomponent fills the activity's
 * injected members from AdOfflineRegModule plus the parent's bindings.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.AdOfflineRegModule;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineRegActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Without this module in a parent component there is no map entry, and injecting this activity
 * fails at runtime.
 */
@Module(subcomponents = AdOfflineRegActivityModule.AdOfflineRegActivitySubcomponent.class)
public abstract class AdOfflineRegActivityModule {
    private AdOfflineRegActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AdOfflineRegActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AdOfflineRegActivitySubcomponent.AdOfflineRegActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AdOfflineRegModule.class})
    public interface AdOfflineRegActivitySubcomponent extends AndroidInjector<AdOfflineRegActivity> {
        // Dagger generates the concrete builder; the activity passed to it becomes a binding
        // inside the subcomponent.
        @Subcomponent.Builder
        abstract class AdOfflineRegActivitySubcomponentBuilder extends AndroidInjector.Builder<AdOfflineRegActivity> {
        }
    }
}
