/*
 * Registers CollectionActivity for dagger.android injection: the abstract binding puts this
 * subcomponent's builder into the activity injector factory map, keyed by the activity's class,
 * and the subcomponent injects the activity using CollectionModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.mine.CollectionModule;
import com.lanvalio.tjpt.ui.activity.mine.CollectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Any component that installs this module gets the map entry and this subcomponent as a child.
 */
@Module(subcomponents = CollectionActivityModule.CollectionActivitySubcomponent.class)
public abstract class CollectionActivityModule {
    private CollectionActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(CollectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(CollectionActivitySubcomponent.CollectionActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {CollectionModule.class})
    public interface CollectionActivitySubcomponent extends AndroidInjector<CollectionActivity> {
        // Dagger generates this builder; seedInstance binds the CollectionActivity so its module
        // can depend on it.
        @Subcomponent.Builder
        abstract class CollectionActivitySubcomponentBuilder extends AndroidInjector.Builder<CollectionActivity> {
        }
    }
}
