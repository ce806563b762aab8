package com.lanvalio.tjpt.di.module.setting;

import dagger.Module;

/**
 * Sub-module of the Setting screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class SettingModule {
}
