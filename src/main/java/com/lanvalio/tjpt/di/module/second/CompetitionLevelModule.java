package com.lanvalio.tjpt.di.module.second;

import dagger.Module;

/**
 * Sub-module of the CompetitionLevelFragment's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class CompetitionLevelModule {
}
