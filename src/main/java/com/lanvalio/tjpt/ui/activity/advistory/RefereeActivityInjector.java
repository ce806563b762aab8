/*
 * Injects the base-activity fields of RefereeActivity, supplying an UploadPresenter. On each
 * injection, one fragment dispatcher and one presenter are taken from the stored providers and set
 * through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.UploadPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefereeActivityInjector implements MembersInjector<RefereeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Source of the UploadPresenter for the activity's inherited presenter field.
     */
    private final Provider<UploadPresenter> presenterProvider;

    public RefereeActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<UploadPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that wraps both providers in a new injector.
     */
    public static MembersInjector<RefereeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<UploadPresenter> presenterProvider) {
        return new RefereeActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RefereeActivity instance) {
        // Delegates to injectActivity, where the fields are set.
        injectActivity(instance);
    }

    public void injectActivity(RefereeActivity instance) {
        // Each provider is called once per injection, and the dispatcher is set before the
        // presenter.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
