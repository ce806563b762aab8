/*
 * Builds RechargePresenter instances for Dagger. Both get and createPresenter create a new
 * presenter from the provider's current ApiForwarder, so every call yields a separate instance.
 */
package com.lanvalio.tjpt.presenter3;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargePresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public RechargePresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public RechargePresenter createPresenter() {
      return new RechargePresenter(apiProvider.get());
  }

  public static RechargePresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new RechargePresenterFactory(apiProvider);
  }
}
