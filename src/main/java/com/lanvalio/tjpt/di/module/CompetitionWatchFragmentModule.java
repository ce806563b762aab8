/*
 * Connects CompetitionWatchFragment to dagger.android injection through a subcomponent holding
 * CompetitionWatchModule. The dispatching injector finds the builder by the fragment's class,
 * seeds it with the fragment and builds it, and the result injects the fragment's fields. A
 * component installing this module alongside FragmentModule would receive the same key twice.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.CompetitionWatchModule;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionWatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CompetitionWatchFragmentModule.CompetitionWatchFragmentSubcomponent.class
)
public abstract class CompetitionWatchFragmentModule {
    /**
     * Private because every binding is abstract, so Dagger never creates an instance.
     */
    private CompetitionWatchFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            CompetitionWatchFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindCompetitionWatchFragmentInjectorFactory(CompetitionWatchFragmentModule.CompetitionWatchFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = CompetitionWatchModule.class
    )
    public interface CompetitionWatchFragmentSubcomponent extends AndroidInjector<CompetitionWatchFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompetitionWatchFragment> {
            public Builder() {
            }
        }
    }
}
