/*
 * The d and debug aliases forward to log at debug level, and info forwards to i at info level, all
 * under one tag.
 */
package com.lanvalio.tjpt.utils;

import android.util.Log;

import java.io.File;

/**
 * 描述：日志工具类
 */
public class LogUtils {

    private static final String TAG = "tjpt";

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        i(msg);
    }

    /**
     * 删除路径对应的文件
     */
    public static boolean delete(String path) {
        File file = new File(path);
        // Returns false both when the file is missing and when the deletion fails.
        return file.exists() && file.delete();
    }
}
