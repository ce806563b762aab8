package com.lanvalio.tjpt.di.module.mine;

import dagger.Module;

/**
 * Sub-module of the weekly ranking screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class RankDetialModule {
}
