/*
 * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when the
 * resource is absent.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;

/**
 * 描述：状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 状态栏高度(px)，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
