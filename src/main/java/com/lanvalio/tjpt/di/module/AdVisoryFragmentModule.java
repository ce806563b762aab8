/*
 * Gives the support fragment AdVisoryFragment a dedicated subcomponent built on AdVisoryModule. A
 * call to AndroidSupportInjection.inject on the fragment finds its class in the fragment injector
 * map, takes the builder bound here and creates a subcomponent seeded with that fragment. A new
 * subcomponent is built on each such call.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.fourth.AdVisoryModule;
import com.lanvalio.tjpt.ui.fragment.AdVisoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AdVisoryFragmentModule.AdVisoryFragmentSubcomponent.class
)
public abstract class AdVisoryFragmentModule {
    private AdVisoryFragmentModule() {
    }

    /**
     * Keyed by the fragment class; FragmentModule contributes the same key, and Dagger rejects a
     * component that receives it twice.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            AdVisoryFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindAdVisoryFragmentInjectorFactory(AdVisoryFragmentModule.AdVisoryFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = AdVisoryModule.class
    )
    public interface AdVisoryFragmentSubcomponent extends AndroidInjector<AdVisoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdVisoryFragment> {
            public Builder() {
            }
        }
    }
}
