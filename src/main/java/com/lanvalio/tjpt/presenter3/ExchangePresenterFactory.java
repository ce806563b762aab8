/*
 * Builds ExchangePresenter instances for Dagger. Both get and createPresenter create a new
 * presenter from the provider's current ApiForwarder, so every call yields a separate instance.
 */
package com.lanvalio.tjpt.presenter3;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExchangePresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ExchangePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public ExchangePresenter createPresenter() {
      return new ExchangePresenter(apiProvider.get());
  }

  public static ExchangePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new ExchangePresenterFactory(apiProvider);
  }
}
