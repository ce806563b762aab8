/*
 * Sign-up dialog for a competition that lets the user pay with tickets, sign-up points or a pass.
 * The builder reads the competition's sign-up type and the user's SignData. For "ticket_integral"
 * with a member ticket it shows a checkbox group; otherwise it shows a radio pair. It also sets
 * the initial signUpType and ticketCount. On the sign-up button, onSignUpClick works out the final
 * type from the checked controls and either calls onSignUpSubmit or goes to showPassDialog, which
 * chains OutsideTouchDialog prompts and, with no qualification ticket, a SignupPassDialog.
 * touchState is set by onTouchEvent and read on dismiss to report outside-touch cancels.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.SignData;

public class SignUpDialog extends Dialog {


    // "1" when the last touch fell outside ll_root, empty otherwise
    private String touchState;

    public SignUpDialog(Context context) {
        super(context);
    }

    public SignUpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SignUpDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Compares the event's window coordinates with ll_root's in-window bounds, counting the edges
     * as inside. If ll_root is missing, the previous state is kept. The event is always passed on,
     * so cancel-on-touch-outside still works.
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
            // Example: ll_root at (0, 200) with size 600x400 covers y 200..600. A touch at (300,
            // 650) has y > 600, so touchState becomes "1".
            if (!(y < location[1] || y > location[1] + root.getHeight() || x < location[0] || x > (location[0] + root.getWidth()))) {
                touchState = "";
            } else {
                touchState = "1";
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called by the builder's dismiss handler only when touchState is "1".
     */
    public interface SignUpCancelListener {

        public void onCancel();
    }

    /**
     * Shows the pass instructions from signData.getTicket(). "取消" closes only that prompt. "获取通行证"
     * closes the prompt and the given sign-up dialog, then branches on whether a qualification
     * ticket exists. signData must be non-null because it is dereferenced immediately.
     */
    public static void showPassDialog(Context context, SignData signData, SignupListener callback, SignUpDialog dialog) {
        new OutsideTouchDialog.OutsideTouchDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.tips_dialog_title))
                .setContent(signData.getTicket().getPassManual())
                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here dialog is the listener's own parameter, the prompt itself. It hides
                        // the method's sign-up dialog parameter.
                        dialog.dismiss();
                    }
                })
                .setRightButton("获取通行证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface passDialog, int which) {
                        passDialog.dismiss();
                        // Inside this listener the parameter is named passDialog, so dialog here
                        // is the method's SignUpDialog parameter.
                        dialog.dismiss();
                        // With a qualification ticket, a confirm prompt offers to exchange it.
                        // Without one, the SignupPassDialog flow takes over.
                        if (signData.getQualiTicket() != null) {
                            new OutsideTouchDialog.OutsideTouchDialogBuilder(context)
                                    .setTitle("兑换")
                                    .setContent("使用" + signData.getQualiTicket().getName() + "兑换")
                                    .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setRightButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Reports the exchange with the qualification ticket's
                                            // id and count (count converted to a String) plus the
                                            // pass ticket's id. The first two arguments are fixed
                                            // "0".
                                            callback.onSignUpResult("0"
                                                    , "0"
                                                    , signData.getQualiTicket().getId()
                                                    , signData.getQualiTicket().getNum() + ""
                                                    , signData.getTicket().getId());
                                        }
                                    }).create().show();
                        } else {
                            if (signData != null) {
                                // The builder receives the same SignupListener, so the pass dialog
                                // reports its result through it.
                                SignupPassDialog.Builder builder = new SignupPassDialog.Builder(context, callback);
                                builder.setTitle("兑换");
                                builder.setSignData(signData);
                                builder.setLeftButton(context.getResources().getString(R.string.cannel),
                                        (dialog2, which2) -> onCancelClick(dialog2, which2));
                                builder.setRightButton(context.getResources().getString(R.string.sure),
                                        (dialog1, which1) -> onConfirmClick(dialog1, which1));
                                Dialog signupDialog = builder.create();
                                signupDialog.show();
                            }
                        }
                    }

                    // Both buttons only dismiss the pass dialog. These helpers belong to the
                    // anonymous listener so the lambdas can call them.
                    private void onCancelClick(DialogInterface dialog2, int which2) {
                        dialog2.dismiss();
                    }

                    private void onConfirmClick(DialogInterface dialog1, int which1) {
                        dialog1.dismiss();
                    }
                }).create().show();
    }


    public static class SignUpDialogBuilder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String extraText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * The initial value is replaced in create(), and the checkbox path in onSignUpClick can
         * replace it again before submitting.
         */
        private String signUpType = "integral";
        /**
         * The ticket count sent with the submission. create() sets it to the member's count, 0 or
         * the competition's ticket count depending on the branch.
         */
        private int ticketCount = 1;
        private int ticketNum;

        private SignUpDialog dialog;

        /**
         * Only the exact string "1" enables cancel-on-touch-outside.
         */
        private String outsideCancel;
        /**
         * onDismiss calls this without a null check whenever the last recorded touch was outside
         * ll_root.
         */
        private SignUpCancelListener signUpCallback;
        private String gravity;

        TextView titleView;
        LinearLayout radioLayout;
        RadioGroup payGroup;
        RadioButton ticketNumButton;
        RadioButton integralButton;
        LinearLayout checkboxLayout;
        CheckBox ticketCheckBox;
        CheckBox integralCheckBox;
        CheckBox passCheckBox;

        private SignupListener signUpListener;
        /**
         * competeDetail and signData are both dereferenced in create() and onSignUpClick, so
         * setSignData must run before create().
         */
        private CompeDetailData competeDetail;
        private SignData signData;

        public SignUpDialogBuilder(Context context, SignupListener signUpListener) {
            this.context = context;
            this.signUpListener = signUpListener;
        }

        public SignUpDialogBuilder setTitle(int title) {
            this.title = context.getResources().getString(title);
            return this;
        }

        public SignUpDialogBuilder setOutsideCancel(String isCancel) {
            this.outsideCancel = isCancel;
            return this;
        }

        public SignUpDialogBuilder setCancelListener(SignUpCancelListener listener) {
            this.signUpCallback = listener;
            return this;
        }

        public SignUpDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SignUpDialogBuilder setSignData(CompeDetailData competeDetail, SignData signData) {
            this.competeDetail = competeDetail;
            this.signData = signData;
            return this;
        }

        public SignUpDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SignUpDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public SignUpDialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getResources().getString(text);
            this.positiveListener = listener;
            return this;
        }

        public SignUpDialogBuilder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public SignUpDialogBuilder setNegativeButton(int text, OnClickListener listener) {
            this.negativeText = context.getResources().getString(text);
            this.negativeListener = listener;
            return this;
        }


        /**
         * Returns void, so it cannot be chained, and it must be called before create() to have any
         * effect.
         */
        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        public SignUpDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_rank_signup, null);
            titleView = (TextView) layout.findViewById(R.id.tv_title_name);

            radioLayout = (LinearLayout) layout.findViewById(R.id.radio_layout);
            payGroup = (RadioGroup) layout.findViewById(R.id.rg_sign_group);
            ticketNumButton = (RadioButton) layout.findViewById(R.id.rb_ticket_number);
            integralButton = (RadioButton) layout.findViewById(R.id.rb_cs_intergal);
            checkboxLayout = (LinearLayout) layout.findViewById(R.id.checkbox_layout);
            integralCheckBox = (CheckBox) layout.findViewById(R.id.chk_cs_intergal);
            ticketCheckBox = (CheckBox) layout.findViewById(R.id.chk_ticket_number);
            passCheckBox = (CheckBox) layout.findViewById(R.id.chk_pass);
            TextView contentTextView = (TextView) layout.findViewById(R.id.tv_content);

            // Three-way split: "ticket_integral", "integral", or anything else, which is treated
            // as ticket-only.
            if (competeDetail.getSignUpType().equals("ticket_integral")) {

                signUpType = "ticket_integral";
                // The checkbox group is used only when the member holds tickets. Otherwise this
                // type falls back to the points and pass radio pair.
                if (signData.getMemberTicket() != null) {
                    radioLayout.setVisibility(View.GONE);
                    checkboxLayout.setVisibility(View.VISIBLE);
                    ticketCount = signData.getMemberTicket().getNum();

                    ticketCheckBox.setText(signData.getMemberTicket().getName() + "x" + signData.getMemberTicket().getNum());
                    // Shows the points needed to cover missing tickets. Example: 3 tickets
                    // required, 1 held and a value of 50 per ticket gives (3 - 1) * 50 = 100
                    // points. Holding 3 or more shows 0.
                    if (signData.getMemberTicket().getNum() >= signData.getSignTicketNum()) {
                        integralCheckBox.setText("0参赛积分");
                    } else {
                        int number = signData.getSignTicketNum() - signData.getMemberTicket().getNum();
                        integralCheckBox.setText(number * signData.getSignTicketValue() + "参赛积分");
                    }
                    // Ticket and points may be combined, but whichever of the two is the only
                    // checked box is made unclickable, so the user cannot clear the last choice
                    // directly. Checking either one unchecks the pass box.
                    ticketCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            if (checked) {
                                passCheckBox.setChecked(false);
                                passCheckBox.setClickable(true);
                                if (signData.getMemberTicket().getNum() >= signData.getSignTicketNum()) {
                                    integralCheckBox.setText("0参赛积分");
                                } else {
                                    int number = signData.getSignTicketNum() - signData.getMemberTicket().getNum();
                                    integralCheckBox.setText(number * signData.getSignTicketValue() + "参赛积分");
                                }
                                // Ticket stays clickable only if points is also checked, because
                                // only then can it be unchecked without leaving nothing selected.
                                if (integralCheckBox.isChecked()) {
                                    ticketCheckBox.setClickable(true);
                                } else {
                                    ticketCheckBox.setClickable(false);
                                }
                                integralCheckBox.setClickable(true);
                            } else {
                                // Unchecking the ticket leaves points as the only choice, so
                                // points is locked. Its label goes back to the competition's full
                                // point cost.
                                if (integralCheckBox.isChecked()) {
                                    integralCheckBox.setClickable(false);
                                }
                                integralCheckBox.setText(competeDetail.getSignUpIntegral() + "参赛积分");
                            }
                        }
                    });
                    // Mirrors the ticket listener: the last remaining box of the pair is locked,
                    // and checking one frees the other.
                    integralCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                            if (ischecked) {
                                passCheckBox.setChecked(false);
                                passCheckBox.setClickable(true);
                                if (ticketCheckBox.isChecked()) {
                                    integralCheckBox.setClickable(true);
                                } else {
                                    integralCheckBox.setClickable(false);
                                }
                                ticketCheckBox.setClickable(true);
                            } else {
                                if (ticketCheckBox.isChecked()) {
                                    ticketCheckBox.setClickable(false);
                                }
                            }
                        }
                    });

                    passCheckBox.setText("排位赛通行证");
                    // The pass is exclusive. Checking it clears both other boxes and locks itself
                    // until ticket or points is checked again.
                    passCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                            if (ischecked) {
                                ticketCheckBox.setChecked(false);
                                integralCheckBox.setChecked(false);
                                // The setChecked(false) calls above fire the other listeners,
                                // which can lock a box. The clickable flags are restored
                                // afterwards for that reason.
                                ticketCheckBox.setClickable(true);
                                integralCheckBox.setClickable(true);
                                passCheckBox.setClickable(false);
                            }
                        }
                    });
                } else {
                    // Without member tickets, the points path is used with a count of 0, shown as
                    // the radio pair.
                    signUpType = "integral";
                    ticketCount = 0;
                    radioLayout.setVisibility(View.VISIBLE);
                    checkboxLayout.setVisibility(View.GONE);
                    // In the radio layout ticketNumButton holds the cost option and integralButton
                    // the pass option. onSignUpClick treats any state where ticketNumButton is
                    // unchecked as a pass choice.
                    ticketNumButton.setText("使用" + competeDetail.getSignUpIntegral() + "参数积分");
                    integralButton.setText("排位赛通行证");
                }

            } else if (competeDetail.getSignUpType().equals("integral")) {
                signUpType = "integral";
                ticketCount = 0;
                radioLayout.setVisibility(View.VISIBLE);
                checkboxLayout.setVisibility(View.GONE);
                integralButton.setText("排位赛通行证");
                ticketNumButton.setText("使用" + competeDetail.getSignUpIntegral() + "参数积分");
            } else {
                signUpType = "ticket";
                // For ticket-only sign-up the count comes from the competition, not from what the
                // member holds.
                ticketCount = competeDetail.getTicketNum();
                radioLayout.setVisibility(View.VISIBLE);
                checkboxLayout.setVisibility(View.GONE);
                integralButton.setText("排位赛通行证");
                ticketNumButton.setText("使用" + competeDetail.getName() + "*" + competeDetail.getTicketNum());
            }

            TextView leftButton = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightButton = (TextView) layout.findViewById(R.id.tv_right);
            View verticalLine = layout.findViewById(R.id.v_divider);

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

            // An empty message hides the content view completely.
            if (TextUtils.isEmpty(message)) {
                contentTextView.setVisibility(View.GONE);
            } else {
                contentTextView.setVisibility(View.VISIBLE);
                contentTextView.setText(message);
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
                leftButton.setOnClickListener(v -> onPositiveClick(v));
            }
            if (TextUtils.isEmpty(negativeText)) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(negativeText);
                // The right button shows negativeText but goes through onSignUpClick.
                // negativeListener is called from there only on the radio path.
                rightButton.setOnClickListener(v -> onSignUpClick(v));
            }
            dialog = new SignUpDialog(context, R.style.base_dialog);
            Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int width = d.getWidth();
            // A 75% share of the height is compared with the width. Landscape displays get
            // MATCH_PARENT, and portrait ones get the width minus 40dp.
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
            // Runs on every dismissal. Only touchState tells an outside-touch cancel apart from a
            // button-driven one.
            dialog.setOnDismissListener(dialog -> onDismiss(dialog));
            return dialog;
        }

        private void onDismiss(DialogInterface dialog) {
            // Reads the flag from the builder's dialog field, not from the DialogInterface passed
            // in.
            String state = this.dialog.touchState;
            if ("1".equals(state)) {
                signUpCallback.onCancel();
            }

        }

        private void onPositiveClick(View v) {
            if (positiveListener != null) {
                // Clears the flag but does not dismiss. The positive listener must close the
                // dialog if that is wanted.
                dialog.touchState = "";
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }


        private void onSignUpClick(View v) {
            // Cleared first so that a dismissal triggered below is not reported to the cancel
            // listener.
            dialog.touchState = "";
            if (competeDetail.getSignUpType().equals("ticket_integral")) {
                if (signData.getMemberTicket() != null) {
                    // The pass choice hands off to showPassDialog, which dismisses this dialog
                    // only if the user goes on to get a pass.
                    if (passCheckBox.isChecked()) {
                        showPassDialog(context, signData, signUpListener, dialog);
                    } else {
                        // With both boxes checked the type depends on coverage. Example: 3 held
                        // and 3 required gives "ticket"; 2 held gives "ticket_integral".
                        // ticketCount stays at the member's count.
                        if (ticketCheckBox.isChecked() && integralCheckBox.isChecked()) {
                            if (signData.getMemberTicket().getNum() >= signData.getSignTicketNum()) {
                                signUpType = "ticket";
                            } else {
                                signUpType = "ticket_integral";
                            }
                        } else if (!ticketCheckBox.isChecked() && !integralCheckBox.isChecked()) {
                            // An empty type marks "nothing selected", which shows a toast instead
                            // of submitting.
                            signUpType = "";
                        } else if (ticketCheckBox.isChecked()) {
                            signUpType = "ticket";
                        } else if (integralCheckBox.isChecked()) {
                            // Points alone submits a ticket count of 0.
                            signUpType = "integral";
                            ticketCount = 0;
                        }
                        // A selection closes the dialog and submits with an empty third argument.
                        // Otherwise the dialog stays open and a toast is shown.
                        if (signUpType != "") {
                            dialog.dismiss();
                            signUpListener.onSignUpSubmit(signUpType, ticketCount, "");
                        } else {
                            Toast.makeText(context, "请选择报名方式", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // The radio path calls negativeListener with BUTTON_NEGATIVE before submitting
                    // the type and count set in create(), so setNegativeButton must have provided
                    // a listener. If neither radio is checked, the pass flow runs.
                    if (ticketNumButton.isChecked()) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        signUpListener.onSignUpSubmit(signUpType, ticketCount, "");
                    } else {
                        showPassDialog(context, signData, signUpListener, dialog);
                    }
                }
            } else {
                // The "integral" and ticket-only types behave like the radio fallback above:
                // either submit the cost option or open the pass flow.
                if (ticketNumButton.isChecked()) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    signUpListener.onSignUpSubmit(signUpType, ticketCount, "");
                } else {
                    showPassDialog(context, signData, signUpListener, dialog);
                }
            }

        }
    }
}
