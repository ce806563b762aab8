/*
 * Builds injection for EnRecordetailFragment around a subcomponent with EnRecordetailModule on top
 * of the parent's bindings. Once the module is installed, the fragment's class maps to the builder
 * bound below. When the fragment is injected, that builder receives the fragment, builds the
 * subcomponent and injects members. A new subcomponent is made for every injection.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.fifth.EnRecordetailModule;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.EnRecordetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.EnRecordetailFragmentModule.EnRecordetailFragmentSubcomponent.class
)
public abstract class EnRecordetailFragmentModule {
    private EnRecordetailFragmentModule() {
    }

    /**
     * A single key per component: FragmentModule binds EnRecordetailFragment too, so only one of
     * the two may be installed together.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            EnRecordetailFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindEnRecordetailFragmentInjectorFactory(EnRecordetailFragmentModule.EnRecordetailFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = EnRecordetailModule.class
    )
    public interface EnRecordetailFragmentSubcomponent extends AndroidInjector<EnRecordetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnRecordetailFragment> {
            public Builder() {
            }
        }
    }
}
