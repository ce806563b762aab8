/*
 * Builds a payment confirmation dialog that shows the original price, the hotel-card deduction and
 * the amount to pay. The user chooses "alipay" or "wxpay" with a radio group. The nested builder
 * collects texts, listeners and price data. Its create() then inflates dialog_pay, wires the
 * buttons and sizes the window. The dialog records in outsideTouch whether the latest touch landed
 * outside ll_root, and the builder's dismiss listener reads that flag to decide whether to report
 * a cancel. Both button handlers reset the flag first, so a dismissal that follows a button press
 * is not reported as a cancel unless a later touch falls outside ll_root.
 */
package com.lanvalio.tjpt.dialog;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.HotelModelData;
import com.lanvalio.tjpt.utils.DeviceInfo;

public class PayDialog extends Dialog {


    // "1" when the last touch fell outside ll_root, empty otherwise
    private String outsideTouch;

    public PayDialog(Context context) {
        super(context);
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Window event coordinates are compared against the in-window bounds of ll_root; the edges
     * count as inside. If ll_root is absent the previous state is kept. The event is always passed
     * on, so outside-touch cancelling still works.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View decorView = getWindow().getDecorView();
        View root = decorView.findViewById(R.id.ll_root);
        if (root != null) {
            int[] location = new int[2];
            root.getLocationInWindow(location);
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Example: ll_root at (20, 300) with size 680x500 spans x 20..700 and y 300..800. A
            // touch at (10, 400) has x < 20, so the flag becomes "1". A touch at (700, 800) lies
            // exactly on the corner and counts as inside.
            if (!(y < location[1] || y > location[1] + root.getHeight() || x < location[0] || x > (location[0] + root.getWidth()))) {
                outsideTouch = "";
            } else {
                outsideTouch = "1";
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called by the builder's dismiss handler only when the last recorded touch was outside
     * ll_root.
     */
    public interface PayCancelListener {

        public void onCancel();
    }

    public static class PayDialogBuilder {
        private Context context;
        private String title;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        /**
         * Starts as "alipay" to match the radio button that create() checks by default. After
         * that, only the radio group listener changes it.
         */
        private String payMethod = "alipay";
        /**
         * This is the instance from the most recent create(). All handlers and onDismiss read this
         * field, not the dialog they were attached to.
         */
        private PayDialog dialog;

        /**
         * Shown on the pay button through DeviceInfo.formatDouble. create() unboxes it without a
         * null check, so setPriceInfo must run first.
         */
        private Double price;
        CardTypeBean.DataBean couponData;
        HotelModelData hotelModel;

        /**
         * Only the exact string "1" enables cancel-on-touch-outside. null or any other value
         * disables it.
         */
        private String outsideCancel;
        /**
         * onDismiss calls this without a null check whenever the last recorded touch was outside
         * ll_root.
         */
        private PayCancelListener cancelListener;
        /**
         * Accepts "left", "right" or "center". null or empty centers the content text, and any
         * other value leaves the layout's gravity unchanged.
         */
        private String gravity;

        TextView titleView;
        LinearLayout radioLayout;
        RadioGroup payGroup;
        RadioButton aliPayButton;
        RadioButton wxPayButton;

        private PaySelectListener payCallback;

        public PayDialogBuilder(Context context, PaySelectListener payCallback) {
            this.context = context;
            this.payCallback = payCallback;
        }

        public PayDialogBuilder setTitle(int title) {
            this.title = context.getResources().getString(title);
            return this;
        }

        public PayDialogBuilder setOutsideCancel(String isCancel) {
            this.outsideCancel = isCancel;
            return this;
        }

        public PayDialogBuilder setCancelListener(PayCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public PayDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * create() dereferences all three values: price for the pay button, hotelModel.getPrice()
         * for the original price and couponData.getValue() for the deduction.
         */
        public PayDialogBuilder setPriceInfo(Double price, CardTypeBean.DataBean couponData, HotelModelData hotelModel) {
            this.price = price;
            this.hotelModel = hotelModel;
            this.couponData = couponData;
            return this;
        }

        public PayDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public PayDialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getResources().getString(text);
            this.positiveListener = listener;
            return this;
        }

        public PayDialogBuilder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public PayDialogBuilder setNegativeButton(int text, OnClickListener listener) {
            this.negativeText = context.getResources().getString(text);
            this.negativeListener = listener;
            return this;
        }


        /**
         * Returns void, unlike the other setters, so it cannot be chained and must be called on
         * the builder before create().
         */
        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        public PayDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_pay, null);
            titleView = (TextView) layout.findViewById(R.id.tv_title_name);

            radioLayout = (LinearLayout) layout.findViewById(R.id.radio_layout);
            payGroup = (RadioGroup) layout.findViewById(R.id.rg_sign_group);
            aliPayButton = (RadioButton) layout.findViewById(R.id.aliPay);
            wxPayButton = (RadioButton) layout.findViewById(R.id.wxPay);

            TextView contentTextView = (TextView) layout.findViewById(R.id.tv_content);
            // The coupon value is divided by 100 before it is shown. The hotel price goes through
            // DeviceInfo.formatDouble as is.
            contentTextView.setText("原价:￥" + DeviceInfo.formatDouble(hotelModel.getPrice().doubleValue()) + " (酒店卡抵扣:￥" + couponData.getValue() / 100 + ")");
            TextView leftButton = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightButton = (TextView) layout.findViewById(R.id.tv_right);
            // The right button always shows the pay amount. negativeText only decides whether the
            // button is visible.
            rightButton.setText("立即支付: ￥" + DeviceInfo.formatDouble(price.doubleValue()));
            View verticalLine = layout.findViewById(R.id.v_divider);
            // Checking Alipay here happens before the change listener is attached, so payMethod
            // keeps its initial "alipay" without a callback.
            aliPayButton.setChecked(true);
            payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // The listener reads the Alipay button's state instead of the id it receives.
                    // Any checked state other than Alipay maps to "wxpay".
                    if (aliPayButton.isChecked()) {
                        payMethod = "alipay";
                    } else {
                        payMethod = "wxpay";
                    }
                }
            });
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
            if (gravity != null && !TextUtils.isEmpty(gravity)) {
                if (gravity.equals("left")) {
                    contentTextView.setGravity(Gravity.LEFT);
                } else if (gravity.equals("right")) {
                    contentTextView.setGravity(Gravity.RIGHT);
                } else if (gravity.equals("center")) {
                    contentTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } else {
                contentTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            // The divider appears only when both buttons are shown.
            if (!TextUtils.isEmpty(positiveText) && !TextUtils.isEmpty(negativeText)) {
                verticalLine.setVisibility(View.VISIBLE);
            } else {
                verticalLine.setVisibility(View.GONE);
            }


            if (TextUtils.isEmpty(positiveText)) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(positiveText);
                // The left button goes through onPositiveClick, which does nothing unless a
                // positive listener was set.
                leftButton.setOnClickListener(v -> onPositiveClick(v));
            }
            if (TextUtils.isEmpty(negativeText)) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setOnClickListener(v -> onPayClick(v));
            }
            dialog = new PayDialog(context, R.style.base_dialog);
            // The window's display is read before any content is added, for the sizing below.
            Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int width = d.getWidth();
            // Only 75% of the display height is compared with the full width. Example: a 1080x2340
            // portrait display gives 1755 ≥ 1080, so the content is 1080 minus 40dp wide. A
            // 2340x1080 landscape display gives 810 < 2340, so the content uses MATCH_PARENT.
            int height = (int) (d.getHeight() * 0.75);
            int contentWidth = width - com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(40.0F);
            // The back key cannot cancel the dialog. When outsideCancel is "1", Android's
            // setCanceledOnTouchOutside(true) also turns cancelable back on.
            dialog.setCancelable(false);
            if ("1".equals(outsideCancel)) {
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCanceledOnTouchOutside(false);
            }
            if (height < width) {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Runs on every dismissal, whether it comes from an outside touch, a button or code.
            // The outsideTouch flag is what tells these cases apart.
            dialog.setOnDismissListener(dialog -> onDismiss(dialog));
            return dialog;
        }

        private void onDismiss(DialogInterface dialog) {
            // Reads the flag from the builder's dialog field rather than from the DialogInterface
            // it is given.
            String state = this.dialog.outsideTouch;
            if ("1".equals(state)) {
                cancelListener.onCancel();
            }

        }

        private void onPositiveClick(View v) {
            if (positiveListener != null) {
                // The flag is cleared before dismiss so that this dismissal is not reported to the
                // cancel listener. The positive listener runs after the dialog is dismissed.
                dialog.outsideTouch = "";
                dialog.dismiss();
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }


        private void onPayClick(View v) {
            // Does not dismiss the dialog. payCallback receives the current method and decides
            // what happens next.
            dialog.outsideTouch = "";
            payCallback.onPaySelected(payMethod);
        }
    }
}
