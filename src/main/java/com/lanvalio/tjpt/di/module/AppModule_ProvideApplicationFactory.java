/*
 * Wraps AppModule.provideApplication as a Factory. Each get() returns the module's stored
 * application and throws NullPointerException if that is null. The static create and proxy methods
 * give the same result from a module reference.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.app.MoliApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<MoliApplication> {
   /**
    * The module holds the application passed to its constructor, so this factory needs no
    * provider.
    */
   private final AppModule module;

   public AppModule_ProvideApplicationFactory(AppModule module) {
      this.module = module;
   }

   public MoliApplication provideApplication() {
      // A null application, for example an AppModule built with null, fails here with
      // NullPointerException rather than later.
      return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static AppModule_ProvideApplicationFactory create(AppModule module) {
      return new AppModule_ProvideApplicationFactory(module);
   }

   public static MoliApplication proxyProvideApplication(AppModule instance) {
      // Equivalent to create(instance).get() without allocating a factory.
      return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
   }

	@Override
	public MoliApplication get() {
		return provideApplication();
	}
}
