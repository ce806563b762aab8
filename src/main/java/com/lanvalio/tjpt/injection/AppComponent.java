/*
 * Root @Singleton graph of the app. It installs the Dagger Android injection modules, the activity
 * and fragment injector registries, and the app and API modules. It exposes the application, the
 * ApiForwarder and a members-injection method for MoliApplication. Any @Singleton binding in
 * AppModule or ApiModule is created once per instance of this component.
 */
package com.lanvalio.tjpt.injection;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.api.ApiModule;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.di.module.ActivityModule;
import com.lanvalio.tjpt.di.module.AppModule;
import com.lanvalio.tjpt.di.module.BaseBindingModule;
import com.lanvalio.tjpt.di.module.FragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        ActivityModule.class,
        FragmentModule.class,
        BaseBindingModule.class,
        AppModule.class,
        ApiModule.class,
})
public interface AppComponent {

    MoliApplication getApplication();

    void inject(MoliApplication app);

    ApiForwarder getApiService();


}
