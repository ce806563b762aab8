/*
 * Builds AccountPresenter instances for Dagger. Each get() or create() call returns a new
 * presenter that uses an ApiForwarder fetched from the provider at call time.
 */
package com.lanvalio.tjpt.presenter5;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory {
  private final Provider<ApiForwarder> apiProvider;

  @Override
  public Object get() {
    return create();
  }

  public AccountPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public AccountPresenter create() {
    return new AccountPresenter(apiProvider.get());
  }

  public static AccountPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new AccountPresenterFactory(apiProvider);
  }
}
