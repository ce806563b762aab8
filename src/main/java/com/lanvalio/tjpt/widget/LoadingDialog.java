/*
 * Keeps at most one loading dialog, in a static field. show first dismisses and clears any earlier
 * dialog, then builds a fresh one from dialog_loading. Every other show or dismiss method only
 * forwards to show or dismiss.
 */
package com.lanvalio.tjpt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvalio.tjpt.R;

/**
 * 描述：全局唯一的加载弹窗；show系列和dismiss系列是同一个弹窗的别名
 */
public class LoadingDialog {

    /**
     * This is the only reference to the current dialog, and it is null after dismiss; until then
     * it holds the context it was built with.
     */
    private static Dialog dialog;

    /**
     * 显示加载弹窗，已有的先关闭
     *
     * @param title      提示文字，空时只显示进度圈
     * @param cancelable 返回键能否关闭
     */
    public static void show(Context context, String title, boolean cancelable) {
        dismiss();
        // A finishing activity cannot show a window, so nothing is shown, and the field stays null
        // after the dismiss above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new Dialog(context, R.style.myCorDialog);
        dialog.setContentView(R.layout.dialog_loading);
        TextView textView = dialog.findViewById(R.id.loading_text);
        textView.setText(title);
        textView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showLoading(Context context, String title, boolean cancelable) {
        show(context, title, cancelable);
    }

    public static void showDialog(Context context, String title, boolean cancelable) {
        show(context, title, cancelable);
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared even when the dialog was already hidden, for example after a
            // back-key cancel, so the next show starts clean.
            dialog = null;
        }
    }

    public static void hide() {
        dismiss();
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void closeDialog() {
        dismiss();
    }
}
