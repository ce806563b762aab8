/*
 * Registers AdStateMentActivity for dagger.android injection: the abstract binding puts this
 * subcomponent's builder into the activity injector factory map under the activity's class, and
 * the subcomponent injects the activity with bindings from AdStateMentModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.AdStateMentModule;
import com.lanvalio.tjpt.ui.activity.advistory.AdStateMentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Only components that install this module get the map entry and the child subcomponent.
 */
@Module(subcomponents = AdStateMentActivityModule.AdStateMentActivitySubcomponent.class)
public abstract class AdStateMentActivityModule {
    private AdStateMentActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AdStateMentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AdStateMentActivitySubcomponent.AdStateMentActivitySubcomponentBuilder builder);

    /**
     * AdStateMentModule supplies the activity-specific bindings, and anything else is resolved
     * from the parent component.
     */
    @Subcomponent(modules = {AdStateMentModule.class})
    public interface AdStateMentActivitySubcomponent extends AndroidInjector<AdStateMentActivity> {
        @Subcomponent.Builder
        abstract class AdStateMentActivitySubcomponentBuilder extends AndroidInjector.Builder<AdStateMentActivity> {
        }
    }
}
