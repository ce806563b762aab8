/*
 * Wires OfflinePlayerFragment into dagger.android through a subcomponent holding
 * OfflinePlayerModule. The builder is bound as the factory for the fragment's class key; injecting
 * the fragment seeds it with the fragment, builds the subcomponent and injects members.
 * FragmentModule contributes the same key, so these two modules must not share a component.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.first.OfflinePlayerModule;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflinePlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = OfflinePlayerFragmentModule.OfflinePlayerFragmentSubcomponent.class
)
public abstract class OfflinePlayerFragmentModule {
    /**
     * Private because Dagger needs no instance when every binding is abstract.
     */
    private OfflinePlayerFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            OfflinePlayerFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindOfflinePlayerFragmentInjectorFactory(OfflinePlayerFragmentModule.OfflinePlayerFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = OfflinePlayerModule.class
    )
    public interface OfflinePlayerFragmentSubcomponent extends AndroidInjector<OfflinePlayerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflinePlayerFragment> {
            public Builder() {
            }
        }
    }
}
