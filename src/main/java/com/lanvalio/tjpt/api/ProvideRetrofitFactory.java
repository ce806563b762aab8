/*
 * Dagger factory where the two chains meet: it fetches a Retrofit.Builder and an OkHttpClient from
 * their providers and hands both to ApiModule.provideRetrofit. The Retrofit it produces is what
 * ProvideGeeksApisFactory uses to build GeeksApis, which ApiServiceImpl then calls.
 */
package com.lanvalio.tjpt.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule apiModule;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideRetrofitFactory(
      ApiModule apiModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.apiModule = apiModule;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before the client because Java evaluates arguments left to right;
    // both are requested anew on each get(), so any sharing depends on how the providers are
    // scoped.
    return provideRetrofit(apiModule, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ProvideRetrofitFactory create(
      ApiModule apiModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideRetrofitFactory(apiModule, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(
      ApiModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // A null Retrofit from the module throws NullPointerException here, before GeeksApis could be
    // built from it.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
