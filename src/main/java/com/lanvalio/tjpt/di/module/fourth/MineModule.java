package com.lanvalio.tjpt.di.module.fourth;

import dagger.Module;

/**
 * Sub-module of the Mine tab's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class MineModule {
}
