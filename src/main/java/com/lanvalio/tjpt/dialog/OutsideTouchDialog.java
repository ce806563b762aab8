/*
 * Builds a general-purpose dialog from dialog_base_layout with an optional title, content text and
 * two text buttons, plus settable text colors, title size and a background for ll_root. The
 * builder stores options, and create() applies them to freshly inflated views, sizes the window
 * and installs a key listener and a dismiss listener. touchOutsideFlag connects the parts:
 * onTouchEvent sets it to "1" for touches outside ll_root, the button handlers clear it before
 * calling their listeners, and onDismiss reads it. Back handling is split between the builder's
 * key listener and the onKeyDown override.
 */
package com.lanvalio.tjpt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.utils.LogUtils;

public class OutsideTouchDialog extends Dialog {
    /**
     * Holds "1" after the last touch fell outside ll_root and "" otherwise. It starts null, which
     * onDismiss treats as not outside.
     */
    private String touchOutsideFlag;

    public OutsideTouchDialog(Context context)
    {
        super(context);
    }

    public OutsideTouchDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    protected OutsideTouchDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = getWindow().getDecorView();
        // ll_root is the same view that create() gives the background. If it cannot be found, the
        // flag keeps its previous value.
        View viewById = view.findViewById(R.id.ll_root);
        if (viewById!=null) {
            int[] location = new int[2];
            viewById.getLocationInWindow(location);
            // getX/getY and location are both relative to the window, so the test compares the
            // two directly, with no offset.
            int x = (int) event.getX();
            int y = (int) event.getY();

            if (y < location[1] || y > location[1] + viewById.getHeight() || x < location[0] || x > location[0] + viewById.getWidth()) {
                touchOutsideFlag = "1";
            } else {
                touchOutsideFlag = "";

            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Dialog's own back handling, which starts
        // tracking the key so that its release cancels the dialog. The key listener installed by
        // create() runs before this method.
        if (keyCode == event.KEYCODE_BACK) {
            LogUtils.log("yyyyyyyyyyyyyyyyyyyyyyyyyy");
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Called by the builder only for dismissals that follow a touch outside ll_root.
     */
    public interface OutsideTouchDismissListener{
        void onDismiss();
    }

    /**
     * Setters store options and return the builder. create() reads them once, so a later setter
     * call affects only dialogs created afterwards.
     */
    public static class OutsideTouchDialogBuilder {
        private Context context;

        private String title;
        /**
         * Used for both the title and the content text. It defaults to black.
         */
        private int titleColor;
        /**
         * Zero or below keeps the layout's title size; a positive value is applied in sp.
         */
        private int titleSize =0;
        /**
         * Applied to the right button only; the left button keeps the layout's text color.
         */
        private int rightColor;
        /**
         * Background drawable for ll_root. The constructor gives it a default that
         * setBackgroundRes can replace.
         */
        private int backgroundRes;
        private String content;
        private String leftText;
        private String rightText;
        private String gravity;
        /**
         * Only "1" enables cancel-on-outside-touch; anything else, including null, disables it.
         */
        private String canceledOnTouchOutside;

        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;

        /**
         * Set by create() and used by the click and dismiss handlers, so each builder should
         * produce a single dialog.
         */
        private OutsideTouchDialog dialog;

        private OutsideTouchDismissListener dismissListener;

        /**
         * Sets the defaults before any setter runs: black for the title, content and right-button
         * text, plus the default background.
         */
        public OutsideTouchDialogBuilder(Context context) {
            this.titleColor = Color.BLACK;
            this.rightColor = Color.BLACK;
            this.backgroundRes = R.drawable.item_cornor8_dialog_black;
            this.context = context;
        }

        public OutsideTouchDialogBuilder setTitle(int titleId) {
            this.title = context.getResources().getString(titleId);
            return this;
        }

        public OutsideTouchDialogBuilder setCanceledOnTouchOutside(String canceledOnTouchOutside) {

            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public OutsideTouchDialogBuilder setDismissListener( OutsideTouchDismissListener dismissListener) {

            this.dismissListener = dismissListener;
            return this;
        }

        public OutsideTouchDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public OutsideTouchDialogBuilder setContent(int contentId) {
            this.content = context.getResources().getString(contentId);
            return this;
        }

        public OutsideTouchDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public OutsideTouchDialogBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public OutsideTouchDialogBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public OutsideTouchDialogBuilder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public OutsideTouchDialogBuilder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public OutsideTouchDialogBuilder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        public OutsideTouchDialogBuilder setLeftButton(int resId, DialogInterface.OnClickListener listener) {
            this.leftText = context.getResources().getString(resId);
            this.leftListener = listener;
            return this;
        }

        public OutsideTouchDialogBuilder setRightButton(String text, DialogInterface.OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public OutsideTouchDialogBuilder setRightButton(int resId, DialogInterface.OnClickListener listener) {
            this.rightText = context.getResources().getString(resId);
            this.rightListener = listener;
            return this;
        }

        public OutsideTouchDialogBuilder setGravity(String gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Inflates a new layout and creates a new dialog on every call. The caller shows the
         * returned dialog.
         */
        public OutsideTouchDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_base_layout, null);

            TextView titleText = (TextView) layout.findViewById(R.id.tv_title_name);
            TextView contentText = (TextView) layout.findViewById(R.id.tv_content);
            TextView leftButton = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightButton = (TextView) layout.findViewById(R.id.tv_right);
            LinearLayout ll_base_layout = (LinearLayout)layout.findViewById(R.id.ll_root);

            View vDivider = layout.findViewById(R.id.v_divider);

            // titleColor also colors the content text, so the two cannot be set to different
            // colors through this builder.
            titleText.setTextColor(titleColor);
            contentText.setTextColor(titleColor);
            if(titleSize > 0){
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
            }

            rightButton.setTextColor(rightColor);

            ll_base_layout.setBackgroundResource(backgroundRes);


            if (TextUtils.isEmpty(title)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            // Null or empty means centered. An unrecognised string leaves the layout's own gravity
            // in place.
            if (gravity == null || TextUtils.isEmpty(gravity)) {
                contentText.setGravity(Gravity.CENTER_HORIZONTAL);
            } else if (gravity.equals("left")) {
                contentText.setGravity(android.view.Gravity.LEFT);
            } else if (gravity.equals("right")) {
                contentText.setGravity(android.view.Gravity.RIGHT);
            } else if (gravity.equals("center")) {
                contentText.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            if (TextUtils.isEmpty(content)) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(content);
            }

            // The divider appears only when both buttons have text.
            if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
                vDivider.setVisibility(View.VISIBLE);
            } else {
                vDivider.setVisibility(View.GONE);
            }

            // A click handler is attached only when the button has text, so a listener paired with
            // empty text is never called.
            if (TextUtils.isEmpty(leftText)) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(leftText);
                leftButton.setOnClickListener(v -> onLeftClicked(v));
            }

            if (TextUtils.isEmpty(rightText)) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(rightText);
                rightButton.setOnClickListener(v->onRightClicked(v));
            }

            dialog = new OutsideTouchDialog(context, R.style.base_dialog);


            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            // On a 720 x 1280 screen w is 960, which is not below 720, so the layout gets the
            // fixed width x. Where 40dp is 80px, x is 720 - 80 = 640. On a 1280 x 720 screen w is
            // 540, which is below 1280, so the layout fills the parent.
            int w = (int) (height * 0.75);
            int x = width - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(40.0F);

            // BACK finishes the hosting Activity, so context must be an Activity or the cast fails;
            // returning false then lets normal key handling go on, as for every key but SEARCH.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes SEARCH, so it does nothing while the dialog is
                    // showing.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            ((Activity)context).finish();
                        }
                        return false;
                    }

                }
            });

            // Cancelability is not set anywhere in this builder, so Dialog's default applies apart
            // from the outside-touch option.
            if("1".equals(canceledOnTouchOutside)){
                dialog.setCanceledOnTouchOutside(true);
            }else{
                //默认点击外部不关闭 dialog
                dialog.setCanceledOnTouchOutside(false);
            }


            if(w<width){
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }else{
                dialog.addContentView(layout, new ViewGroup.LayoutParams(x, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The dismiss callback fires only if the last recorded touch was outside and a
            // dismissListener has been set.
            dialog.setOnDismissListener(dialogInterface -> onDismiss(dialogInterface));
            return dialog;
        }

        /**
         * The left button reports BUTTON_POSITIVE. The flag is cleared only when a listener
         * exists, and closing the dialog is left to the listener.
         */
        private void onLeftClicked(View v) {
            if (leftListener != null) {
                dialog.touchOutsideFlag = "";
                leftListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        /**
         * The right button reports BUTTON_NEGATIVE. As with the left button, the flag is cleared
         * only when a listener exists, and the dialog is not closed here.
         */
        private void onRightClicked(View v){
            if(rightListener!=null){
                dialog.touchOutsideFlag = "";
                rightListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }

        /**
         * Runs after the dialog has already closed. A close caused by a button listener's
         * dismiss() is not forwarded, because the button handler cleared the flag before calling
         * that listener.
         */
        private void onDismiss(DialogInterface dialogInterface){
            if ("1".equals(dialog.touchOutsideFlag) && dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

}
