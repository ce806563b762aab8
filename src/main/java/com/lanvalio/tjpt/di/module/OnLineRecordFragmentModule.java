/*
 * Connects OnLineRecordFragment to dagger.android injection by way of a subcomponent with
 * OnLineRecordModule. The dispatching injector finds the builder by the fragment's class, seeds it
 * with the fragment and builds it to inject the fragment's members. A new subcomponent is created
 * for every injection.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.fifth.OnLineRecordModule;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.OnLineRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.OnLineRecordFragmentModule.OnLineRecordFragmentSubcomponent.class
)
public abstract class OnLineRecordFragmentModule {
    private OnLineRecordFragmentModule() {
    }

    /**
     * The same key comes from FragmentModule, so only one of the two modules may be installed in a
     * given component.
     */
    @Binds
    @IntoMap
    @FragmentKey(
            OnLineRecordFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindOnLineRecordFragmentInjectorFactory(OnLineRecordFragmentModule.OnLineRecordFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = OnLineRecordModule.class
    )
    public interface OnLineRecordFragmentSubcomponent extends AndroidInjector<OnLineRecordFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnLineRecordFragment> {
            public Builder() {
            }
        }
    }
}
