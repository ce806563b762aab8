/*
 * Keeps one shared AlertDialog behind a lazily created singleton and reuses it for one-button and
 * two-button prompts that use a common custom layout. Each show method builds a new dialog only
 * when none exists or the existing one belongs to another activity. It then shows the dialog and
 * only afterwards installs the layout on its window and fills in the text and listeners. The
 * dialog field is the shared state: onConfirmClick and dismissIfShowing close the dialog and set
 * the field to null, so the next show call builds a fresh dialog.
 */
package com.lanvalio.tjpt.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanvalio.tjpt.R;

/**
 * 描述：通用弹窗辅助类
 */
public class AlertDialogHelper {

    /**
     * The one dialog shared by all show methods; null means none has been built yet or this helper
     * closed the last one.
     */
    private AlertDialog dialog;

    public static AlertDialogHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
     * initialisation guarantees that happens once.
     */
    private static class InstanceHolder {
        private static final AlertDialogHelper INSTANCE = new AlertDialogHelper();
    }

    /**
     * 如果已经弹出,关闭对话框
     *
     * @param dismissFromBackground 是否应该关闭
     */
    public void dismissIfShowing(boolean dismissFromBackground) {
        // With false the call does nothing, even if a dialog is on screen.
        if (dismissFromBackground) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the field makes the next show call build a new dialog instead of
                // reusing the dismissed one.
                dialog = null;
            }
        }
    }

    /**
     * 显示单按钮的提示弹窗
     */
    public void showAlert(Activity activity, String content, String buttonText) {
        if (activity == null) return;
        // The builder takes the activity when no dialog exists yet or the existing one belongs to
        // another activity, so a reused dialog is always bound to the caller's activity.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new AlertDialog.Builder(activity, R.style.myCorDialog).create();
            dialog.setOwnerActivity(activity);
        }

        // If a dialog is already on screen, it is not shown again; the code below replaces its
        // layout, so a second alert overwrites the first instead of stacking.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // Only outside taps are blocked; cancelability is left at the builder default, so the back
        // key can still close the dialog while the field stays non-null.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // All three variants inflate this layout; the one-button variants then hide the
            // negative button and its divider.
            window.setContentView(R.layout.common_alert_dialog);
            TextView titleTv = window.findViewById(R.id.dialog_content);
            titleTv.setText(content);
            Button confirmButton = window.findViewById(R.id.dialog_btn);
            confirmButton.setText(buttonText);
            // onConfirmClick cancels the dialog and clears the field, so the dialog closes without
            // any caller code.
            confirmButton.setOnClickListener(this::onConfirmClick);

            //隐藏取消按钮和分割线
            window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);
            window.findViewById(R.id.dialog_negative_btn).setVisibility(View.GONE);
        }
    }

    /**
     * 确定按钮点击
     */
    private void onConfirmClick(View view) {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * 显示单按钮的提示弹窗
     */
    public void showAlertWithListener(Activity activity, String content, String buttonText,
                                      View.OnClickListener onCancelClickListener) {
        // Same build-and-show sequence as showAlert; only the button's listener differs.
        if (activity == null) return;
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new AlertDialog.Builder(activity, R.style.myCorDialog).create();
            dialog.setOwnerActivity(activity);
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }

        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.common_alert_dialog);
            TextView titleTv = window.findViewById(R.id.dialog_content);
            titleTv.setText(content);
            Button confirmButton = window.findViewById(R.id.dialog_btn);
            confirmButton.setText(buttonText);
            // The caller's listener replaces onConfirmClick, so the dialog stays open unless that
            // listener closes it, for example through dismissIfShowing(true).
            confirmButton.setOnClickListener(onCancelClickListener);

            //隐藏取消按钮和分割线
            window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);
            window.findViewById(R.id.dialog_negative_btn).setVisibility(View.GONE);
        }
    }

    /**
     * 显示双按钮提示弹窗，分别是确定按钮、取消按钮
     */
    public void showDualButtonAlert(Activity activity, String content, String confirmButtonText, String negativeButtonText,
                                    View.OnClickListener onConfirmClickListener, View.OnClickListener onCancelClickListener) {
        if (activity != null) {
            // A dialog built by a one-button call is reused here; the layout is re-inflated below,
            // so the hidden negative button comes back.
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                dialog = new AlertDialog.Builder(activity, R.style.myCorDialog).create();
                dialog.setOwnerActivity(activity);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }

            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.common_alert_dialog);

                TextView titleTv = window.findViewById(R.id.dialog_content);
                titleTv.setText(content);

                Button confirmBtn = window.findViewById(R.id.dialog_btn);
                confirmBtn.setText(confirmButtonText);
                confirmBtn.setOnClickListener(onConfirmClickListener);
                //显示分割线
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.VISIBLE);
                Button cancelBtn = window.findViewById(R.id.dialog_negative_btn);
                cancelBtn.setText(negativeButtonText);
                cancelBtn.setVisibility(View.VISIBLE);
                // As in showAlertWithListener, neither button closes the dialog by itself; the two
                // listeners must do it.
                cancelBtn.setOnClickListener(onCancelClickListener);
            }
        }
    }
}
