/*
 * Registers CancleGuaActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the built subcomponent injects the activity
 * with bindings from CancleGuaModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.setting.CancleGuaModule;
import com.lanvalio.tjpt.ui.activity.setting.CancleGuaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module, so it
 * sees the parent's bindings.
 */
@Module(subcomponents = CancleGuaActivityModule.CancleGuaActivitySubcomponent.class)
public abstract class CancleGuaActivityModule {
    private CancleGuaActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(CancleGuaActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(CancleGuaActivitySubcomponent.CancleGuaActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {CancleGuaModule.class})
    public interface CancleGuaActivitySubcomponent extends AndroidInjector<CancleGuaActivity> {
        // Dagger generates this builder; the activity handed to it becomes bindable inside the
        // subcomponent.
        @Subcomponent.Builder
        abstract class CancleGuaActivitySubcomponentBuilder extends AndroidInjector.Builder<CancleGuaActivity> {
        }
    }
}
