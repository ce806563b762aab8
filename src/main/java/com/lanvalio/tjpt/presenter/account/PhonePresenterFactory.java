/*
 * Builds PhonePresenter instances for Dagger. Each get call pulls a fresh ApiForwarder from the
 * provider and constructs a new presenter around it, so successive calls never share a presenter.
 */
package com.lanvalio.tjpt.presenter.account;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePresenterFactory implements Factory<PhonePresenter> {
    private final Provider<ApiForwarder> apiProvider;

    public PhonePresenterFactory(Provider<ApiForwarder> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PhonePresenter get() {
        return new PhonePresenter(apiProvider.get());
    }

    public static PhonePresenterFactory create(Provider<ApiForwarder> apiProvider) {
        return new PhonePresenterFactory(apiProvider);
    }
}
