/*
 * Dagger factory for RoomPresenter: get() builds a new presenter with the forwarder currently
 * supplied by apiProvider, and create() wraps the constructor.
 */
package com.lanvalio.tjpt.presenter.home;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomPresenterFactory implements Factory<RoomPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public RoomPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RoomPresenter get() {
    return new RoomPresenter(apiProvider.get());
  }

  public static RoomPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new RoomPresenterFactory(apiProvider);
  }
}
