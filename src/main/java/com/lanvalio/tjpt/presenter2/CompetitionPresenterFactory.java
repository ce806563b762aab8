/*
 * Dagger factory for CompetitionPresenter: get() and newInstance() each construct a new presenter
 * from apiProvider.get(), and create() wraps a provider in a new factory.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionPresenterFactory implements Factory<CompetitionPresenter> {

    private final Provider<ApiForwarder> apiProvider;

    public CompetitionPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * No instance is cached here; each call builds a separate presenter.
     */
    @Override
    public CompetitionPresenter get() {
        return newInstance();
    }

    public CompetitionPresenter newInstance() {
        return new CompetitionPresenter(apiProvider.get());
    }

    public static CompetitionPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new CompetitionPresenterFactory(apiProvider);
    }
}
