/*
 * Injects the base-activity fields of CustomerServiceActivity, supplying a MinePresenter.
 * Component code builds the injector through create, and each injection passes one fragment
 * dispatcher and one presenter to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerServiceActivityInjector implements MembersInjector<CustomerServiceActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * The MinePresenter provider, whose value fills the activity's inherited presenter field.
     */
    private final Provider<MinePresenter> presenterProvider;

    public CustomerServiceActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MinePresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that pairs the fragment-dispatcher provider with the presenter provider.
     */
    public static MembersInjector<CustomerServiceActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MinePresenter> presenterProvider) {
        return new CustomerServiceActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CustomerServiceActivity instance) {
        // Forwards to injectActivity, which performs both assignments.
        injectActivity(instance);
    }

    public void injectActivity(CustomerServiceActivity instance) {
        // Each injection asks both providers once, dispatcher first and presenter second.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
