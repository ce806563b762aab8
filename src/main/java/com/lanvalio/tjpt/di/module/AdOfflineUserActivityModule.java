/*
 * Registers AdOfflineUserActivity for dagger.android injection: the abstract binding stores this
 * subcomponent's builder in the activity injector factory map under the activity's class, and the
 * subcomponent injects the activity using AdOfflineUserModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.AdOfflineUserModule;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module,
 * which must happen for the map entry to exist.
 */
@Module(subcomponents = AdOfflineUserActivityModule.AdOfflineUserActivitySubcomponent.class)
public abstract class AdOfflineUserActivityModule {
    private AdOfflineUserActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AdOfflineUserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AdOfflineUserActivitySubcomponent.AdOfflineUserActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AdOfflineUserModule.class})
    public interface AdOfflineUserActivitySubcomponent extends AndroidInjector<AdOfflineUserActivity> {
        // Dagger implements this builder and seeds it with the activity being injected.
        @Subcomponent.Builder
        abstract class AdOfflineUserActivitySubcomponentBuilder extends AndroidInjector.Builder<AdOfflineUserActivity> {
        }
    }
}
