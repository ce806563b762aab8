/*
 * Gives RealTimeBoostFragment a dedicated subcomponent built on RealTimeBoostModule. When the
 * fragment calls AndroidSupportInjection.inject, its class selects the builder bound here, which
 * is seeded with that fragment and built. The subcomponent then injects the fragment's fields.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.RealTimeBoostModule;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeBoostFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = RealTimeBoostFragmentModule.RealTimeBoostFragmentSubcomponent.class
)
public abstract class RealTimeBoostFragmentModule {
    private RealTimeBoostFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            RealTimeBoostFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindRealTimeBoostFragmentInjectorFactory(RealTimeBoostFragmentModule.RealTimeBoostFragmentSubcomponent.Builder builder);

    /**
     * The seeded fragment is bindable inside, next to RealTimeBoostModule and the parent's
     * bindings.
     */
    @Subcomponent(
            modules = RealTimeBoostModule.class
    )
    public interface RealTimeBoostFragmentSubcomponent extends AndroidInjector<RealTimeBoostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealTimeBoostFragment> {
            public Builder() {
            }
        }
    }
}
