package com.lanvalio.tjpt.di.module.first;

import dagger.Module;

/**
 * Sub-module of the offline players tab's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class OfflinePlayerModule {
}
