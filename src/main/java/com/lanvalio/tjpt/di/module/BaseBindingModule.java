/*
 * Declares DialogFragmentSubcomponent as a child of any component installing this module.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.injection.DialogFragmentSubcomponent;

import dagger.Module;

@Module(
        subcomponents = {DialogFragmentSubcomponent.class}
)
public abstract class BaseBindingModule {
    public BaseBindingModule() {
    }
}
