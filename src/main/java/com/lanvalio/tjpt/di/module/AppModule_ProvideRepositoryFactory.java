/*
 * Builds ApiForwarder through AppModule.provideRepository. On each get(), it asks the ApiService
 * provider and then the LocalStore provider for instances, passes both to the module, and requires
 * a non-null result. The factory holds only the module and the two providers and caches no result.
 * create wires them together, and proxyProvideRepository calls the module with ready-made
 * arguments.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.api.ApiService;
import com.lanvalio.tjpt.core.local.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRepositoryFactory implements Factory<ApiForwarder> {
	private final AppModule module;

	/**
	 * Queried before localStoreProvider on each call, because Java evaluates arguments left to
	 * right.
	 */
	private final Provider<ApiService> apiProvider;

	/**
	 * Supplies the second constructor argument of ApiForwarder.
	 */
	private final Provider<LocalStore> localStoreProvider;

	public AppModule_ProvideRepositoryFactory(
			AppModule module,
			Provider<ApiService> apiProvider, 
			Provider<LocalStore> localStoreProvider) {
		this.module = module;
		this.apiProvider = apiProvider;
		this.localStoreProvider = localStoreProvider;
	}

	public ApiForwarder provideRepository() {
		// Each call makes a new ApiForwarder through the module; sharing one instance depends on a
		// scoped provider wrapping this factory.
		return Preconditions.checkNotNull(module.provideRepository(apiProvider.get(),
				localStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Equivalent to the constructor; callers pass the module and both providers in this order.
	 */
	public static AppModule_ProvideRepositoryFactory create(AppModule module, 
			Provider<ApiService> apiProvider, 
			Provider<LocalStore> localStoreProvider) {
		return new AppModule_ProvideRepositoryFactory(
				module, apiProvider, localStoreProvider
								);
	}

	public static ApiForwarder proxyProvideRepository(AppModule instance, 
			ApiService apiService, 
			LocalStore localStore) {
		// Throws NullPointerException with the message below if the module returns null.
		return Preconditions.checkNotNull(instance.provideRepository(apiService, localStore),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ApiForwarder get() {
		// Same path as provideRepository, so both providers are consulted on every get().
		return provideRepository();
	}
}
