/*
 * Dagger factory for ApiServiceImpl: get() pulls a GeeksApis from its provider and builds a new
 * ApiServiceImpl on every call, while the static newInstance builds one directly from a given
 * GeeksApis.
 */
package com.lanvalio.tjpt.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory<ApiServiceImpl> {
  private final Provider<GeeksApis> geeksApisProvider;

  public ApiServiceImpl_Factory(Provider<GeeksApis> geeksApisProvider) {
    this.geeksApisProvider = geeksApisProvider;
  }

  @Override
  public ApiServiceImpl get() {
    return newInstance(geeksApisProvider.get());
  }

  public static ApiServiceImpl_Factory create(Provider<GeeksApis> geeksApisProvider) {
    return new ApiServiceImpl_Factory(geeksApisProvider);
  }

  public static ApiServiceImpl newInstance(GeeksApis geeksApis) {
    return new ApiServiceImpl(geeksApis);
  }
}
