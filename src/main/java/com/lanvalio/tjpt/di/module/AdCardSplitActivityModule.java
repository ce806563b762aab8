/*
 * Gives AdCardSplitActivity its own Dagger subcomponent, which adds AdCardSplitModule to the
 * parent component's bindings. When the activity is injected through dagger.android, the
 * dispatching injector looks up the activity's class, takes the builder bound here, seeds it with
 * the activity and builds the subcomponent, which then fills the activity's fields. The map entry
 * exists only in a component that installs this module.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.first.AdCardSplitModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardSplitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.AdCardSplitActivityModule.AdCardSplitActivitySubcomponent.class
)
public abstract class AdCardSplitActivityModule {
    private AdCardSplitActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(
            AdCardSplitActivity.class
    )
    abstract AndroidInjector.Factory<? extends Activity> bindAdCardSplitActivityInjectorFactory(com.lanvalio.tjpt.di.module.AdCardSplitActivityModule.AdCardSplitActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = AdCardSplitModule.class
    )
    public interface AdCardSplitActivitySubcomponent extends AndroidInjector<AdCardSplitActivity> {
        /**
         * Extending AndroidInjector.Builder makes this an AndroidInjector.Factory, whose create
         * call seeds the instance and then builds; that is why it can be bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdCardSplitActivity> {
            public Builder() {
            }
        }
    }
}
