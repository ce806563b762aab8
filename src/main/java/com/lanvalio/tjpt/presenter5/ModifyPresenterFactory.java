/*
 * Builds ModifyPresenter instances for Dagger. Each get() or create() call returns a new presenter
 * and uses an ApiForwarder that the provider supplies at call time.
 */
package com.lanvalio.tjpt.presenter5;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModifyPresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return create();
  }

  public ModifyPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public ModifyPresenter create() {
    return new ModifyPresenter(apiProvider.get());
  }

  public static ModifyPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new ModifyPresenterFactory(apiProvider);
  }
}
