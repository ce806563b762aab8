/*
 * Hand-written Dagger Android injector for HotelActivity. The nested subcomponent installs
 * HotelModule and receives the activity as its seed instance. bindInjectorFactory exposes its
 * Builder, typed as an AndroidInjector.Factory, in the activity-keyed map that the dispatching
 * injector reads. ActivityModule makes the same pairing with generated code.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.HotelModule;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotelActivityInjectorModule.HotelActivitySubcomponent.class)
public abstract class HotelActivityInjectorModule {
    private HotelActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  HotelModule.class
    )
    public interface HotelActivitySubcomponent extends AndroidInjector<HotelActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotelActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(HotelActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(HotelActivitySubcomponent.Builder builder);


}
