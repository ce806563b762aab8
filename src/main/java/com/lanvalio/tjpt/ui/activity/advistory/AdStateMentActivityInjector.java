/*
 * Fills the base-activity fields of AdStateMentActivity. Unlike some sibling injectors, it
 * supplies a StateMentPresenter. Each injection gets one fragment dispatcher and one presenter
 * from its providers and sets them through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.system.detail.StateMentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdStateMentActivityInjector implements MembersInjector<AdStateMentActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * The presenter type here decides which presenter the activity's inherited presenter field
     * receives.
     */
    private final Provider<StateMentPresenter> presenterProvider;

    public AdStateMentActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<StateMentPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that wraps the two providers in a new injector.
     */
    public static MembersInjector<AdStateMentActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<StateMentPresenter> presenterProvider) {
        return new AdStateMentActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AdStateMentActivity instance) {
        // Delegates to injectActivity so that both entry points set the same fields.
        injectActivity(instance);
    }

    public void injectActivity(AdStateMentActivity instance) {
        // Sets the fragment dispatcher before the presenter, and each one comes from a single
        // provider call.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
