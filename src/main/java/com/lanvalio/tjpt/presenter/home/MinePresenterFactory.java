/*
 * Dagger factory for MinePresenter: get() builds a new presenter with the forwarder currently
 * supplied by apiProvider, and create() wraps the constructor.
 */
package com.lanvalio.tjpt.presenter.home;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public MinePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(apiProvider.get());
  }

  public static MinePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new MinePresenterFactory(apiProvider);
  }
}
