/*
 * Subcomponent whose builder takes a BaseFragment and injects its members. Its only installed
 * module is AndroidInjectionModule, which contributes the injector map declarations.
 */
package com.lanvalio.tjpt.injection;

import com.lanvalio.tjpt.base.fragment.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        AndroidInjectionModule.class,
})
public interface FragmentSubcomponent extends AndroidInjector<BaseFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseFragment> {
    }
}
