/*
 * Registers CollectionDetailActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the built subcomponent injects the activity
 * with bindings from CollectionDetailModule plus those of the parent component.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.mine.CollectionDetailModule;
import com.lanvalio.tjpt.ui.activity.mine.CollectionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module;
 * without that, the activity has no injector factory.
 */
@Module(subcomponents = CollectionDetailActivityModule.CollectionDetailActivitySubcomponent.class)
public abstract class CollectionDetailActivityModule {
    private CollectionDetailActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(CollectionDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(CollectionDetailActivitySubcomponent.CollectionDetailActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {CollectionDetailModule.class})
    public interface CollectionDetailActivitySubcomponent extends AndroidInjector<CollectionDetailActivity> {
        // Dagger implements this builder and seeds it with the activity instance before building
        // the subcomponent.
        @Subcomponent.Builder
        abstract class CollectionDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<CollectionDetailActivity> {
        }
    }
}
