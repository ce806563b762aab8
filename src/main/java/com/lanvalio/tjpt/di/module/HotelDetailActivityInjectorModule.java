/*
 * Hand-coded counterpart of a @ContributesAndroidInjector entry for HotelDetailActivity: the
 * subcomponent installs HotelDetailModule, and bindInjectorFactory adds its Builder to the map
 * keyed by activity class. Bindings in HotelDetailModule are visible only inside that
 * subcomponent, while it can still use everything its parent component provides.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.HotelDetailModule;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotelDetailActivityInjectorModule.HotelDetailActivitySubcomponent.class)
public abstract class HotelDetailActivityInjectorModule {
    private HotelDetailActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  HotelDetailModule.class
    )
    public interface HotelDetailActivitySubcomponent extends AndroidInjector<HotelDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotelDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(HotelDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(HotelDetailActivitySubcomponent.Builder builder);


}
