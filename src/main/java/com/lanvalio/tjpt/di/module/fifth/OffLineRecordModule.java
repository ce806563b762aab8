package com.lanvalio.tjpt.di.module.fifth;

import dagger.Module;

/**
 * Sub-module of the offline entry records fragment's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class OffLineRecordModule {
}
