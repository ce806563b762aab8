/*
 * Dagger members injector for RegisterActivity. injectMembers hands off to injectActivity, which
 * takes one value from the fragment-injector provider and one from the RegisterPresenter provider,
 * and sets them on the activity through BaseActivity_MembersInjector, in that order.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.account.RegisterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only the two final providers and no per-activity state, so one instance can serve any
 * number of RegisterActivity injections.
 */
public final class RegisterActivityInjector implements MembersInjector<RegisterActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<RegisterPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        injectActivity(instance);
    }

    /**
     * Factory that only wraps the providers; no dependency is fetched until injectMembers runs.
     */
    public static MembersInjector<RegisterActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<RegisterPresenter> presenter) {
        return new RegisterActivityInjector(fragmentInjector, presenter);
    }

    public void injectActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
