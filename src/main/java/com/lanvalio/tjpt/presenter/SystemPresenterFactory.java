/*
 * Builds SystemPresenter instances for injection. get and createPresenter pull a fresh
 * ApiForwarder from the stored provider on every call. create wraps a provider in a new factory,
 * and newInstance builds a presenter from an ApiForwarder given directly.
 */
package com.lanvalio.tjpt.presenter;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPresenterFactory implements Factory<SystemPresenter> {
  /**
   * Queried once for each presenter built, never in the constructor.
   */
  private final Provider<ApiForwarder> provider;

  @Override
  public SystemPresenter get() {
    return createPresenter();
  }

  public SystemPresenterFactory(Provider<ApiForwarder> provider) {
    this.provider = provider;
  }

  public SystemPresenter createPresenter() {
    return new SystemPresenter(provider.get());
  }

  public static SystemPresenterFactory create(Provider<ApiForwarder> provider) {
    return new SystemPresenterFactory(provider);
  }

  public static SystemPresenter newInstance(ApiForwarder api) {
    return new SystemPresenter(api);
  }
}
