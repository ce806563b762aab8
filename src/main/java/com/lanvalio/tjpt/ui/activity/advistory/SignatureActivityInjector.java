/*
 * Fills the base-activity fields of SignatureActivity, supplying a CompetitionPresenter. Each
 * injection obtains one fragment dispatcher and one presenter from the stored providers and hands
 * them to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignatureActivityInjector implements MembersInjector<SignatureActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Provides the CompetitionPresenter that ends up in the activity's inherited presenter field.
     */
    private final Provider<CompetitionPresenter> presenterProvider;

    public SignatureActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CompetitionPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that component code calls to get this injector.
     */
    public static MembersInjector<SignatureActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CompetitionPresenter> presenterProvider) {
        return new SignatureActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SignatureActivity instance) {
        // Forwards to injectActivity, which sets both fields.
        injectActivity(instance);
    }

    public void injectActivity(SignatureActivity instance) {
        // Each injection calls both providers once and sets the dispatcher before the presenter.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
