/*
 * Injects HotelCheckInActivity for Dagger. The two providers passed to the constructor are kept,
 * and each injectMembers call goes through injectActivity, which fetches a fragment injector and a
 * ShopPresenter and stores them with the static setters of BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.ShopPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelCheckInActivity_MembersInjector implements MembersInjector<HotelCheckInActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ShopPresenter> presenterProvider;

    public HotelCheckInActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                                Provider<ShopPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Convenience factory with the same arguments as the constructor; it does no work beyond
     * creating the injector.
     */
    public static MembersInjector<HotelCheckInActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ShopPresenter> presenterProvider) {
        return new HotelCheckInActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HotelCheckInActivity instance) {
        injectActivity(instance);
    }

    /**
     * Calls get on both providers for every injection, so the presenter's lifetime comes from the
     * provider's scope. Order is fragment injector first, then presenter.
     */
    public void injectActivity(HotelCheckInActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
