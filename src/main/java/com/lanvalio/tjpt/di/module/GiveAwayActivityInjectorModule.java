/*
 * Builds the injector for GiveAwayActivity by hand: a subcomponent that installs GiveAwayModule,
 * and a @Binds @IntoMap method that files its Builder under GiveAwayActivity.class as an
 * AndroidInjector.Factory. The Builder satisfies that type by extending AndroidInjector.Builder.
 * ActivityModule pairs the same activity and module through @ContributesAndroidInjector.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.GiveAwayModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.GiveAwayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GiveAwayActivityInjectorModule.GiveAwayActivitySubcomponent.class)
public abstract class GiveAwayActivityInjectorModule {
    private GiveAwayActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  GiveAwayModule.class
    )
    public interface GiveAwayActivitySubcomponent extends AndroidInjector<GiveAwayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiveAwayActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(GiveAwayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(GiveAwayActivitySubcomponent.Builder builder);


}
