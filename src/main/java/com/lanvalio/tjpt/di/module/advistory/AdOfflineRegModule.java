package com.lanvalio.tjpt.di.module.advistory;

import dagger.Module;

/**
 * Sub-module of the offline tournament list screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class AdOfflineRegModule {
}
