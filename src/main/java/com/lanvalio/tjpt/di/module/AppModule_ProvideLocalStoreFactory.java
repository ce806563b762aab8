/*
 * Produces LocalStore values through AppModule. get() asks the DataSource provider for an
 * instance, passes it to provideLocalStore, and throws NullPointerException with a fixed message
 * if the result is null. Nothing is cached here, so each call asks the provider again. create
 * builds the factory, and proxyProvideLocalStore performs the same call with a given DataSource.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.core.local.DataSource;
import com.lanvalio.tjpt.core.local.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalStoreFactory implements Factory<LocalStore> {
   private final AppModule module;
   /**
    * Called once per provideLocalStore invocation; whether it returns a shared DataSource depends
    * on how the provider was built.
    */
   private final Provider<DataSource> dataSourceProvider;

   public AppModule_ProvideLocalStoreFactory(AppModule module, Provider<DataSource> dataSourceProvider) {
      this.module = module;
      this.dataSourceProvider = dataSourceProvider;
   }

   public LocalStore provideLocalStore() {
      // The module only widens DataSource to LocalStore, so a null here can only come from the
      // provider.
      return Preconditions.checkNotNull(module.provideLocalStore(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static AppModule_ProvideLocalStoreFactory create(AppModule module, Provider<DataSource> dataSourceProvider) {
      return new AppModule_ProvideLocalStoreFactory(module, dataSourceProvider);
   }

   public static LocalStore proxyProvideLocalStore(AppModule instance, DataSource dataSource) {
      // Used when the DataSource is already at hand; it performs the same null check as get().
      return Preconditions.checkNotNull(instance.provideLocalStore(dataSource), "Cannot return null from a non-@Nullable @Provides method");
   }

	@Override
	public LocalStore get() {
		// get() is the Factory entry point and just forwards to provideLocalStore.
		return provideLocalStore();
	}
}
