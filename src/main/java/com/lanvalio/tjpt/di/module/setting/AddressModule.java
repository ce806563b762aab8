package com.lanvalio.tjpt.di.module.setting;

import dagger.Module;

/**
 * Sub-module of the Address screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class AddressModule {
}
