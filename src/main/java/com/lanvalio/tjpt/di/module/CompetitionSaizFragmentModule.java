/*
 * Provides the subcomponent that injects CompetitionSaizFragment, using CompetitionSaizModule plus
 * the parent's bindings. The installing component can inject the Builder because the subcomponent
 * is listed in @Module, and the @Binds method files that builder under the fragment's class key.
 * Each injection seeds and builds the subcomponent anew.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.CompetitionSaizModule;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionSaizFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.CompetitionSaizFragmentModule.CompetitionSaizFragmentSubcomponent.class
)
public abstract class CompetitionSaizFragmentModule {
    private CompetitionSaizFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            CompetitionSaizFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindCompetitionSaizFragmentInjectorFactory(CompetitionSaizFragmentModule.CompetitionSaizFragmentSubcomponent.Builder builder);

    /**
     * Bindings from CompetitionSaizModule are visible only inside this subcomponent, not to the
     * parent or to other fragments' subcomponents.
     */
    @Subcomponent(
            modules = CompetitionSaizModule.class
    )
    public interface CompetitionSaizFragmentSubcomponent extends AndroidInjector<CompetitionSaizFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompetitionSaizFragment> {
            public Builder() {
            }
        }
    }
}
