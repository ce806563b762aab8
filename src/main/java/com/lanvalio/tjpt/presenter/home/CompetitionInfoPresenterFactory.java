/*
 * Dagger factory that builds a CompetitionInfoPresenter from a Provider of ApiForwarder. get()
 * creates a new presenter on each call, asking the provider for the forwarder at that moment, and
 * create() is a static shortcut to the constructor.
 */
package com.lanvalio.tjpt.presenter.home;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionInfoPresenterFactory implements Factory<CompetitionInfoPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public CompetitionInfoPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CompetitionInfoPresenter get() {
    return new CompetitionInfoPresenter(apiProvider.get());
  }

  public static CompetitionInfoPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new CompetitionInfoPresenterFactory(apiProvider);
  }
}
