package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.SignPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects WebViewActivity with a fragment injector and a SignPresenter, matching its
 * BaseActivity<SignPresenter> type.
 */
public final class WebViewActivityInjector implements MembersInjector<WebViewActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<SignPresenter> presenterProvider;

    public WebViewActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SignPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebViewActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SignPresenter> presenterProvider) {
        return new WebViewActivityInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        injectActivity(instance);
    }

    /**
     * The inherited fields are set via the base helpers, the fragment injector first. Each
     * provider is read once per injection.
     */
    public void injectActivity(WebViewActivity instance) {
        BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
