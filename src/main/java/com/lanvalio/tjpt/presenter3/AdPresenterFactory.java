/*
 * Builds AdPresenter instances for Dagger. Both get and createPresenter construct a new presenter
 * from the provider's current ApiForwarder, so every call returns a fresh instance.
 */
package com.lanvalio.tjpt.presenter3;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdPresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public AdPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public AdPresenter createPresenter() {
      return new AdPresenter(apiProvider.get());
  }

  public static AdPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new AdPresenterFactory(apiProvider);
  }
}
