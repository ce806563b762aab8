/*
 * Provides the subcomponent that injects OfflineSaizFragment, combining OfflineSaizModule with the
 * parent's bindings. Listing the subcomponent in @Module makes its Builder injectable, and the
 * @Binds method files it under the fragment's class. At injection the builder is seeded with the
 * fragment and built anew each time.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.first.OfflineSaizModule;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineSaizFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.OfflineSaizFragmentModule.OfflineSaizFragmentSubcomponent.class
)
public abstract class OfflineSaizFragmentModule {
    private OfflineSaizFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            OfflineSaizFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindOfflineSaizFragmentInjectorFactory(OfflineSaizFragmentModule.OfflineSaizFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = OfflineSaizModule.class
    )
    public interface OfflineSaizFragmentSubcomponent extends AndroidInjector<OfflineSaizFragment> {
        /**
         * Extends AndroidInjector.Builder, so it is also the factory whose create seeds and
         * builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflineSaizFragment> {
            public Builder() {
            }
        }
    }
}
