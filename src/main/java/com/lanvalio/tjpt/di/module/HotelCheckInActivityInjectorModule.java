/*
 * Wires HotelCheckInActivity into Dagger Android manually. Its subcomponent installs
 * HotelCheckInModule, and the Builder, an AndroidInjector.Builder, is bound into the
 * activity-keyed factory map under HotelCheckInActivity.class. A lookup of that class creates the
 * subcomponent with the activity seeded and injects it. The private constructor keeps the abstract
 * holder from being subclassed outside itself.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.HotelCheckInModule;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelCheckInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotelCheckInActivityInjectorModule.HotelCheckInActivitySubcomponent.class)
public abstract class HotelCheckInActivityInjectorModule {
    private HotelCheckInActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  HotelCheckInModule.class
    )
    public interface HotelCheckInActivitySubcomponent extends AndroidInjector<HotelCheckInActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotelCheckInActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(HotelCheckInActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(HotelCheckInActivitySubcomponent.Builder builder);


}
