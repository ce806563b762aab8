/*
 * Builds LoginPresenter instances for Dagger. Each get call takes an ApiForwarder from the
 * provider at that moment and wraps it in a new presenter, so no presenter instance is reused
 * between calls.
 */
package com.lanvalio.tjpt.presenter.account;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<ApiForwarder> apiProvider;

    public LoginPresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(apiProvider.get());
    }

    public static LoginPresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new LoginPresenterFactory(apiProvider);
    }
}
