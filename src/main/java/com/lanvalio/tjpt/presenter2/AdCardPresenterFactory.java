/*
 * Dagger factory for AdCardPresenter: get() and newInstance() each build a new presenter from
 * apiProvider.get(), and create() wraps a provider in a new factory.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdCardPresenterFactory implements Factory<AdCardPresenter> {

    private final Provider<ApiForwarder> apiProvider;

    public AdCardPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * No instance is cached, so every call yields a separate presenter with its own disposables.
     */
    @Override
    public AdCardPresenter get() {
        return newInstance();
    }

    public AdCardPresenter newInstance() {
        return new AdCardPresenter(apiProvider.get());
    }

    public static AdCardPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new AdCardPresenterFactory(apiProvider);
    }
}
