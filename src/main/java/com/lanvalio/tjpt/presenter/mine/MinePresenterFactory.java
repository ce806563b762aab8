/*
 * Supplies MinePresenter objects to Dagger. Both get and newPresenter build a new presenter around
 * an ApiForwarder fetched from the held provider at call time, so no presenter is reused.
 */
package com.lanvalio.tjpt.presenter.mine;

import com.lanvalio.tjpt.api.ApiForwarder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public MinePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MinePresenter get() {
    return newPresenter();
  }

  public MinePresenter newPresenter() {
    return new MinePresenter(apiProvider.get());
  }

  public static MinePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new MinePresenterFactory(apiProvider);
  }
}
