/*
 * Wires WebViewActivity into dagger.android injection with a subcomponent holding WebViewModule.
 * The builder is filed under the activity's class in the activity injector map, and injecting the
 * activity seeds that builder with it and builds a fresh subcomponent.
 */
package com.lanvalio.tjpt.di.module;

import android.app.Activity;

import com.lanvalio.tjpt.di.module.first.WebViewModule;
import com.lanvalio.tjpt.ui.activity.advistory.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = com.lanvalio.tjpt.di.module.WebViewActivityModule.WebViewActivitySubcomponent.class
)
public abstract class WebViewActivityModule {
    private WebViewActivityModule() {
    }

    /**
     * Without this module installed, injecting the activity fails at runtime because no factory is
     * bound for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(
            WebViewActivity.class
    )
    abstract AndroidInjector.Factory<? extends Activity> bindWebViewActivityInjectorFactory(WebViewActivityModule.WebViewActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = WebViewModule.class
    )
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {
            public Builder() {
            }
        }
    }
}
