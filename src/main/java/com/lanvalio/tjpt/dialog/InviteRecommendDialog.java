/*
 * Builds a dialog from the dialog_invate_recommend layout, with an optional title, content text
 * and up to two text buttons. The nested builder collects strings and listeners, and create()
 * inflates the layout, hides each view whose text is empty, wires the buttons and sizes the
 * window. The dialog and the builder share touchOutsideFlag: onTouchEvent sets it to "1" when the
 * last touch fell outside ll_root, the button handlers reset it to "", and the dismiss handler
 * calls the dismiss listener only while it is "1". The handlers act on whichever dialog create()
 * made last, so each builder should produce one dialog.
 */
package com.lanvalio.tjpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CardSplitData;

import java.util.List;

/**
 * 邀请推荐码
 */
public class InviteRecommendDialog extends Dialog {
    /**
     * Holds "1" after a touch outside ll_root and "" after one inside. It is null until the first
     * touch reaches onTouchEvent or a button is clicked, and the "1".equals check treats null like
     * "".
     */
    private String touchOutsideFlag;
    private com.bigkoo.pickerview.view.OptionsPickerView dialog;

    public InviteRecommendDialog(Context context)
    {
        super(context);
    }

    public InviteRecommendDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    protected InviteRecommendDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = getWindow().getDecorView();
        // ll_root is looked up on every touch. If the inflated layout has no such view, the flag
        // keeps its previous value and only the default handling runs.
        View viewById = view.findViewById(R.id.ll_root);
        if (viewById!=null) {
            int[] location = new int[2];
            viewById.getLocationOnScreen(location);
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            // Screen touch points are compared with the view's screen position; points on
            // the border count as inside.
            if (y < location[1] || y > location[1] + viewById.getHeight() || x < location[0] || x > location[0] + viewById.getWidth()) {
                touchOutsideFlag = "1";
            } else {
                touchOutsideFlag = "";

            }
        }

