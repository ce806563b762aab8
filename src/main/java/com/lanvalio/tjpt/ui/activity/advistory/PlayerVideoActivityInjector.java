/*
 * Fills the inherited base-activity fields of PlayerVideoActivity, using a SignPresenter. Each
 * injection fetches a fragment dispatcher and a presenter from the providers stored at
 * construction and sets them through BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.SignPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerVideoActivityInjector implements MembersInjector<PlayerVideoActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Provides the SignPresenter that is set as the activity's base presenter.
     */
    private final Provider<SignPresenter> presenterProvider;

    public PlayerVideoActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SignPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that component code calls to build this injector.
     */
    public static MembersInjector<PlayerVideoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SignPresenter> presenterProvider) {
        return new PlayerVideoActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PlayerVideoActivity instance) {
        // Delegates to injectActivity so that both entry points behave the same.
        injectActivity(instance);
    }

    public void injectActivity(PlayerVideoActivity instance) {
        // Sets the dispatcher and then the presenter, with one get on each provider.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
