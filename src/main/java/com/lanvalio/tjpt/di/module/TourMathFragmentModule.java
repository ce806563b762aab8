/*
 * Registers TourMathFragment for dagger.android support-fragment injection: the abstract binding
 * stores this subcomponent's builder in the map of injector factories keyed by support Fragment
 * class, and the subcomponent injects the fragment using TourMathModule.
 */
package com.lanvalio.tjpt.di.module;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.di.module.fragment.TourMathModule;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The key and factory type use the support-library Fragment, so this entry lands in the
 * support-fragment map, not the activity map.
 */
@Module(subcomponents = TourMathFragmentModule.TourMathFragmentSubcomponent.class)
public abstract class TourMathFragmentModule {
    private TourMathFragmentModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @FragmentKey(TourMathFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindInjectorFactory(TourMathFragmentSubcomponent.TourMathFragmentSubcomponentBuilder fragmentSubcomponent);

    @Subcomponent(modules = {TourMathModule.class})
    public interface TourMathFragmentSubcomponent extends AndroidInjector<TourMathFragment> {
        // Dagger generates this builder; the fragment handed to it is bound inside the
        // subcomponent for TourMathModule to use.
        @Subcomponent.Builder
        abstract class TourMathFragmentSubcomponentBuilder extends AndroidInjector.Builder<TourMathFragment> {
        }
    }
}
