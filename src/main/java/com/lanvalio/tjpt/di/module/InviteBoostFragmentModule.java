/*
 * Gives InviteBoostFragment a subcomponent with InviteBoostModule for dagger.android injection.
 * The builder bound here is stored in the fragment injector map under the fragment's class.
 * Injecting the fragment seeds that builder with the fragment, builds the subcomponent and injects
 * the fragment's members, making a new subcomponent each time.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.InviteBoostModule;
import com.lanvalio.tjpt.ui.activity.bisai.InviteBoostFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.InviteBoostFragmentModule.InviteBoostFragmentSubcomponent.class
)
public abstract class InviteBoostFragmentModule {
    private InviteBoostFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            InviteBoostFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindInviteBoostFragmentInjectorFactory(InviteBoostFragmentModule.InviteBoostFragmentSubcomponent.Builder builder);

    /**
     * Besides InviteBoostModule, the seeded fragment itself can be injected into objects created
     * here.
     */
    @Subcomponent(
            modules = InviteBoostModule.class
    )
    public interface InviteBoostFragmentSubcomponent extends AndroidInjector<InviteBoostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteBoostFragment> {
            public Builder() {
            }
        }
    }
}
