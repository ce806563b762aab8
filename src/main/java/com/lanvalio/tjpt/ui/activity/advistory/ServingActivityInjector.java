/*
 * Injects the inherited base-activity fields of ServingActivity, using an AdPresenter. Each
 * injection takes one fragment dispatcher and one presenter from the providers passed to create
 * and sets them through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter3.AdPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServingActivityInjector implements MembersInjector<ServingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Provides the AdPresenter that fills the activity's base presenter field.
     */
    private final Provider<AdPresenter> presenterProvider;

    public ServingActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AdPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that builds this injector from the two providers.
     */
    public static MembersInjector<ServingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AdPresenter> presenterProvider) {
        return new ServingActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ServingActivity instance) {
        // Delegates to injectActivity so that the field setting happens in one place.
        injectActivity(instance);
    }

    public void injectActivity(ServingActivity instance) {
        // One get per provider, with the fragment dispatcher set first and the presenter second.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
