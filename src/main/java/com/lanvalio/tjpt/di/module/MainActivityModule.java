package com.lanvalio.tjpt.di.module;

import dagger.Module;

/**
 * Bindings of the screen's own subcomponent: none beyond the graph's, as its presenter has an
 * @Inject constructor.
 */
@Module
public class MainActivityModule {
}
