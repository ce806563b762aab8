/*
 * Subcomponent whose builder seeds a BaseActivity and injects its members. It installs only
 * AndroidInjectionModule, so it adds no bindings beyond the injector maps that module declares.
 */
package com.lanvalio.tjpt.injection;

import com.lanvalio.tjpt.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        AndroidInjectionModule.class,
})
public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {
    }
}
