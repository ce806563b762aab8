/*
 * Dagger factory that turns the Retrofit from its provider into GeeksApis by calling
 * ApiModule.provideGeeksApis. It sits between ProvideRetrofitFactory and ApiServiceImpl_Factory
 * and keeps no cached result.
 */
package com.lanvalio.tjpt.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideGeeksApisFactory implements Factory<GeeksApis> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideGeeksApisFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeeksApis get() {
    // The Retrofit is requested on every call; any reuse depends on how that provider is scoped.
    return provideGeeksApis(apiModule, retrofitProvider.get());
  }

  public static ProvideGeeksApisFactory create(
      ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new ProvideGeeksApisFactory(apiModule, retrofitProvider);
  }

  public static GeeksApis provideGeeksApis(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, so a null
    // GeeksApis never reaches ApiServiceImpl.
    return Preconditions.checkNotNull(
        instance.provideGeeksApis(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
