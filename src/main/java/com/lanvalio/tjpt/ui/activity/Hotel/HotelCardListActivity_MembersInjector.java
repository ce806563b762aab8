/*
 * Fills a HotelCardListActivity's dependencies for Dagger. injectMembers forwards to
 * injectActivity, which reads one fragment injector and one ShopPresenter from the stored
 * providers and writes them through the BaseActivity_MembersInjector setters, so the fields live
 * in the base class.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.ShopPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotelCardListActivity_MembersInjector implements MembersInjector<HotelCardListActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ShopPresenter> presenterProvider;

    public HotelCardListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                                 Provider<ShopPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Returns a new injector bound to the given providers; no value is read from them until
     * injection.
     */
    public static MembersInjector<HotelCardListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ShopPresenter> presenterProvider) {
        return new HotelCardListActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HotelCardListActivity instance) {
        injectActivity(instance);
    }

    /**
     * Providers are read at injection time, not at construction, so every injected activity gets
     * whatever the provider yields at that moment. The fragment injector is written first, then
     * the presenter.
     */
    public void injectActivity(HotelCardListActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
