/*
 * Dagger factory for ShopPresenter: get() and newInstance() each build a new presenter from
 * apiProvider.get(), and create() wraps a provider in a new factory.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<ShopPresenter> {

    private final Provider<ApiForwarder> apiProvider;

    public ShopPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Each call returns a fresh presenter; no instance is kept between calls.
     */
    @Override
    public ShopPresenter get() {
        return newInstance();
    }

    public ShopPresenter newInstance() {
        return new ShopPresenter(apiProvider.get());
    }

    public static ShopPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new ShopPresenterFactory(apiProvider);
    }
}
