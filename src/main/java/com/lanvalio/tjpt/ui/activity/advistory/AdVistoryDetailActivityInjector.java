/*
 * Injects the inherited base-activity fields of AdVistoryDetailActivity, using an AdPresenter as
 * its presenter. Each injection pulls the fragment dispatcher and the presenter from the stored
 * providers and hands them to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter3.AdPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdVistoryDetailActivityInjector implements MembersInjector<AdVistoryDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Source of the AdPresenter that is placed into the activity's base presenter field.
     */
    private final Provider<AdPresenter> presenterProvider;

    public AdVistoryDetailActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AdPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory that generated component code uses to obtain this injector.
     */
    public static MembersInjector<AdVistoryDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AdPresenter> presenterProvider) {
        return new AdVistoryDetailActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AdVistoryDetailActivity instance) {
        // Delegates to injectActivity, which sets the fields.
        injectActivity(instance);
    }

    public void injectActivity(AdVistoryDetailActivity instance) {
        // One get per provider per injection, with the dispatcher set first and the presenter
        // second.
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
