/*
 * Supplies FavoritePresenter objects to Dagger. Each get or newPresenter call asks the held
 * provider for an ApiForwarder and builds a new presenter with it, so every injection receives its
 * own instance.
 */
package com.lanvalio.tjpt.presenter4;

import com.lanvalio.tjpt.api.ApiForwarder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FavoritePresenterFactory implements Factory<FavoritePresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public FavoritePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritePresenter get() {
    return newPresenter();
  }

  public FavoritePresenter newPresenter() {
    return new FavoritePresenter(apiProvider.get());
  }

  public static FavoritePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new FavoritePresenterFactory(apiProvider);
  }
}
