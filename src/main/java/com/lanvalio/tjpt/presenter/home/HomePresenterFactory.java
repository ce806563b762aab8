/*
 * Builds HomePresenter instances for Dagger. Each get call fetches an ApiForwarder from the
 * provider and returns a new presenter around it, so each call yields a separate instance.
 */
package com.lanvalio.tjpt.presenter.home;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<ApiForwarder> apiProvider;

    public HomePresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(apiProvider.get());
    }

    public static HomePresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new HomePresenterFactory(apiProvider);
    }
}
