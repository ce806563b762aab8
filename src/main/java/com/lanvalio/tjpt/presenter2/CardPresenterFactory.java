/*
 * Dagger factory for CardPresenter: get() and newInstance() each build a new presenter from
 * apiProvider.get(), and create() wraps a provider in a new factory.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardPresenter> {

    private final Provider<ApiForwarder> apiProvider;

    public CardPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Nothing is cached, so each call returns a fresh presenter that shares only the ApiForwarder
     * the provider supplies.
     */
    @Override
    public CardPresenter get() {
        return newInstance();
    }

    public CardPresenter newInstance() {
        return new CardPresenter(apiProvider.get());
    }

    public static CardPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new CardPresenterFactory(apiProvider);
    }
}
