/*
 * Registers AddressActivity for dagger.android injection: the abstract binding maps the activity's
 * class to this subcomponent's builder, and the subcomponent injects the activity with bindings
 * from AddressModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.setting.AddressModule;
import com.lanvalio.tjpt.ui.activity.setting.AddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component creates both the map entry and the child
 * subcomponent.
 */
@Module(subcomponents = AddressActivityModule.AddressActivitySubcomponent.class)
public abstract class AddressActivityModule {
    private AddressActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(AddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(AddressActivitySubcomponent.AddressActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {AddressModule.class})
    public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
        // Dagger implements this builder and seeds it with the AddressActivity instance before
        // building.
        @Subcomponent.Builder
        abstract class AddressActivitySubcomponentBuilder extends AndroidInjector.Builder<AddressActivity> {
        }
    }
}
