package com.lanvalio.tjpt.di.module.bisai;

import dagger.Module;

/**
 * Sub-module of the Mtt screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class MttModule {
}
