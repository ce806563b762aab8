package com.lanvalio.tjpt.di.module.mine;

import dagger.Module;

/**
 * Sub-module of the rankings screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class RankModule {
}
