/*
 * Dagger MembersInjector for HotelDetailActivity, whose base class takes an AdPresenter rather
 * than a ShopPresenter. injectMembers goes through injectActivity, which fetches a fragment
 * injector and the presenter from the stored providers and assigns both with
 * BaseActivity_MembersInjector's static setters.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter3.AdPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelDetailActivity_MembersInjector implements MembersInjector<HotelDetailActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<AdPresenter> presenterProvider;

    public HotelDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                               Provider<AdPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that just wraps the constructor; providers are read later, during injection.
     */
    public static MembersInjector<HotelDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AdPresenter> presenterProvider) {
        return new HotelDetailActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HotelDetailActivity instance) {
        injectActivity(instance);
    }

    /**
     * Both providers are queried on each injection, so the presenter instance follows the
     * provider's scoping. The fragment injector is set first, then the presenter.
     */
    public void injectActivity(HotelDetailActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
