/*
 * Sets up dagger.android injection for CardTypeQualiFragment through a subcomponent that adds
 * CardTypeQualiModule to the parent's bindings. The builder is bound as the factory for the
 * fragment's class key. Injecting the fragment creates the builder, seeds the fragment, builds the
 * subcomponent and injects the fragment's members.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.first.CardTypeQualiModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardTypeQualiFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CardTypeQualiFragmentModule.CardTypeQualiFragmentSubcomponent.class
)
public abstract class CardTypeQualiFragmentModule {
    private CardTypeQualiFragmentModule() {
    }

    /**
     * FragmentModule also contributes this key, so a component must not install both modules, or
     * Dagger fails at compile time on the duplicate map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            CardTypeQualiFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindCardTypeQualiFragmentInjectorFactory(CardTypeQualiFragmentModule.CardTypeQualiFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = CardTypeQualiModule.class
    )
    public interface CardTypeQualiFragmentSubcomponent extends AndroidInjector<CardTypeQualiFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardTypeQualiFragment> {
            public Builder() {
            }
        }
    }
}
