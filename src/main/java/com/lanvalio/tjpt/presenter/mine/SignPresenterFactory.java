/*
 * Supplies SignPresenter objects to Dagger. Every get or newPresenter call pulls an ApiForwarder
 * from the provider and builds a new presenter with it, so each injection gets its own instance.
 */
package com.lanvalio.tjpt.presenter.mine;

import com.lanvalio.tjpt.api.ApiForwarder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SignPresenterFactory implements Factory<SignPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public SignPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignPresenter get() {
    return newPresenter();
  }

  public SignPresenter newPresenter() {
    return new SignPresenter(apiProvider.get());
  }

  public static SignPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new SignPresenterFactory(apiProvider);
  }
}
