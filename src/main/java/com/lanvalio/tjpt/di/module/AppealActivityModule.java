/*
 * Registers AppealActivity for dagger.android injection: the abstract binding stores this
 * subcomponent's builder in the activity injector factory map under the activity's class, and the
 * subcomponent injects the activity using AppealModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.bisai.AppealModule;
import com.lanvalio.tjpt.ui.activity.bisai.AppealActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * A parent component must install this module, or the activity has no injector factory.
 */
@Module(subcomponents = AppealActivityModule.AppealActivitySubcomponent.class)
public abstract class AppealActivityModule {
    private AppealActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AppealActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AppealActivitySubcomponent.AppealActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AppealModule.class})
    public interface AppealActivitySubcomponent extends AndroidInjector<AppealActivity> {
        // Dagger implements this builder and binds the AppealActivity passed to it.
        @Subcomponent.Builder
        abstract class AppealActivitySubcomponentBuilder extends AndroidInjector.Builder<AppealActivity> {
        }
    }
}