        // The flag only records where the touch fell. Whether the touch cancels the dialog is
        // still left to Dialog's own handling, as configured in create().
        return super.onTouchEvent(event);
    }

    /**
     * Notified by the builder when the dialog is dismissed after a touch outside ll_root.
     */
    public interface InviteRecommendDismissListener {
        void onDismiss();
    }


    /**
     * Setters only store values and return the builder, so they must be called before create() to
     * take effect.
     */
    public static class InviteRecommendDialogBuilder {
        private Context context;

        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private String gravity;
        /**
         * Only the exact string "1" turns on cancel-on-outside-touch. Null or any other value
         * leaves it off.
         */
        private String canceledOnTouchOutside;

        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;

        /**
         * The last dialog made by create(). The button and dismiss handlers read and reset its
         * touchOutsideFlag through this field.
         */
        private InviteRecommendDialog dialog;
        private InviteRecommendDismissListener dismissListener;
        private LinearLayout recommendLayout;
        private EditText recommendPhoneInput;
        private TextView titleView;
        private ImageView headImage;
        private TextView nicknameView;
        private TextView contentView;

        private TicketConfirmCallback callback;

        public InviteRecommendDialogBuilder(Context context, TicketConfirmCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public InviteRecommendDialogBuilder setTitle(int titleId) {
            this.title = context.getResources().getString(titleId);
            return this;
        }

        public InviteRecommendDialogBuilder setCanceledOnTouchOutside(String canceledOnTouchOutside) {

            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public InviteRecommendDialogBuilder setDismissListener( InviteRecommendDismissListener dismissListener) {

            this.dismissListener = dismissListener;
            return this;
        }

        public InviteRecommendDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public InviteRecommendDialogBuilder setTickets(List<CardSplitData> tickets, int ticketCount) {
            return this;
        }

        public InviteRecommendDialogBuilder  setContent(String content) {
            this.content = content;
            return this;
        }

        public InviteRecommendDialogBuilder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        public InviteRecommendDialogBuilder setLeftButton(int resId, DialogInterface.OnClickListener listener) {
            this.leftText = context.getResources().getString(resId);
            this.leftListener = listener;
            return this;
        }

        public InviteRecommendDialogBuilder setRightButton(String text, DialogInterface.OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public InviteRecommendDialogBuilder setRightButton(int resId, DialogInterface.OnClickListener listener) {
            this.rightText = context.getResources().getString(resId);
            this.rightListener = listener;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained. The values it
         * recognises are "left", "right" and "center".
         */
        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        /**
         * Each call inflates a fresh layout and creates a fresh dialog, replacing the one kept in
         * the dialog field. The returned dialog is not shown; the caller must call show().
         */
        public InviteRecommendDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_invate_recommend, null);

            titleView = (TextView) layout.findViewById(R.id.tv_title_name);
            contentView = (TextView)layout.findViewById(R.id.tv_content);
            recommendPhoneInput = (EditText) layout.findViewById(R.id.recommend_phone);
            recommendLayout = layout.findViewById(R.id.recommend_layout);
            headImage = (ImageView) layout.findViewById(R.id.recommend_iv_head);
            nicknameView = (TextView) layout.findViewById(R.id.recommend_nikename);

            TextView leftButton = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightButton = (TextView) layout.findViewById(R.id.tv_right);

            View dividerView = layout.findViewById(R.id.v_divider);

            // A null or empty title removes the title view from the layout rather than leaving a
            // blank line.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            // Null or empty means centered. Any string other than left, right or center leaves the
            // layout's own gravity in place.
            if (gravity == null || TextUtils.isEmpty(gravity)) {
                contentView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            } else if (gravity.equals("left")) {
                contentView.setGravity(android.view.Gravity.LEFT);
            } else if (gravity.equals("right")) {
                contentView.setGravity(android.view.Gravity.RIGHT);
            } else if (gravity.equals("center")) {
                contentView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            }

            if (TextUtils.isEmpty(content)) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(content);
            }

            // The divider is shown only when both button texts are non-empty; with a single button
            // it stays hidden.
            if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }

            // A button gets its click handler only when it has text, so a listener paired with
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
                rightButton.setOnClickListener(v-> onRightClicked(v));
            }

            dialog = new InviteRecommendDialog(context, R.style.base_dialog);


            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            // w is three quarters of the screen height. On a 1080 x 1920 screen w is 1440, which
            // is not below 1080, so the layout gets the fixed width x. Where 40dp is 120px, x is
            // 1080 - 120 = 960. Only when w is below the width, as on a 1920 x 1080 screen, does
            // the layout fill the parent.
            int w = (int) (height * 0.75);
            int x = width - com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(40.0F);

            dialog.setCancelable(false);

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
            // Runs after every dismissal, whether it comes from an outside touch, from a listener
            // calling dismiss() or from other code. onDismiss filters these by the flag.
            dialog.setOnDismissListener(dialogInterface -> onDismiss(dialogInterface));
            return dialog;
        }

        /**
         * The left button reports BUTTON_POSITIVE. The flag is cleared only when a listener is
         * set, and the dialog is not closed here, so the listener must dismiss it if that is
         * wanted.
         */
        private void onLeftClicked(View v) {
            if (leftListener != null) {
                dialog.touchOutsideFlag = "";
                leftListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        /**
         * Clears the flag and reports BUTTON_NEGATIVE to rightListener.
         */
        private void onRightClicked(View v) {
            dialog.touchOutsideFlag = "";
            // The dialog stays open unless rightListener dismisses it. The flag cleared above
            // keeps that dismissal from reaching dismissListener.
            if (rightListener != null) {
                rightListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }

        /**
         * Forwards only dismissals that follow a touch outside ll_root. This expects
         * dismissListener to be set whenever the flag can become "1".
         */
        private void onDismiss(DialogInterface dialogInterface){
            if ("1".equals(dialog.touchOutsideFlag)) {
                dialog.dismiss();
                dismissListener.onDismiss();
            }
        }
    }

}
