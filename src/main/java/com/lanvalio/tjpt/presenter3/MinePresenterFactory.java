/*
 * Builds MinePresenter instances for Dagger. Both get and createPresenter construct a new
 * presenter from the provider's current ApiForwarder, so every call returns a new instance.
 */
package com.lanvalio.tjpt.presenter3;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MinePresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public MinePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public MinePresenter createPresenter() {
      return new MinePresenter(apiProvider.get());
  }

  public static MinePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new MinePresenterFactory(apiProvider);
  }
}
