/*
 * Registers EntryRecordActivity for dagger.android injection: the abstract binding maps the
 * activity's class to this subcomponent's builder, and the subcomponent injects the activity using
 * EntryRecordModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.mine.EntryRecordModule;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of any component that installs this module, and only those
 * components carry the map entry.
 */
@Module(subcomponents = EntryRecordActivityModule.EntryRecordActivitySubcomponent.class)
public abstract class EntryRecordActivityModule {
    private EntryRecordActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(EntryRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(EntryRecordActivitySubcomponent.EntryRecordActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {EntryRecordModule.class})
    public interface EntryRecordActivitySubcomponent extends AndroidInjector<EntryRecordActivity> {
        // Dagger generates this builder; seedInstance makes the EntryRecordActivity itself
        // available for injection inside the subcomponent.
        @Subcomponent.Builder
        abstract class EntryRecordActivitySubcomponentBuilder extends AndroidInjector.Builder<EntryRecordActivity> {
        }
    }
}
