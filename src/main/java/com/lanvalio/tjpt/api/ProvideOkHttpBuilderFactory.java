/*
 * Dagger factory at the start of the HTTP chain: it needs only the ApiModule and asks it for an
 * OkHttpClient.Builder on each get(), which ProvideOkHttpClientFactory then uses.
 */
package com.lanvalio.tjpt.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule apiModule;

  public ProvideOkHttpBuilderFactory(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(apiModule);
  }

  public static ProvideOkHttpBuilderFactory create(ApiModule apiModule) {
    return new ProvideOkHttpBuilderFactory(apiModule);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(ApiModule instance) {
    // A null builder fails here with NullPointerException rather than later inside
    // provideOkHttpClient.
    return Preconditions.checkNotNull(
        instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
