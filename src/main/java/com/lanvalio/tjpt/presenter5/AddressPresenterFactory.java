/*
 * Builds AddressPresenter instances for Dagger. Each get() or create() call returns a new
 * presenter and draws an ApiForwarder from the provider at that moment.
 */
package com.lanvalio.tjpt.presenter5;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return create();
  }

  public AddressPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public AddressPresenter create() {
    return new AddressPresenter(apiProvider.get());
  }

  public static AddressPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new AddressPresenterFactory(apiProvider);
  }
}
