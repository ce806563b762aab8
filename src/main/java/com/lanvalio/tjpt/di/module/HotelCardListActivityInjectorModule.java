/*
 * Declares, without code generation, how HotelCardListActivity is injected. The inner subcomponent
 * carries HotelCardListModule, and its Builder inherits seedInstance and build from
 * AndroidInjector.Builder. The @Binds @IntoMap @ActivityKey method publishes that Builder as the
 * factory for HotelCardListActivity.class. ActivityModule expresses the same pairing through
 * @ContributesAndroidInjector.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.HotelCardListModule;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelCardListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotelCardListActivityInjectorModule.HotelCardListActivitySubcomponent.class)
public abstract class HotelCardListActivityInjectorModule {
    private HotelCardListActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  HotelCardListModule.class
    )
    public interface HotelCardListActivitySubcomponent extends AndroidInjector<HotelCardListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HotelCardListActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(HotelCardListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(HotelCardListActivitySubcomponent.Builder builder);


}
