/*
 * Registers CustomerServiceActivity for dagger.android injection: the abstract binding puts this
 * subcomponent's builder into the activity injector factory map, keyed by the activity's class,
 * and the subcomponent injects the activity with bindings from CustomerServiceModule and the
 * parent.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.CustomerServiceModule;
import com.lanvalio.tjpt.ui.activity.advistory.CustomerServiceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component makes the subcomponent its child; otherwise the
 * activity has no registered injector factory.
 */
@Module(subcomponents = CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.class)
public abstract class CustomerServiceActivityModule {
    private CustomerServiceActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(CustomerServiceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(CustomerServiceActivitySubcomponent.CustomerServiceActivitySubcomponentBuilder builder);

    /**
     * CustomerServiceModule supplies the activity-specific bindings, and anything else comes from
     * the parent.
     */
    @Subcomponent(modules = {CustomerServiceModule.class})
    public interface CustomerServiceActivitySubcomponent extends AndroidInjector<CustomerServiceActivity> {
        // Dagger implements this builder and binds the activity instance handed to it.
        @Subcomponent.Builder
        abstract class CustomerServiceActivitySubcomponentBuilder extends AndroidInjector.Builder<CustomerServiceActivity> {
        }
    }
}
