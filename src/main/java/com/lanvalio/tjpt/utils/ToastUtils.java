package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.widget.Toast;

import com.lanvalio.tjpt.app.MoliApplication;

/**
 * Toast统一管理类
 */
public class ToastUtils {
    /**
     * Only shortToast is used; every call reuses one Toast so a new message replaces the shown one
     * instead of queuing.
     */
    private static Toast shortToast, longToast;

    //创建Toast
    private static Toast makeToast(CharSequence text, int duration) {
        if (shortToast == null) {
            // Built on the application context, so it does not depend on any one activity.
            shortToast = Toast.makeText(MoliApplication.getInstance(), text, duration);
        } else {
            shortToast.setText(text);
            shortToast.setDuration(duration);
        }
        return shortToast;
    }

    // ********************系统的Toast********************
    /**
     * 短时间显示Toast
     *
     * @param message 显示的内容-字符串
     */
    public static void showShort(CharSequence message) {
        makeToast(message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 短时间显示Toast
     *
     * @param message 显示的内容-resId
     */
    public static void showShortRes(int message) {
        makeToast(MoliApplication.getInstance().getResources().getText(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param message 显示的内容-字符串
     */
    public static void showLong(CharSequence message) {
        makeToast(message, Toast.LENGTH_LONG).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param message 显示的内容-resId
     */
    public static void showLongRes(int message) {
        makeToast(MoliApplication.getInstance().getResources().getText(message), Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义显示Toast时间
     *
     * @param message  显示的内容-字符串
     * @param duration 显示的时长
     */
    public static void showWithDuration(CharSequence message, int duration) {
        makeToast(message, duration).show();
    }

    /**
     * 短时间显示Toast
     *
     * @param context 上下文
     * @param text    显示的内容-字符串
     */
    public static void showText(Context context, String text) {
        // The context argument is not used; the shared toast is shown instead.
        makeToast(text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义显示Toast时间
     *
     * @param context  上下文
     * @param text     显示的内容-resId
     * @param duration 显示的时长
     */
    public static void showResWithDuration(Context context, int text, int duration) {
        // Here the text resource comes from the passed context, unlike the other methods.
        makeToast(context.getResources().getText(text), duration).show();
    }

}
