package com.lanvalio.tjpt.di.module.tourmath;

import dagger.Module;

/**
 * Sub-module of the QR payment screen's injector: it adds no bindings, the presenter has an @Inject constructor.
 */
@Module
public class PayFaceModule {
}
