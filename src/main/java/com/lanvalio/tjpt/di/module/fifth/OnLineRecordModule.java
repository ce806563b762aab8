package com.lanvalio.tjpt.di.module.fifth;

import dagger.Module;

/**
 * Sub-module of the online entry records fragment's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class OnLineRecordModule {
}
