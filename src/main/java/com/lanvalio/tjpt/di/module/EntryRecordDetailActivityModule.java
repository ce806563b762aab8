/*
 * Registers EntryRecordDetailActivity for dagger.android injection: the abstract binding stores
 * this subcomponent's builder in the activity injector factory map under the activity's class, and
 * the subcomponent injects the activity with bindings from EntryRecordDetailModule plus the
 * parent's.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.mine.EntryRecordDetailModule;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * A parent component must install this module; without it there is no map entry, and injecting
 * this activity fails at runtime.
 */
@Module(subcomponents = EntryRecordDetailActivityModule.EntryRecordDetailActivitySubcomponent.class)
public abstract class EntryRecordDetailActivityModule {
    private EntryRecordDetailActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(EntryRecordDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(EntryRecordDetailActivitySubcomponent.EntryRecordDetailActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {EntryRecordDetailModule.class})
    public interface EntryRecordDetailActivitySubcomponent extends AndroidInjector<EntryRecordDetailActivity> {
        // Dagger implements this builder; the activity passed to it is bound inside the
        // subcomponent, so EntryRecordDetailModule can request it.
        @Subcomponent.Builder
        abstract class EntryRecordDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<EntryRecordDetailActivity> {
        }
    }
}
