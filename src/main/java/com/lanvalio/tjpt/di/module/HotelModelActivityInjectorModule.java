/*
 * Registers HotelModelActivity's injector explicitly. The subcomponent holds HotelModelModule plus
 * the seeded activity. @Binds types its Builder as AndroidInjector.Factory<? extends Activity>,
 * and @IntoMap with @ActivityKey files it under HotelModelActivity.class. Each lookup builds a
 * fresh subcomponent, so unscoped objects from HotelModelModule are created per injected activity.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.HotelModelModule;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelModelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotelModelActivityInjectorModule.HotelModelActivitySubcomponent.class)
public abstract class HotelModelActivityInjectorModule {
    private HotelModelActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  HotelModelModule.class
    )
    public interface HotelModelActivitySubcomponent extends AndroidInjector<HotelModelActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotelModelActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(HotelModelActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(HotelModelActivitySubcomponent.Builder builder);


}
