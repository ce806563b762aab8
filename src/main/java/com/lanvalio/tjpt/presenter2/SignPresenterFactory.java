/*
 * Dagger factory for SignPresenter: get() and newInstance() each build a new presenter from
 * apiProvider.get(), and create() wraps a provider in a new factory.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<SignPresenter> {

    private final Provider<ApiForwarder> apiProvider;

    public SignPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * No caching takes place, so every call produces a separate presenter with its own
     * disposables.
     */
    @Override
    public SignPresenter get() {
        return newInstance();
    }

    public SignPresenter newInstance() {
        return new SignPresenter(apiProvider.get());
    }

    public static SignPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new SignPresenterFactory(apiProvider);
    }
}
