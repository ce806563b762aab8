/*
 * Registers ForgetPswActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the subcomponent injects the activity with
 * bindings from ForgetPswModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.login.ForgetPswModule;
import com.lanvalio.tjpt.ui.activity.login.ForgetPswActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component creates both the map entry and the child
 * subcomponent.
 */
@Module(subcomponents = ForgetPswActivityModule.ForgetPswActivitySubcomponent.class)
public abstract class ForgetPswActivityModule {
    private ForgetPswActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ForgetPswActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ForgetPswActivitySubcomponent.ForgetPswActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ForgetPswModule.class})
    public interface ForgetPswActivitySubcomponent extends AndroidInjector<ForgetPswActivity> {
        // Dagger implements this builder and binds the ForgetPswActivity passed to it.
        @Subcomponent.Builder
        abstract class ForgetPswActivitySubcomponentBuilder extends AndroidInjector.Builder<ForgetPswActivity> {
        }
    }
}
