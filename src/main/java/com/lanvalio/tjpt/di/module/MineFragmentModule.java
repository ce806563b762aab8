/*
 * Registers MineFragment with dagger.android, backed by a subcomponent containing MineModule. The
 * dispatching injector uses the fragment's class to find the builder bound below, then seeds and
 * builds it to inject the fragment. FragmentModule also contributes this key.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.fourth.MineModule;
import com.lanvalio.tjpt.ui.fragment.MineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MineFragmentModule.MineFragmentSubcomponent.class
)
public abstract class MineFragmentModule {
    private MineFragmentModule() {
    }

    /**
     * Installing this and FragmentModule in one component causes a duplicate-key error from
     * Dagger.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            MineFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindMineFragmentInjectorFactory(MineFragmentModule.MineFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = MineModule.class
    )
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineFragment> {
            public Builder() {
            }
        }
    }
}
