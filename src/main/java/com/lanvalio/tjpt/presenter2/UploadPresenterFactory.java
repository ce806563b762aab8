/*
 * Dagger factory for UploadPresenter: get() builds a new presenter with the forwarder currently
 * supplied by apiProvider, and create() wraps the constructor.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public UploadPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadPresenter get() {
    return new UploadPresenter(apiProvider.get());
  }

  public static UploadPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new UploadPresenterFactory(apiProvider);
  }
}
