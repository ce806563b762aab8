/*
 * Supplies the injector for OffLineRecordFragment as a subcomponent with OffLineRecordModule and
 * the parent's bindings. Declaring the subcomponent in @Module lets the parent inject its Builder,
 * which @Binds places in the fragment map under the fragment's class. On injection the builder is
 * seeded with the fragment and built into a fresh subcomponent.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.fifth.OffLineRecordModule;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.OffLineRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.OffLineRecordFragmentModule.OffLineRecordFragmentSubcomponent.class
)
public abstract class OffLineRecordFragmentModule {
    private OffLineRecordFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            OffLineRecordFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindOffLineRecordFragmentInjectorFactory(OffLineRecordFragmentModule.OffLineRecordFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = OffLineRecordModule.class
    )
    public interface OffLineRecordFragmentSubcomponent extends AndroidInjector<OffLineRecordFragment> {
        /**
         * Its create method seeds the fragment and builds, which is what the dispatching injector
         * calls.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OffLineRecordFragment> {
            public Builder() {
            }
        }
    }
}
