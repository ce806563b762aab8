/*
 * Fills the base-activity fields of AdOfflineUserActivity. The injector is built through create,
 * and each injection pulls one fragment dispatcher and one CompetitionPresenter from the stored
 * providers and passes them to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdOfflineUserActivityInjector implements MembersInjector<AdOfflineUserActivity> {
    /**
     * Provides the dispatcher that the base activity uses to inject its child fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<CompetitionPresenter> presenterProvider;

    public AdOfflineUserActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CompetitionPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that component code uses to build this injector from the two providers.
     */
    public static MembersInjector<AdOfflineUserActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CompetitionPresenter> presenterProvider) {
        return new AdOfflineUserActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AdOfflineUserActivity instance) {
        // Forwards to injectActivity, which holds the real assignments.
        injectActivity(instance);
    }

    public void injectActivity(AdOfflineUserActivity instance) {
        // Each call takes a value from both providers, first the fragment dispatcher and then the
        // presenter.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
