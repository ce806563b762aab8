/*
 * Both methods return the same ContextCompat result. They only read the grant state and never ask
 * the user.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * 描述：权限工具类
 */
public class PermissionUtils {

    /**
     * 权限状态：PackageManager.PERMISSION_GRANTED 或 PERMISSION_DENIED
     */
    public static int getPermissionStatus(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return getPermissionStatus(context, permission);
    }
}
