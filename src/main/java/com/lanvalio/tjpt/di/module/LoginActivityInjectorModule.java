/*
 * Manual injector wiring for LoginActivity. The subcomponent installs LoginModule and is seeded
 * with the activity, and its Builder is stored as the AndroidInjector.Factory under
 * LoginActivity.class. The injection step looks up that class, builds the subcomponent and injects
 * the activity's members. ActivityModule pairs the same types.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.login.LoginModule;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityInjectorModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityInjectorModule {
    private LoginActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  LoginModule.class
    )
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(LoginActivitySubcomponent.Builder builder);


}
