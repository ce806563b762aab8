/*
 * Fills the fields that AdOfflineRegActivity inherits from the base activity. Dagger builds this
 * class through create, and each injection takes one fragment dispatcher and one
 * CompetitionPresenter from the stored providers and hands both to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdOfflineRegActivityInjector implements MembersInjector<AdOfflineRegActivity> {
    /**
     * Supplies the dispatcher that the base activity uses to inject its fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<CompetitionPresenter> presenterProvider;

    public AdOfflineRegActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CompetitionPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that generated component code calls in place of the constructor.
     */
    public static MembersInjector<AdOfflineRegActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CompetitionPresenter> presenterProvider) {
        return new AdOfflineRegActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AdOfflineRegActivity instance) {
        // Delegates so that injectActivity can also be called directly.
        injectActivity(instance);
    }

    public void injectActivity(AdOfflineRegActivity instance) {
        // The fragment dispatcher is set first, then the presenter, and each provider is asked
        // once per call.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
