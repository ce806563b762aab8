/*
 * Builds MinePresenter instances for Dagger. Each get() or create() call returns a new presenter
 * and takes an ApiForwarder from the provider at that moment.
 */
package com.lanvalio.tjpt.presenter5;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MinePresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return create();
  }

  public MinePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public MinePresenter create() {
    return new MinePresenter(apiProvider.get());
  }

  public static MinePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new MinePresenterFactory(apiProvider);
  }
}
