/*
 * Lets OfflineLevelFragment be injected by its own subcomponent carrying OfflineLevelModule. The
 * fragment's class is the key the dispatching injector uses to reach the builder bound here. Each
 * injection seeds a new builder with the fragment and builds it, so objects created inside are not
 * shared between instances.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.first.OfflineLevelModule;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineLevelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.OfflineLevelFragmentModule.OfflineLevelFragmentSubcomponent.class
)
public abstract class OfflineLevelFragmentModule {
    private OfflineLevelFragmentModule() {
    }

    /**
     * If neither this module nor FragmentModule is installed, injecting the fragment fails at
     * runtime for want of a factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            OfflineLevelFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindOfflineLevelFragmentInjectorFactory(OfflineLevelFragmentModule.OfflineLevelFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = OfflineLevelModule.class
    )
    public interface OfflineLevelFragmentSubcomponent extends AndroidInjector<OfflineLevelFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflineLevelFragment> {
            public Builder() {
            }
        }
    }
}
