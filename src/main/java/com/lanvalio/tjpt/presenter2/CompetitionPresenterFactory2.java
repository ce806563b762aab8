/*
 * Dagger factory for CompetitionPresenter2: each get() builds a new presenter from the forwarder
 * the provider supplies at that moment, and create() wraps the constructor.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionPresenterFactory2 implements Factory<CompetitionPresenter2> {
  private final Provider<ApiForwarder> apiProvider;

  public CompetitionPresenterFactory2(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CompetitionPresenter2 get() {
    return new CompetitionPresenter2(apiProvider.get());
  }

  public static CompetitionPresenterFactory2 create(Provider<ApiForwarder> apiProvider) {
    return new CompetitionPresenterFactory2(apiProvider);
  }
}
