/*
 * Builds and runs a sign-up payment dialog where the member pays an entry with tickets, entry
 * points, or both, then reports the choice. The builder collects texts, listeners and the
 * competition and sign-up data. build() inflates the layout, wires the two check boxes so that at
 * least one stays checked and the points label shows the amount still owed, sizes the window, and
 * returns the dialog. The right button turns the checked boxes into a pay type and ticket count
 * for SignupListener. The dialog's onTouchEvent records whether a touch fell outside the content,
 * so a dismissal caused by an outside tap can call DismissCallback.
 */
package com.lanvalio.tjpt.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.SignData;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class TicketSignUpDialog extends Dialog {
    /**
     * Set by onTouchEvent to "1" when the last touch landed outside the ll_root view and to ""
     * otherwise; the button handlers clear it so their dismissals are not taken for outside taps.
     */
    private String outsideTouchState;

    public TicketSignUpDialog(Context context) {
        super(context);
    }

    /**
     * build() creates the dialog through this constructor with R.style.base_dialog.
     */
    public TicketSignUpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TicketSignUpDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class TicketSignUpDialogBuilder {
        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private String cancelableOnOutside;
        private String gravity;
        private OnClickListener leftListener;
        private OnClickListener rightListener;
        private Context context;
        private TicketSignUpDialog dialog;
        private DismissCallback dismissCallback;
        private SignData signData;
        /**
         * Tickets to spend on submit; onRightClick resets it to the member's owned count and sets
         * it to 0 for a points-only payment.
         */
        private int ticketCount = 0;
        private CompeDetailData compDetail;
        /**
         * Sent to SignupListener as "ticket", "ticket_integral" or "integral"; it becomes "" when
         * neither box is checked, and then nothing is submitted.
         */
        private String payType = "integral";
        LinearLayout radioLayout;
        CheckBox ticketCheck;
        CheckBox integralCheck;
        TextView titleView;
        private String extraText;
        private int reservedCount;
        private SignupListener signupListener;


        public TicketSignUpDialogBuilder(Context context, SignupListener signupListener) {
            this.context = context;
            this.signupListener = signupListener;
        }


        /**
         * 设置dialog的title
         */
        public TicketSignUpDialogBuilder setTitle(int id) {
            title = context.getResources().getString(id);
            return this;
        }

        /**
         * Only the exact string "1" turns on cancel-on-outside-touch in build(); any other value,
         * including null, leaves it off, and onDismiss checks the same value.
         */
        public TicketSignUpDialogBuilder setCanceledOnTouchOutside(String bool) {
            this.cancelableOnOutside = bool;
            return this;
        }

        public TicketSignUpDialogBuilder setDismissCallback(DismissCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
            return this;
        }

        /**
         * 设置dialog的title
         */
        public TicketSignUpDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Must be called before build(), which reads both objects; signData and its member ticket
         * must be non-null here because the owned ticket count is read at once.
         */
        public TicketSignUpDialogBuilder setData(CompeDetailData compDetail, SignData signData) {
            this.compDetail = compDetail;
            this.signData = signData;
            ticketCount = signData.getMemberTicket().getNum();
            return this;
        }


        /**
         * 设置dialog的提示信息
         */
        public TicketSignUpDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置dialog左按钮的提示信息和点击事件
         */
        public TicketSignUpDialogBuilder setLeftButton(String text,
                                                 OnClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        /**
         * 设置dialog左按钮的提示信息和点击事件
         */
        public TicketSignUpDialogBuilder setLeftButton(int id, OnClickListener listener) {
            this.leftText = context.getResources().getString(id);
            this.leftListener = listener;
            return this;
        }

        /**
         * 设置dialog右按钮的提示信息和点击事件
         */
        public TicketSignUpDialogBuilder setRightButton(String text,
                                                  OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        /**
         * 设置dialog右按钮的提示信息和点击事件
         */
        public TicketSignUpDialogBuilder setRightButton(int id,
                                                  OnClickListener listener) {
            this.rightText = context.getResources().getString(id);
            this.rightListener = listener;
            return this;
        }


        /**
         * Returns void, so it cannot be chained with the other setters; build() accepts "left",
         * "right" or "center", treats null or empty as centered, and leaves any other value at the
         * layout's own gravity.
         */
        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        /**
         * 根据参数，生成一个自定义的dialog
         */
        public TicketSignUpDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_signup_layout, null);
            titleView = layout.findViewById(R.id.tv_title_name);
            radioLayout = layout.findViewById(R.id.radio_layout);
            ticketCheck = layout.findViewById(R.id.rb_ticket_number);
            integralCheck = layout.findViewById(R.id.rb_cs_intergal);
            TextView contentView = layout.findViewById(R.id.tv_content);
            radioLayout.setVisibility(View.VISIBLE);
            ticketCheck.setText(signData.getMemberTicket().getName() + "x" + signData.getMemberTicket().getNum());
            // Points payment starts checked; the label then depends on the ticket box's state from
            // the layout. For example, if 3 tickets are required, the member owns 1 and each is
            // worth 100, a checked ticket box gives (3 - 1) * 100 = 200 points; owning 3 or more
            // gives 0.
            integralCheck.setChecked(true);
            if (!ticketCheck.isChecked()) {
                integralCheck.setText(compDetail.getSignUpIntegral() + "参赛积分");
            } else if (signData.getMemberTicket().getNum() >= signData.getSignTicketNum()) {
                integralCheck.setText("0参赛积分");
            } else {
                int integral = signData.getSignTicketNum() - signData.getMemberTicket().getNum();
                integralCheck.setText(integral * signData.getSignTicketValue() + "参赛积分");
            }
            // With tickets checked, the points label shows only the shortfall. The ticket box is
            // made unclickable while it is the only checked box, so the member cannot end with
            // nothing selected. Unchecking tickets locks the points box if it is checked and
            // restores the full sign-up price.
            ticketCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        if (signData.getMemberTicket().getNum() >= signData.getSignTicketNum()) {
                            integralCheck.setText("0参赛积分");
                        } else {
                            int integral = signData.getSignTicketNum() - signData.getMemberTicket().getNum();
                            integralCheck.setText(integral * signData.getSignTicketValue() + "参赛积分");
                        }
                        if (integralCheck.isChecked()) {
                            ticketCheck.setClickable(true);
                        } else {
                            ticketCheck.setClickable(false);
                        }
                        integralCheck.setClickable(true);
                    } else {
                        if (integralCheck.isChecked()) {
                            integralCheck.setClickable(false);
                        }
                        integralCheck.setText(compDetail.getSignUpIntegral() + "参赛积分");
                    }
                }
            });
            // Mirrors the ticket listener: whichever box is left as the only checked one becomes
            // unclickable, and checking points frees the ticket box again.
            integralCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        ticketCheck.setClickable(true);
                        if (ticketCheck.isChecked()) {
                            integralCheck.setClickable(true);
                        } else {
                            integralCheck.setClickable(false);
                        }
                    } else {
                        if (ticketCheck.isChecked()){
                            ticketCheck.setClickable(false);
                        }
                    }
                }
            });

            TextView leftView = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightView = (TextView) layout.findViewById(R.id.tv_right);
            final View hView = layout.findViewById(R.id.v_divider);
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            if (gravity == null || TextUtils.isEmpty(gravity)) {
                contentView.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                if (gravity.equals("left")) {
                    contentView.setGravity(Gravity.LEFT);
                } else if (gravity.equals("right")) {
                    contentView.setGravity(Gravity.RIGHT);
                } else if (gravity.equals("center")) {
                    contentView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
            if (TextUtils.isEmpty(content)) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(content);
            }

            // The divider between the buttons shows only when both buttons have text.
            if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
                hView.setVisibility(View.VISIBLE);
            } else {
                hView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(leftText)) {
                leftView.setVisibility(View.GONE);
            } else {
                leftView.setVisibility(View.VISIBLE);
                leftView.setText(leftText);
                leftView.setOnClickListener(v -> onLeftClick(v));
            }

            if (TextUtils.isEmpty(rightText)) {
                rightView.setVisibility(View.GONE);
            } else {
                rightView.setVisibility(View.VISIBLE);
                rightView.setText(rightText);
                rightView.setOnClickListener(v -> onRightClick(v));
            }

            dialog = new TicketSignUpDialog(context, R.style.base_dialog);
            Display d = dialog.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕

            // Height is 75% of the display. When that is less than the width, as on a wide screen,
            // the content fills the width; otherwise it is the display width less 40dp. For
            // example, on a 1080x1920 display the height is 1440, so the width is 1080 minus 40dp
            // in pixels.
            int width = d.getWidth();
            int height = (int)(d.getHeight() * 0.75F);
            int newWidth = width - DensityUtil.dp2px(40.0F);

            // With any value other than "1" the dialog ignores back presses and outside taps; with
            // "1" an outside tap cancels it.
            dialog.setCancelable(false);
            if ("1".equals(cancelableOnOutside)) {
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCanceledOnTouchOutside(false);
            }
            if (height < width) {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(newWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setOnDismissListener(v -> onDismiss(v));

            return dialog;
        }

        /**
         * Does nothing without a left listener. The listener receives BUTTON_POSITIVE, and the
         * flag is cleared first so a dismiss it causes does not fire DismissCallback.
         */
        private void onLeftClick(View view) {
            if (leftListener != null) {
                dialog.outsideTouchState = "";
                leftListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
            }
        }

        /**
         * Both boxes checked gives "ticket" when the owned tickets cover the required count, else
         * "ticket_integral", with ticketCount at the owned count. The ticket box alone gives
         * "ticket" and keeps that count, the points box alone gives "integral" with 0 tickets, and
         * neither gives an empty pay type.
         */
        private void onRightClick(View view) {
            ticketCount = signData.getMemberTicket().getNum();
            if (ticketCheck.isChecked() && integralCheck.isChecked()) {
                if (signData.getMemberTicket().getNum() >= signData.getSignTicketNum()) {
                    payType = "ticket";
                } else {
                    payType = "ticket_integral";
                }
            } else if (ticketCheck.isChecked() || integralCheck.isChecked()) {
                if (ticketCheck.isChecked()) {
                    payType = "ticket";
                } else if (integralCheck.isChecked()) {
                    payType = "integral";
                    ticketCount = 0;
                }

            } else {
                payType = "";
            }
            // Without a right listener nothing is submitted or shown. Otherwise the right listener
            // runs before SignupListener gets the pay type and ticket count, and an empty pay type
            // only shows a prompt to choose a method.
            if (rightListener != null) {
                if (payType != "") {
                    dialog.outsideTouchState = "";
                    rightListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                    signupListener.onSignUpSubmit(payType, ticketCount, "");
                } else {
                    Toast.makeText(context, "请选择报名方式", Toast.LENGTH_SHORT).show();
                }
            }

        }

        /**
         * Calls DismissCallback only for a dismissal after an outside tap with outside cancel on;
         * dismissCallback must be set whenever cancelableOnOutside is "1", or this throws once
         * such a tap dismisses the dialog.
         */
        private void onDismiss(DialogInterface dialogInterface) {
            if ("1".equals(cancelableOnOutside) && "1".equals(dialog.outsideTouchState)) {
                dismissCallback.onDismissed();
            }
        }
    }

    /**
     * Invoked from onDismiss only when the dismissal followed a tap outside the content area.
     */
    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * Dialog gets here the touches no view inside it handled. The flag is set before
     * super.onTouchEvent, which may cancel the dialog for an outside tap, so onDismiss sees the
     * fresh value; when ll_root is not found the flag keeps its previous value.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Event coordinates and the view location are both window-relative.
        View view = getWindow().getDecorView().findViewById(R.id.ll_root);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch on an edge of the view counts as inside; only points beyond its bounds set
            // the flag to "1".
            if (y < location[1] || y > location[1] + view.getHeight() || x < location[0] || x > location[0] + view.getWidth()) {
                this.outsideTouchState = "1";
            } else {
                this.outsideTouchState = "";
            }
        }

        return super.onTouchEvent(event);
    }
}
