/*
 * Lets CompetitionDetailsFragment be injected by a subcomponent carrying CompetitionDetailsModule.
 * Listing the subcomponent in @Module lets the installing component inject its Builder, which
 * @Binds then files under the fragment's class. At injection time the builder receives the
 * fragment, builds the subcomponent and fills the fragment's fields.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.CompetitionDetailsModule;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.CompetitionDetailsFragmentModule.CompetitionDetailsFragmentSubcomponent.class
)
public abstract class CompetitionDetailsFragmentModule {
    /**
     * Never instantiated, because every binding here is abstract and Dagger needs no module
     * instance.
     */
    private CompetitionDetailsFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            CompetitionDetailsFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindCompetitionDetailsFragmentInjectorFactory(CompetitionDetailsFragmentModule.CompetitionDetailsFragmentSubcomponent.Builder builder);

    /**
     * The seeded fragment is itself bindable inside, alongside CompetitionDetailsModule's bindings
     * and whatever the parent exposes.
     */
    @Subcomponent(
            modules = CompetitionDetailsModule.class
    )
    public interface CompetitionDetailsFragmentSubcomponent extends AndroidInjector<CompetitionDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompetitionDetailsFragment> {
            public Builder() {
            }
        }
    }
}
