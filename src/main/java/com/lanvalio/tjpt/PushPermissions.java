/*
 * Holds the custom permission name tied to push message actions.
 */
package com.lanvalio.tjpt;

/**
 * 应用自定义的权限名称
 */
public final class PushPermissions {
    public static final class JPushPermission {
        public static final String messageAction = "com.lanvalio.tjpt.permission.JPUSH_MESSAGE";
    }
}
