/*
 * Builds SystemPresenter instances for Dagger. Each get() or create() call makes a new presenter
 * and asks the provider for an ApiForwarder at that moment, not once when the factory is built.
 */
package com.lanvalio.tjpt.presenter.system;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemPresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return create();
  }

  public SystemPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public SystemPresenter create() {
    return new SystemPresenter(apiProvider.get());
  }

  public static SystemPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new SystemPresenterFactory(apiProvider);
  }
}
