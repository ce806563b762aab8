/*
 * Registers RealTimeFragment for dagger.android injection through a subcomponent containing
 * RealTimeModule. The builder is placed in the fragment map under the fragment's class, and each
 * injection seeds and builds it afresh. Objects made inside are therefore not shared between
 * fragment instances.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.RealTimeModule;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.RealTimeFragmentModule.RealTimeFragmentSubcomponent.class
)
public abstract class RealTimeFragmentModule {
    private RealTimeFragmentModule() {
    }

    /**
     * FragmentModule binds this key as well; Dagger rejects a component that receives both
     * entries.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            RealTimeFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindRealTimeFragmentInjectorFactory(RealTimeFragmentModule.RealTimeFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = RealTimeModule.class
    )
    public interface RealTimeFragmentSubcomponent extends AndroidInjector<RealTimeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealTimeFragment> {
            public Builder() {
            }
        }
    }
}
