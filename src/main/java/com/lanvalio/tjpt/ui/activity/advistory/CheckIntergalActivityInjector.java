/*
 * Fills the base-activity fields of CheckIntergalActivity, using an UploadPresenter. Each
 * injection takes a fragment dispatcher and a presenter from the providers given to create and
 * sets them through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.UploadPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckIntergalActivityInjector implements MembersInjector<CheckIntergalActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Provides the UploadPresenter that ends up in the activity's inherited presenter field.
     */
    private final Provider<UploadPresenter> presenterProvider;

    public CheckIntergalActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<UploadPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that returns a new injector around the two providers.
     */
    public static MembersInjector<CheckIntergalActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<UploadPresenter> presenterProvider) {
        return new CheckIntergalActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CheckIntergalActivity instance) {
        // Delegates so the assignments live in one place.
        injectActivity(instance);
    }

    public void injectActivity(CheckIntergalActivity instance) {
        // Calls each provider once per injection and sets the fragment dispatcher before the
        // presenter.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
