/*
 * A single shared instance keeps a list of live activities behind synchronized methods, so callers
 * on any thread see one consistent list. The last activity in the list counts as the top. The
 * finish methods loop over a copy, so the real list can change without breaking the iteration.
 */
package com.lanvalio.tjpt.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Activity栈管理，由AppLifecycleCallbacks在创建/销毁时维护
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Activities in creation order; the last one is the top.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice stores it twice, and each removeActivity call takes out
        // only its first occurrence.
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶Activity，没有时返回null
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭指定类的所有Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // The match is on the exact runtime class, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public synchronized void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
