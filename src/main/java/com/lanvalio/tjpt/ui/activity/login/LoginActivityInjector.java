/*
 * Fills in a LoginActivity's inherited fields. injectMembers delegates to injectActivity, which
 * calls get on the fragment-injector provider and then on the LoginPresenter provider, and stores
 * each result through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.account.LoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<LoginPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectActivity(instance);
    }

    public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<LoginPresenter> presenter) {
        return new LoginActivityInjector(fragmentInjector, presenter);
    }

    /**
     * Each call asks the providers again, so whether two activities share a presenter depends on
     * how the bound Provider scopes it, not on this class.
     */
    public void injectActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
