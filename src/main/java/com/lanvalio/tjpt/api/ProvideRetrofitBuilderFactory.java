/*
 * Dagger factory that takes only ApiModule and returns whatever Retrofit.Builder its
 * provideRetrofitBuilder gives on each get(); ProvideRetrofitFactory pairs that builder with the
 * OkHttpClient.
 */
package com.lanvalio.tjpt.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule apiModule;

  public ProvideRetrofitBuilderFactory(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(apiModule);
  }

  public static ProvideRetrofitBuilderFactory create(ApiModule apiModule) {
    return new ProvideRetrofitBuilderFactory(apiModule);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ApiModule instance) {
    // A null builder stops here with NullPointerException rather than inside provideRetrofit.
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
