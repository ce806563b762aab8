/*
 * Registers a per-fragment subcomponent for CompetitionLevelFragment that combines
 * CompetitionLevelModule with the parent's bindings. The fragment's class is the map key used by
 * the dispatching injector to find the builder bound below. Each injection seeds a fresh builder
 * with the fragment and builds a new subcomponent, so objects made inside it are not shared
 * between fragment instances.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.CompetitionLevelModule;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionLevelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.CompetitionLevelFragmentModule.CompetitionLevelFragmentSubcomponent.class
)
public abstract class CompetitionLevelFragmentModule {
    private CompetitionLevelFragmentModule() {
    }

    /**
     * If no installed module binds this key, injecting the fragment fails at runtime because no
     * factory is found for its class.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            CompetitionLevelFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindCompetitionLevelFragmentInjectorFactory(CompetitionLevelFragmentModule.CompetitionLevelFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = CompetitionLevelModule.class
    )
    public interface CompetitionLevelFragmentSubcomponent extends AndroidInjector<CompetitionLevelFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompetitionLevelFragment> {
            public Builder() {
            }
        }
    }
}
