/*
 * Injects HotelModelActivity for Dagger. The constructor stores a fragment-injector provider and a
 * ShopPresenter provider; injectMembers delegates to injectActivity, which takes one value from
 * each and writes it through the static setters of BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.ShopPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelModelActivity_MembersInjector implements MembersInjector<HotelModelActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ShopPresenter> presenterProvider;

    public HotelModelActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                              Provider<ShopPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Creates an injector bound to the two providers without reading from them yet.
     */
    public static MembersInjector<HotelModelActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ShopPresenter> presenterProvider) {
        return new HotelModelActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HotelModelActivity instance) {
        injectActivity(instance);
    }

    /**
     * Each injection calls get on both providers, so whether the presenter is shared depends on
     * the provider's scope. The fragment injector is assigned before the presenter.
     */
    public void injectActivity(HotelModelActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
