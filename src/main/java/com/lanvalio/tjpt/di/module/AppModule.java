/*
 * Supplies the app-wide objects. The instance passed to the constructor is returned as the
 * application, ApiServiceImpl is exposed as ApiService, and DataSource is exposed as LocalStore.
 * Those two results are then combined into one ApiForwarder. Every method is @Singleton, so a
 * component that holds this module creates each object at most once.
 */
package com.lanvalio.tjpt.di.module;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.api.ApiService;
import com.lanvalio.tjpt.api.ApiServiceImpl;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.core.local.DataSource;
import com.lanvalio.tjpt.core.local.LocalStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * Set once by the constructor and returned by every call to provideApplication.
     */
    private final MoliApplication application;

    public AppModule(MoliApplication app) {
        application = app;
    }

    //提供Context
    @Provides
    @Singleton
    MoliApplication provideApplication() {
        // Returns the same object each time; because a module instance is needed here, the
        // component must be given one, unlike the abstract activity modules.
        return application;
    }

    //提供Api的实现类
    @Provides
    @Singleton
    ApiService provideApiService(ApiServiceImpl service) {
        // Dagger builds the ApiServiceImpl argument; this method only widens its type to
        // ApiService.
        return service;
    }

    //提供本地数据的实现类
    @Provides
    @Singleton
    LocalStore provideLocalStore(DataSource dataSource) {
        return dataSource;
    }

    //提供api 的分发类
    @Provides
    @Singleton
    ApiForwarder provideRepository(ApiService apiService,
                                   LocalStore localStore
                                   ) {
        // Built once per component because of the @Singleton scope, so every consumer shares one
        // forwarder over the same ApiService and LocalStore.
        return new ApiForwarder(apiService,localStore
                );
    }
}
