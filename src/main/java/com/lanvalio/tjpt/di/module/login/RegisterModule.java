package com.lanvalio.tjpt.di.module.login;

import dagger.Module;

/**
 * Sub-module of the Register screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class RegisterModule {
}
