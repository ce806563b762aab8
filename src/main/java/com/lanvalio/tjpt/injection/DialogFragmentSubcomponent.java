/*
 * Subcomponent that injects the members of a BaseDialogFragment seeded through its builder. It
 * adds no bindings beyond the injector maps declared by AndroidInjectionModule.
 */
package com.lanvalio.tjpt.injection;

import com.lanvalio.tjpt.base.fragment.BaseDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        AndroidInjectionModule.class
})
public interface DialogFragmentSubcomponent extends AndroidInjector<BaseDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseDialogFragment> {
    }
}
