package com.lanvalio.tjpt.di.module.advistory;

import dagger.Module;

/**
 * Sub-module of the news detail screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class AdVistoryDetailModule {
}
