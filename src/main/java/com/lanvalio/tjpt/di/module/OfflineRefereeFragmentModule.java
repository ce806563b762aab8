/*
 * Binds an injector factory for OfflineRefereeFragment, backed by a subcomponent with
 * OfflineRefereeModule on top of the parent's bindings. The fragment map stores the builder under
 * the fragment's class. AndroidSupportInjection first looks for a support-fragment injector on
 * parent fragments, then the activity, then the application, and uses the first one it finds.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.first.OfflineRefereeModule;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineRefereeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = OfflineRefereeFragmentModule.OfflineRefereeFragmentSubcomponent.class
)
public abstract class OfflineRefereeFragmentModule {
    private OfflineRefereeFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            OfflineRefereeFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindOfflineRefereeFragmentInjectorFactory(OfflineRefereeFragmentModule.OfflineRefereeFragmentSubcomponent.Builder builder);

    /**
     * OfflineRefereeModule's bindings stay inside this subcomponent and are visible neither to the
     * parent nor to sibling fragments.
     */
    @Subcomponent(
            modules = OfflineRefereeModule.class
    )
    public interface OfflineRefereeFragmentSubcomponent extends AndroidInjector<OfflineRefereeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflineRefereeFragment> {
            public Builder() {
            }
        }
    }
}
