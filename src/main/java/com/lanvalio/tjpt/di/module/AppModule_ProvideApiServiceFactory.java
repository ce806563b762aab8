/*
 * Produces ApiService values through AppModule. Each get() takes a fresh ApiServiceImpl from the
 * provider, passes it to provideApiService, and rejects a null result. The class caches nothing
 * itself, so repeated calls repeat that work. create wraps a module and provider, and
 * proxyProvideApiService runs the same call with an already built argument.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.api.ApiService;
import com.lanvalio.tjpt.api.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
   private final AppModule module;
   /**
    * Asked for a new ApiServiceImpl on every provideApiService call.
    */
   private final Provider<ApiServiceImpl> serviceProvider;

   public AppModule_ProvideApiServiceFactory(AppModule module, Provider<ApiServiceImpl> serviceProvider) {
      this.module = module;
      this.serviceProvider = serviceProvider;
   }

   public ApiService provideApiService() {
      // Preconditions.checkNotNull throws NullPointerException with this message when the module
      // returns null, so callers never receive null.
      return Preconditions.checkNotNull(module.provideApiService(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static AppModule_ProvideApiServiceFactory create(AppModule module, Provider<ApiServiceImpl> serviceProvider) {
      return new AppModule_ProvideApiServiceFactory(module, serviceProvider);
   }

   /**
    * Skips the provider: the caller supplies the ApiServiceImpl, and the same null check applies.
    */
   public static ApiService proxyProvideApiService(AppModule instance, ApiServiceImpl service) {
      return Preconditions.checkNotNull(instance.provideApiService(service), "Cannot return null from a non-@Nullable @Provides method");
   }

	@Override
	public ApiService get() {
		// Delegates, so get() and provideApiService behave identically.
		return provideApiService();
	}
}
