/*
 * Binds an injector factory for CompetitionRewardFragment, backed by a subcomponent with
 * CompetitionRewardModule. Injecting the fragment looks up this factory by the fragment's class;
 * the factory seeds the fragment into the builder and builds the subcomponent, which injects the
 * fragment's members. The host must expose a support-fragment injector for the lookup to reach
 * this map.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.CompetitionRewardModule;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionRewardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CompetitionRewardFragmentModule.CompetitionRewardFragmentSubcomponent.class
)
public abstract class CompetitionRewardFragmentModule {
    private CompetitionRewardFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            CompetitionRewardFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindCompetitionRewardFragmentInjectorFactory(CompetitionRewardFragmentModule.CompetitionRewardFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = CompetitionRewardModule.class
    )
    public interface CompetitionRewardFragmentSubcomponent extends AndroidInjector<CompetitionRewardFragment> {
        /**
         * As an AndroidInjector.Builder it is also the factory: create seeds the fragment and
         * builds in one call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompetitionRewardFragment> {
            public Builder() {
            }
        }
    }
}
