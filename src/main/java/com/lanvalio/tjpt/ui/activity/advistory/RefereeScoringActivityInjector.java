/*
 * Fills the base-activity fields of the nested RefereeActivity.RefereeScoringActivity, which is
 * itself an activity, using an UploadPresenter. Each injection pulls one fragment dispatcher and
 * one presenter from the providers and sets them through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.UploadPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The generic type names the nested class, so this injector applies only to RefereeScoringActivity
 * and not to its outer RefereeActivity.
 */
public final class RefereeScoringActivityInjector implements MembersInjector<RefereeActivity.RefereeScoringActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<UploadPresenter> presenterProvider;

    public RefereeScoringActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<UploadPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that component code uses to create the injector.
     */
    public static MembersInjector<RefereeActivity.RefereeScoringActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<UploadPresenter> presenterProvider) {
        return new RefereeScoringActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RefereeActivity.RefereeScoringActivity instance) {
        // Forwards to injectActivity, which holds the assignments.
        injectActivity(instance);
    }

    public void injectActivity(RefereeActivity.RefereeScoringActivity instance) {
        // The shared BaseActivity_MembersInjector setters accept the nested activity, and each
        // provider is asked once.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
