/*
 * Keeps the shared ActivityStack singleton in step with activity lifetimes: an activity goes in
 * when onActivityCreated fires and comes out when onActivityDestroyed fires. The start, resume,
 * pause, stop and save-state callbacks are left empty.
 */
package com.lanvalio.tjpt.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanvalio.tjpt.utils.ActivityStack;

/**
 * 描述：记录Activity的创建和销毁，维护ActivityStack
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This runs for every new activity instance, including one recreated after a configuration
        // change, so the same screen is added again after its old instance was removed.
        ActivityStack.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Passes the same instance that onActivityCreated added.
        ActivityStack.getInstance().removeActivity(activity);
    }
}
