/*
 * Lets RealTimeRoomFragment be injected by a subcomponent carrying RealTimeRoomModule and the
 * parent's bindings. The installing component can inject the Builder because the subcomponent is
 * listed in @Module, and @Binds keys it by the fragment's class. Each injection seeds the builder
 * with the fragment and builds it anew.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.second.RealTimeRoomModule;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeRoomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.RealTimeRoomFragmentModule.RealTimeRoomFragmentSubcomponent.class
)
public abstract class RealTimeRoomFragmentModule {
    private RealTimeRoomFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(
            RealTimeRoomFragment.class
    )
    abstract AndroidInjector.Factory<? extends Fragment> bindRealTimeRoomFragmentInjectorFactory(RealTimeRoomFragmentModule.RealTimeRoomFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = RealTimeRoomModule.class
    )
    public interface RealTimeRoomFragmentSubcomponent extends AndroidInjector<RealTimeRoomFragment> {
        /**
         * Its create call performs the seed-then-build sequence that the dispatching injector
         * relies on.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealTimeRoomFragment> {
            public Builder() {
            }
        }
    }
}
