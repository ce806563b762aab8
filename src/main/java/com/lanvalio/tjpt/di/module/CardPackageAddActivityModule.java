/*
 * Registers CardPackageAddActivity for dagger.android injection: the abstract binding puts this
 * subcomponent's builder into the activity injector factory map, keyed by the activity's class,
 * and the subcomponent injects the activity using CardPackageAddModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.CardPackageAddModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardPackageAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The map entry and the child subcomponent exist only in a component that installs this module.
 */
@Module(subcomponents = CardPackageAddActivityModule.CardPackageAddActivitySubcomponent.class)
public abstract class CardPackageAddActivityModule {
    private CardPackageAddActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(CardPackageAddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(CardPackageAddActivitySubcomponent.CardPackageAddActivitySubcomponentBuilder builder);

    /**
     * CardPackageAddModule provides the activity-specific bindings, and the rest are resolved from
     * the parent component.
     */
    @Subcomponent(modules = {CardPackageAddModule.class})
    public interface CardPackageAddActivitySubcomponent extends AndroidInjector<CardPackageAddActivity> {
        // Dagger implements this builder and seeds it with the activity being injected.
        @Subcomponent.Builder
        abstract class CardPackageAddActivitySubcomponentBuilder extends AndroidInjector.Builder<CardPackageAddActivity> {
        }
    }
}
