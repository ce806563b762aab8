/*
 * Registers ContactUsActivity for dagger.android injection: the abstract binding stores this
 * subcomponent's builder in the activity injector factory map under the activity's class, and the
 * subcomponent injects the activity using ContactUsModule.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.setting.ContactUsModule;
import com.lanvalio.tjpt.ui.activity.setting.about.ContactUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The map entry appears only in components that install this module, which also adopt the
 * subcomponent as a child.
 */
@Module(subcomponents = ContactUsActivityModule.ContactUsActivitySubcomponent.class)
public abstract class ContactUsActivityModule {
    private ContactUsActivityModule() {
    }

    //绑定一个XXXSubcomponent.Builder
    @IntoMap
    @Binds
    @ActivityKey(ContactUsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(ContactUsActivitySubcomponent.ContactUsActivitySubcomponentBuilder builder);

    @Subcomponent(modules = {ContactUsModule.class})
    public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
        // Dagger generates this builder; the activity passed to it becomes a binding in the
        // subcomponent.
        @Subcomponent.Builder
        abstract class ContactUsActivitySubcomponentBuilder extends AndroidInjector.Builder<ContactUsActivity> {
        }
    }
}
