/*
 * Supplies CollectionPresenter objects to Dagger. Both get and newPresenter construct a new
 * presenter around an ApiForwarder fetched from the held provider on each call, so nothing is
 * shared between instances here.
 */
package com.lanvalio.tjpt.presenter4;

import com.lanvalio.tjpt.api.ApiForwarder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final Provider<ApiForwarder> apiProvider;

  public CollectionPresenterFactory(Provider<ApiForwarder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollectionPresenter get() {
    return newPresenter();
  }

  public CollectionPresenter newPresenter() {
    return new CollectionPresenter(apiProvider.get());
  }

  public static CollectionPresenterFactory create(Provider<ApiForwarder> apiProvider) {
    return new CollectionPresenterFactory(apiProvider);
  }
}
