/*
 * Creates EntryRecordPresenter objects for Dagger injection. Each get or newPresenter call asks
 * the held provider for an ApiForwarder and wraps it in a new presenter, so nothing is cached and
 * two calls yield two separate presenters.
 */
package com.lanvalio.tjpt.presenter.mine;

import com.lanvalio.tjpt.api.ApiForwarder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntryRecordPresenterFactory implements Factory<EntryRecordPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public EntryRecordPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EntryRecordPresenter get() {
    return newPresenter();
  }

  public EntryRecordPresenter newPresenter() {
    return new EntryRecordPresenter(apiProvider.get());
  }

  public static EntryRecordPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new EntryRecordPresenterFactory(apiProvider);
  }
}
