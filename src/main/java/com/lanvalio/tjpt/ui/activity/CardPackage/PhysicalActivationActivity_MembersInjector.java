/*
 * Injects a PhysicalActivationActivity's base-class dependencies for Dagger: create wraps two
 * providers, and injectMembers or injectActivity pulls a value from each provider and hands it to
 * BaseActivity_MembersInjector, which sets the fields.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter3.AdPresenter;

public final class PhysicalActivationActivity_MembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    @Override
    public void injectMembers(Object instance) {
        // The raw interface takes Object, so anything other than a PhysicalActivationActivity
        // fails here with ClassCastException.
        injectActivity((PhysicalActivationActivity) instance);
    }

    private final Provider<AdPresenter> presenter;

    public PhysicalActivationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<AdPresenter> presenter) {
        this.fragmentInjector = fragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<PhysicalActivationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<AdPresenter> presenter) {
        return new PhysicalActivationActivity_MembersInjector(fragmentInjector, presenter);
    }

    /**
     * get() is called on every injection, so whether two activities share an instance is decided
     * by the provider, not here.
     */
    public void injectActivity(PhysicalActivationActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenter.get());
    }


}
