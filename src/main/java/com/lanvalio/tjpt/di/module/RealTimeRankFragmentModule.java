/*
 * Sets up injection for RealTimeRankFragment using a subcomponent that adds RealTimeRankModule to
 * the parent's bindings. The @Binds entry files the builder under the fragment's class in the map
 * the dispatching injector reads. Injecting the fragment seeds the builder with it and builds a
 * new subcomponent.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.RealTimeRankModule;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeRankFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = RealTimeRankFragmentModule.RealTimeRankFragmentSubcomponent.class
)
public abstract class RealTimeRankFragmentModule {
    /**
     * Never instantiated, since every binding here is abstract.
     */
    private RealTimeRankFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            RealTimeRankFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindRealTimeRankFragmentInjectorFactory(RealTimeRankFragmentModule.RealTimeRankFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = RealTimeRankModule.class
    )
    public interface RealTimeRankFragmentSubcomponent extends AndroidInjector<RealTimeRankFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealTimeRankFragment> {
            public Builder() {
            }
        }
    }
}
