package com.lanvalio.tjpt.di.module;

import dagger.Module;

/**
 * 空的 Module
 */
@Module
public class EmptyModuleTwo {
}
