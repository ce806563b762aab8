/*
 * Supplies a HotelActivity with its dependencies through Dagger's MembersInjector contract.
 * injectMembers hands off to injectActivity, which takes a fragment injector and a ShopPresenter
 * from the two providers and passes each to the static setters in BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.ShopPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelActivity_MembersInjector implements MembersInjector<HotelActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ShopPresenter> presenterProvider;

    public HotelActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                         Provider<ShopPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only wraps the constructor; it keeps both providers unchanged for later
     * injections.
     */
    public static MembersInjector<HotelActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ShopPresenter> presenterProvider) {
        return new HotelActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HotelActivity instance) {
        injectActivity(instance);
    }

    /**
     * Each call asks both providers again, so whether two activities share a presenter depends on
     * how the providers are scoped. The fragment injector is set before the presenter.
     */
    public void injectActivity(HotelActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
