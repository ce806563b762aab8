/*
 * Builds ToolsPresenter instances for injection. get and createPresenter pull a fresh ApiForwarder
 * from the stored provider on every call. create wraps a provider in a new factory, and
 * newInstance builds a presenter from an ApiForwarder given directly.
 */
package com.lanvalio.tjpt.presenter;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsPresenterFactory implements Factory<ToolsPresenter> {
  /**
   * Queried once for each presenter built, never in the constructor.
   */
  private final Provider<ApiForwarder> provider;

  @Override
  public ToolsPresenter get() {
    return createPresenter();
  }

  public ToolsPresenterFactory(Provider<ApiForwarder> provider) {
    this.provider = provider;
  }

  public ToolsPresenter createPresenter() {
    return new ToolsPresenter(provider.get());
  }

  public static ToolsPresenterFactory create(Provider<ApiForwarder> provider) {
    return new ToolsPresenterFactory(provider);
  }

  public static ToolsPresenter newInstance(ApiForwarder api) {
    return new ToolsPresenter(api);
  }
}
