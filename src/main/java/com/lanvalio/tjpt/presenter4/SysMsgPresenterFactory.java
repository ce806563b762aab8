/*
 * Supplies SysMsgPresenter objects to Dagger. Both get and newPresenter build a new presenter from
 * an ApiForwarder fetched from the held provider at call time, so no presenter is cached.
 */
package com.lanvalio.tjpt.presenter4;

import com.lanvalio.tjpt.api.ApiForwarder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SysMsgPresenterFactory implements Factory<SysMsgPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public SysMsgPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SysMsgPresenter get() {
    return newPresenter();
  }

  public SysMsgPresenter newPresenter() {
    return new SysMsgPresenter(apiProvider.get());
  }

  public static SysMsgPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new SysMsgPresenterFactory(apiProvider);
  }
}
