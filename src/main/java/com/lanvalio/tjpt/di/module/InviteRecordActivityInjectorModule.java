/*
 * Explicit Dagger Android registration for InviteRecordActivity: a subcomponent installing
 * InviteRecordModule, whose AndroidInjector.Builder is bound as the injector factory for
 * InviteRecordActivity.class in the activity map. Since the subcomponent is unscoped, a scoped
 * binding in InviteRecordModule would not compile. ActivityModule expresses the same
 * activity-to-module pairing with generated code.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.advistory.InviteRecordModule;
import com.lanvalio.tjpt.ui.activity.CardPackage.InviteRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InviteRecordActivityInjectorModule.InviteRecordActivitySubcomponent.class)
public abstract class InviteRecordActivityInjectorModule {
    private InviteRecordActivityInjectorModule() {
    }

    @Subcomponent(
            modules =  InviteRecordModule.class
    )
    public interface InviteRecordActivitySubcomponent extends AndroidInjector<InviteRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteRecordActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(InviteRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInjectorFactory(InviteRecordActivitySubcomponent.Builder builder);


}
