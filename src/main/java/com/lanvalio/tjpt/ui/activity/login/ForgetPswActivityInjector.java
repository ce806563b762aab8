/*
 * Injects a ForgetPswActivity's base-class dependencies for Dagger. injectMembers forwards to
 * injectActivity, which reads one value from each of the two providers and passes them to the
 * BaseActivity_MembersInjector setters: the fragment injector first, then the PhonePresenter.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.account.PhonePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetPswActivityInjector implements MembersInjector<ForgetPswActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<PhonePresenter> presenterProvider;

    public ForgetPswActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<PhonePresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ForgetPswActivity instance) {
        injectActivity(instance);
    }

    /**
     * Static factory used in place of the constructor. It only wraps the providers, so nothing is
     * resolved until an activity is injected.
     */
    public static MembersInjector<ForgetPswActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<PhonePresenter> presenter) {
        return new ForgetPswActivityInjector(fragmentInjector, presenter);
    }

    public void injectActivity(ForgetPswActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
