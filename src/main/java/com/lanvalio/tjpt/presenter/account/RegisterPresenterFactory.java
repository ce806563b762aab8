/*
 * Builds RegisterPresenter instances for Dagger. Each get call asks the provider for an
 * ApiForwarder at that moment and builds a new presenter, so callers never receive a shared
 * presenter instance.
 */
package com.lanvalio.tjpt.presenter.account;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<ApiForwarder> apiProvider;

    public RegisterPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RegisterPresenter get() {
        return new RegisterPresenter(apiProvider.get());
    }

    public static RegisterPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new RegisterPresenterFactory(apiProvider);
    }
}
