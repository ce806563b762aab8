/*
 * Dagger factory that gets an OkHttpClient.Builder from its provider and passes it to
 * ApiModule.provideOkHttpClient to obtain the client. The builder has to exist before the client
 * can be made, so this factory depends on what ProvideOkHttpBuilderFactory supplies, and its
 * client goes on to ProvideRetrofitFactory.
 */
package com.lanvalio.tjpt.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule apiModule;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public ProvideOkHttpClientFactory(
      ApiModule apiModule, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.apiModule = apiModule;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is requested again on each call; nothing is cached here.
    return provideOkHttpClient(apiModule, okHttpBuilderProvider.get());
  }

  public static ProvideOkHttpClientFactory create(
      ApiModule apiModule, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new ProvideOkHttpClientFactory(apiModule, okHttpBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ApiModule instance, OkHttpClient.Builder builder) {
    // A null client from the module is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
