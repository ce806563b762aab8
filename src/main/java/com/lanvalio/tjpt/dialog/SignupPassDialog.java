/*
 * Builds a sign-up confirmation dialog in which an entry fee (the ticket value) can be paid with
 * up to three sources: merge-qualification tickets, participation points and award points, while a
 * label shows how much still has to be recharged. The Builder collects a title, buttons, SignData
 * and listeners, and create() inflates the layout and seeds the amounts from SignData. It then
 * wires checkbox listeners that recompute the Builder's shared amount fields and rewrite the
 * checkbox labels on each toggle. The right button reports the chosen amounts to the
 * SignupListener by parsing them back out of those labels. The dialog subclass records whether the
 * last touch fell outside the content, and the Builder's dismiss hook calls the DismissListener
 * only in that case.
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
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.SignData;

/**
 * 报名确认对话框，可选择用资格票券和积分抵扣
 */

public class SignupPassDialog extends Dialog {
    /**
     * "1" when the most recent touch seen by onTouchEvent fell outside ll_root, "" when it fell
     * inside or a button was pressed; read by Builder.onDismiss to decide whether to notify the
     * DismissListener.
     */
    private String outsideTouch;

    public SignupPassDialog(Context context) {
        super(context);
    }

    public SignupPassDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SignupPassDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dialog receives here the touches that no view in its window consumed. The flag is updated
     * before delegating, so it is already current when the default handling cancels the dialog and
     * the dismiss listener reads it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is compared against the bounds of ll_root, taken from getLocationInWindow and
        // its size, using the event's getX and getY. Edges count as inside. If ll_root is not
        // found, the flag keeps its previous value.
        View view = getWindow().getDecorView().findViewById(R.id.ll_root);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = (int) event.getX(), y = (int) event.getY();
            if (y < location[1] || y > location[1] + view.getHeight() ||
                    x < location[0] || x > location[0] + view.getWidth()) {
                outsideTouch = "1";
            } else {
                outsideTouch = "";
            }
        }
        // The default handling is still run, so cancel-on-outside-touch keeps working as
        // configured in create().
        return super.onTouchEvent(event);
    }

    /**
     * 对话框对象是否关闭的监听
     */
    public interface DismissListener {
        /**
         * Invoked from Builder.onDismiss, and only when the dismissal followed a touch outside
         * ll_root; button-driven dismissals clear the flag first and do not reach it.
         */
        void onDismissed();
    }

    /**
     * Collects options through chained setters, except setGravity, then create() builds one dialog
     * and keeps a reference to it and to its checkboxes. The button handlers later read that
     * state, so they only work on the dialog made by the most recent create() call.
     */
    public static class Builder {
        private String title;
        private SignData signData;
        private String leftText;
        private String rightText;
        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;
        private String extraText;
        private DismissListener dismissListener;
        private String outsideTouchFlag;
        private Context context;
        private String gravity;
        private SignupListener callback;
        /**
         * Assigned at the end of create(); the button and dismiss handlers read its outsideTouch
         * flag and pass it to the click listeners.
         */
        private SignupPassDialog dialog;
        private TextView contentView;
        private TextView titleView;
        /**
         * qualiCheckBox toggles the merge-qualification tickets, integralCheckBox carries the
         * participation-points amount and ticketCheckBox carries the award-points amount. The
         * amounts live in their labels as a prefix followed by a number.
         */
        private CheckBox qualiCheckBox, ticketCheckBox, integralCheckBox;
        private LinearLayout checkLayout;
        private TextView remainingView;//剩余充值
        /**
         * These amount fields are shared, mutable state: every checkbox listener overwrites them,
         * and the labels built from them are what the right button finally reports.
         */
        int remainingRecharge = 0;//剩余充值
        int participateIntegral = 0;//参赛积分
        int rewardIntegral = 0;//获奖积分
        /**
         * Stays 0 when SignData has no ticket, in which case every deduction below computes
         * against a fee of zero.
         */
        int ticketValue;//票券充值金额
        int mergeTicketValue;//合并票券单价
        int mergeTicketCount;//合并票券数量
        /**
         * Upper bound on how many merge tickets can be offered, taken from SignData in create().
         */
        private int ownTicketNum;// 拥有票券数量

        /**
         * Only this constructor sets the SignupListener that onRightButtonClick calls with the
         * selected amounts.
         */
        public Builder(Context context, SignupListener listener) {
            this.context = context;
            this.callback = listener;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = context.getResources().getString(title);
            return this;
        }

        /**
         * Set whether touching outside cancels the dialog ("1" enables it)
         */
        public Builder setCanceledOnTouchOutside(String canceledOnTouchOutside) {
            // Compared with "1" in create(); any other value, including null, leaves outside
            // touches from cancelling the dialog.
            this.outsideTouchFlag = canceledOnTouchOutside;
            return this;
        }

        /**
         * The listener is called from onDismiss when the dialog closes after an outside touch.
         */
        public Builder setDismissListener(DismissListener dl) {
            this.dismissListener = dl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSignData(SignData signData) {
            this.signData = signData;
            return this;
        }

        /**
         * Set the left button text and its click listener
         */
        public Builder setLeftButton(String leftText, DialogInterface.OnClickListener listener) {
            this.leftText = leftText;
            this.leftListener = listener;
            return this;
        }

        /**
         * Set the left button text from resource and its click listener
         */
        public Builder setLeftButton(int leftText, DialogInterface.OnClickListener listener) {
            this.leftText = context.getResources().getString(leftText);
            this.leftListener = listener;
            return this;
        }

        /**
         * Set the right button text and its click listener
         */
        public Builder setRightButton(String rightText,
                                      DialogInterface.OnClickListener listener) {
            this.rightText = rightText;
            this.rightListener = listener;
            return this;
        }

        /**
         * Set the right button text from resource and its click listener
         */
        public Builder setRightButton(int rightText,
                                      DialogInterface.OnClickListener listener) {
            this.rightText = context.getResources().getString(rightText);
            this.rightListener = listener;
            return this;
        }

        /**
         * Returns void, so it cannot be chained. "left", "right" and "center" are mapped in
         * create(). Null or empty centres the content horizontally, and any other string leaves
         * the layout's own gravity.
         */
        public void setGravity(String gravity1) {
            this.gravity = gravity1;
        }

        /**
         * Create the custom dialog
         */
        public SignupPassDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_signup_pass, null);
            // set the dialog title
            titleView = (TextView) layout.findViewById(R.id.tv_title_name);
            checkLayout = (LinearLayout) layout.findViewById(R.id.chk_layout);
            qualiCheckBox = (CheckBox) layout.findViewById(R.id.chk_quali_card);
            ticketCheckBox = (CheckBox) layout.findViewById(R.id.chk_ticket_number);
            integralCheckBox = (CheckBox) layout.findViewById(R.id.chk_cs_intergal);
            remainingView = (TextView) layout.findViewById(R.id.remaining_recharge);
            contentView = (TextView) layout.findViewById(R.id.tv_content);
            // signData is dereferenced without a check, so setSignData must have been called
            // before create().
            if (signData.getTicket() != null) {
                ticketValue = signData.getTicket().getValue();
            }
            if (signData.getMergeTicketAction() != null) {
                mergeTicketValue = signData.getMergeTicketAction().getFromTicketValue();
            }
            // rechargeIntegral is the participation-point balance and maxRewardIntegral the
            // award-point balance. Each is an upper limit on what that checkbox may deduct from
            // the fee.
            final int maxRewardIntegral = signData.getRewardIntegral();
            final int rechargeIntegral = signData.getRechargeIntegral();
            ownTicketNum = signData.getOwnTicketNum();
            // With a merge action present, all three sources are offered. Each listener recomputes
            // from the full fee, applying in order: merge tickets, then participation points, then
            // award points.
            if (signData.getMergeTicketAction() != null) {//有合并赛事资格
                qualiCheckBox.setVisibility(View.VISIBLE);
                // The merge checkbox starts unclickable; the other two listeners make it clickable
                // again when they are checked, and lock it when it is the only box left checked.
                qualiCheckBox.setClickable(false);
                participateIntegral = rechargeIntegral;
                rewardIntegral = maxRewardIntegral;
                // Initial labels show the full balances; the listeners replace them with the
                // amounts actually deducted.
                integralCheckBox.setText("参赛积分" + rechargeIntegral);
                ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                mergeTicketCount = signData.getMergeTicketAction().getFromTicketNum();//合并赛事资格票券数量
                // Effectively takes the smaller of the offered count and the owned count. For
                // example, offered 3 and owned 2 gives 2; offered 3 and owned 5 gives 3.
                if (ownTicketNum > mergeTicketCount) {
                    mergeTicketCount = signData.getMergeTicketAction().getFromTicketNum();
                } else {
                    mergeTicketCount = ownTicketNum;
                }
                qualiCheckBox.setText(signData.getMergeTicketAction().getFromTicketName() + "x" + mergeTicketCount);
                // Example: a unit value of 30 times 2 tickets gives 60. Against a fee of 100 the
                // initial remaining amount is 40. A total of 120 would clamp it to 0 rather than
                // going negative.
                int mergeTicketTotal = mergeTicketValue * mergeTicketCount;
                if (mergeTicketTotal > ticketValue) {
                    remainingRecharge = 0;
                } else {
                    remainingRecharge = ticketValue - mergeTicketTotal;
                }
                remainingView.setText("剩余充值：" + remainingRecharge);
                // Copied into a final local so the anonymous listeners below can capture it.
                final int finalMergeTicketTotal = mergeTicketTotal;
                // Recomputes every amount when the merge-ticket box toggles. It starts from the
                // full fee in tempRemainingRecharge and subtracts each checked source in turn.
                qualiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each listener restarts from the full fee instead of adjusting the
                        // previous result, so toggling a box never accumulates deductions.
                        int tempRemainingRecharge =ticketValue;
                        if (isChecked) {
                            boolean flagQuali=false;
                            // flagQuali marks that the merge tickets alone cover the fee, so
                            // neither points source may deduct anything.
                            if (finalMergeTicketTotal >= tempRemainingRecharge) {
                                remainingRecharge = 0;//剩余充值
                                participateIntegral = 0;//参与积分
                                flagQuali=true;
                            } else {
                                tempRemainingRecharge -= finalMergeTicketTotal;
                                remainingRecharge = tempRemainingRecharge;//剩余充值
                            }
                            // Participation points take the smaller of their balance and what is
                            // left. For example, with 40 left and a balance of 25, it deducts 25
                            // and leaves 15; with a balance of 50, it deducts 40 and leaves 0.
                            if (integralCheckBox.isChecked()) {
                                if (flagQuali) {
                                    participateIntegral = 0;//参与积分
                                } else {
                                    if (rechargeIntegral >= remainingRecharge) {
                                        participateIntegral = remainingRecharge;//参与积分
                                        remainingRecharge = 0;//剩余充值
                                    } else {
                                        participateIntegral = rechargeIntegral;//参与积分
                                        tempRemainingRecharge -= participateIntegral;
                                        remainingRecharge = tempRemainingRecharge;//剩余充值
                                    }
                                }
                                integralCheckBox.setText("参赛积分" + participateIntegral);
                            }
                            // Award points then take what participation points left. With 15 left
                            // and a balance of 20, it deducts 15; with a balance of 10, it deducts
                            // 10 and leaves 5. tempRemainingRecharge equals the remaining amount
                            // on that path.
                            if (ticketCheckBox.isChecked()) {
                                if (flagQuali){
                                    rewardIntegral=0;
                                }else {
                                    if (remainingRecharge>0) {
                                        if (maxRewardIntegral > remainingRecharge) {
                                            rewardIntegral=remainingRecharge;
                                            remainingRecharge=0;
                                        } else {
                                            rewardIntegral=maxRewardIntegral;
                                            remainingRecharge=tempRemainingRecharge-rewardIntegral;//剩余充值
                                        }
                                    }else {
                                        rewardIntegral=0;
                                    }
                                }
                                ticketCheckBox.setText("获奖积分" + rewardIntegral);
                            }
                            // Once the merge box is checked, the other two boxes can be toggled
                            // freely again.
                            integralCheckBox.setClickable(true);
                            ticketCheckBox.setClickable(true);
                        } else {
                            // When the merge box is cleared, a box that is now the only one
                            // checked is made unclickable, which keeps at least one payment source
                            // selected. Both remain clickable when both are checked.
                            if (integralCheckBox.isChecked()&&ticketCheckBox.isChecked()){
                                integralCheckBox.setClickable(true);
                                ticketCheckBox.setClickable(true);
                            }else if (integralCheckBox.isChecked()){
                                integralCheckBox.setClickable(false);
                            }else if (ticketCheckBox.isChecked()){
                                ticketCheckBox.setClickable(false);
                            }
                            // Without merge tickets the whole fee is owed again before the points
                            // are applied.
                            remainingRecharge=ticketValue;
                            if (integralCheckBox.isChecked()){
                                // Participation points again take the smaller of their balance and
                                // the fee. For example, a balance of 30 against a fee of 100
                                // leaves 70.
                                if (rechargeIntegral >= tempRemainingRecharge) {
                                    participateIntegral = tempRemainingRecharge;//参与积分
                                    remainingRecharge = 0;//剩余充值
                                } else {
                                    participateIntegral = rechargeIntegral;//参与积分
                                    tempRemainingRecharge -= participateIntegral;
                                    remainingRecharge = tempRemainingRecharge;//剩余充值
                                }
                                integralCheckBox.setText("参赛积分" + participateIntegral);
                            }
                            if (ticketCheckBox.isChecked()) {
                                if (remainingRecharge>0){
                                    if (maxRewardIntegral>=remainingRecharge){
                                        rewardIntegral=remainingRecharge;
                                        remainingRecharge=0;
                                    }else {
                                        rewardIntegral=maxRewardIntegral;
                                        remainingRecharge=tempRemainingRecharge-rewardIntegral;
                                    }
                                }else {
                                    // Reached when nothing is left to pay. With participation
                                    // points unchecked, the award amount is reassigned only when
                                    // its balance covers the whole fee.
                                    if (!integralCheckBox.isChecked()){//积分没有勾选
                                        if (maxRewardIntegral>=ticketValue){
                                            rewardIntegral=ticketValue;
                                        }
                                    }
                                }
                                ticketCheckBox.setText("获奖积分" + rewardIntegral);
                            }
                        }
                        remainingView.setText("剩余充值：" + remainingRecharge);
                    }
                });
                // Recomputes the amounts when the participation-points box toggles, using the same
                // merge-then-participation-then-award order as the merge listener.
                integralCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int tempRemainingRecharge =ticketValue;
                        if (isChecked) {
                            if (qualiCheckBox.isChecked()) {
                                boolean flag=false;
                                if (finalMergeTicketTotal >= tempRemainingRecharge) {
                                    remainingRecharge = 0;//剩余充值
                                    participateIntegral = 0;//参与积分
                                    flag=true;
                                } else {
                                    tempRemainingRecharge -= finalMergeTicketTotal;
                                    remainingRecharge = tempRemainingRecharge;//剩余充值;
                                    participateIntegral=remainingRecharge;
                                    // Example: fee 100, merge total 60 leaves 40. A balance of 50
                                    // deducts 40 and leaves 0; a balance of 25 deducts 25, leaves
                                    // 15, and keeps 15 in tempRemainingRecharge for the award
                                    // step.
                                    if (rechargeIntegral>=remainingRecharge) {
                                        participateIntegral=remainingRecharge;
                                        remainingRecharge=0;
                                    }else {
                                        remainingRecharge=(tempRemainingRecharge - rechargeIntegral);//剩余充值;
                                        participateIntegral=rechargeIntegral;
                                        tempRemainingRecharge = remainingRecharge;
                                    }
                                }
                                if (ticketCheckBox.isChecked()) {
                                   if (flag){
                                       rewardIntegral=0;
                                   }else {
                                       if (remainingRecharge>0) {
                                           if (maxRewardIntegral > remainingRecharge) {
                                               rewardIntegral = remainingRecharge;//获奖积分
                                               remainingRecharge=0;
                                           } else {
                                               remainingRecharge=(tempRemainingRecharge - maxRewardIntegral);//剩余充值;
                                               rewardIntegral=maxRewardIntegral;
                                           }
                                       }else {
                                           rewardIntegral=0;
                                       }
                                   }
                                }else {
                                    // With award points unchecked, the award label will show the
                                    // full balance as the amount available.
                                    rewardIntegral=maxRewardIntegral;
                                }
                            } else {
                                // Without merge tickets, participation points are applied first
                                // and award points fill the rest, even if that box is unchecked.
                                // Example: fee 100, balance 30, award balance 50 gives 30, then
                                // 50, leaving 20.
                                if (rechargeIntegral >= ticketValue) {
                                    participateIntegral = ticketValue;//参与积分
                                    rewardIntegral = 0;//获奖积分
                                    remainingRecharge = 0;//剩余充值
                                } else {
                                    participateIntegral = rechargeIntegral;//参与积分
                                    remainingRecharge = (ticketValue - participateIntegral);//剩余充值
                                    if (remainingRecharge>0) {
                                        if (maxRewardIntegral > remainingRecharge) {
                                            rewardIntegral = remainingRecharge;//获奖积分
                                            remainingRecharge = 0;//剩余充值
                                        } else {
                                            rewardIntegral = maxRewardIntegral;//获奖积分
                                            remainingRecharge = remainingRecharge-rewardIntegral;//剩余充值
                                        }
                                    }else {
                                        rewardIntegral=0;
                                    }
                                }
                            }
                            // Both labels are rewritten on every check, because the right button
                            // later reads the amounts back from them.
                            ticketCheckBox.setText("获奖积分" + rewardIntegral);
                            integralCheckBox.setText("参赛积分" + participateIntegral);
                            qualiCheckBox.setClickable(true);
                            ticketCheckBox.setClickable(true);
                        } else {
                            // Same locking rule as in the merge listener: a box that ends up as
                            // the only one checked cannot be unchecked.
                            if (qualiCheckBox.isChecked()&&ticketCheckBox.isChecked()){
                                qualiCheckBox.setClickable(true);
                                ticketCheckBox.setClickable(true);
                            }else if (qualiCheckBox.isChecked()){
                                qualiCheckBox.setClickable(false);
                            }else if (ticketCheckBox.isChecked()){
                                ticketCheckBox.setClickable(false);
                            }
                            // flag records that merge tickets alone cover the fee, so award points
                            // deduct nothing.
                            boolean flag=false;
                            remainingRecharge=ticketValue;
                            if (qualiCheckBox.isChecked()){
                                if (finalMergeTicketTotal >= tempRemainingRecharge) {
                                    remainingRecharge = 0;
                                    flag=true;
                                }else {
                                    tempRemainingRecharge -= finalMergeTicketTotal;
                                    remainingRecharge =tempRemainingRecharge;
                                }
                            }
                            if (ticketCheckBox.isChecked()) {
                               // Award points take the smaller of their balance and what remains
                               // after the merge tickets.
                               if (remainingRecharge>0){
                                   if (maxRewardIntegral > remainingRecharge) {
                                       rewardIntegral = remainingRecharge;
                                       remainingRecharge = 0;
                                   } else {
                                       rewardIntegral = maxRewardIntegral;
                                       remainingRecharge = tempRemainingRecharge - rewardIntegral;//剩余充值
                                   }
                               } else if (flag){
                                   rewardIntegral=0;
                               }else {
                                   // Reached with nothing remaining and merge tickets not covering
                                   // the fee, so award points are applied against the full fee.
                                   if (maxRewardIntegral>=ticketValue){
                                       rewardIntegral=ticketValue;
                                       remainingRecharge=0;
                                   }else {
                                       rewardIntegral=maxRewardIntegral;
                                       remainingRecharge = tempRemainingRecharge - rewardIntegral;//剩余充值
                                   }
                               }
                                ticketCheckBox.setText("获奖积分" + rewardIntegral);
                            }
                            // While unchecked, the participation label goes back to showing the
                            // full balance.
                            integralCheckBox.setText("参赛积分" + rechargeIntegral);
                        }
                        remainingView.setText("剩余充值：" + remainingRecharge);
                    }
                });
                // Recomputes the amounts when the award-points box toggles, applying merge tickets
                // first and then whatever participation amount is in play.
                ticketCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int tempRemainingRecharge =ticketValue;
                        if (isChecked) {
                            boolean flag=false;
                            if (qualiCheckBox.isChecked()) {
                                if (finalMergeTicketTotal >= tempRemainingRecharge) {
                                    remainingRecharge = 0;
                                    flag=true;
                                    rewardIntegral = 0;
                                } else {
                                    tempRemainingRecharge -= finalMergeTicketTotal;
                                    remainingRecharge = tempRemainingRecharge;//剩余充值;
                                }
                            }
                            if (integralCheckBox.isChecked()){
                                if (flag){
                                    rewardIntegral=0;
                                }else {
                                    // Uses the participateIntegral last stored by another listener
                                    // instead of recomputing it, so its value depends on the order
                                    // in which boxes were toggled.
                                    remainingRecharge = tempRemainingRecharge-participateIntegral;//剩余充值
                                    if (remainingRecharge >0) {
                                        if (maxRewardIntegral >= remainingRecharge) {
                                            rewardIntegral = remainingRecharge;
                                            remainingRecharge = 0;
                                        } else {
                                            rewardIntegral = maxRewardIntegral;
                                            remainingRecharge = tempRemainingRecharge - participateIntegral-rewardIntegral;//剩余充值
                                        }
                                    } else {
                                        rewardIntegral = tempRemainingRecharge-participateIntegral;
                                    }
                                }
                            }else {
                                // Without participation points, award points take the smaller of
                                // their balance and the current remainingRecharge field.
                                if (maxRewardIntegral >= remainingRecharge) {
                                    rewardIntegral = remainingRecharge;
                                    remainingRecharge = 0;
                                } else {
                                    rewardIntegral = maxRewardIntegral;
                                    remainingRecharge = (remainingRecharge - rewardIntegral);//剩余充值
                                }
                            }
                            ticketCheckBox.setText("获奖积分" + rewardIntegral);
                            // Checking award points frees the other two boxes for toggling.
                            qualiCheckBox.setClickable(true);
                            integralCheckBox.setClickable(true);
                        } else {
                            // Same locking rule as the other listeners: a single remaining checked
                            // box becomes unclickable.
                            if (qualiCheckBox.isChecked()&&integralCheckBox.isChecked()){
                                qualiCheckBox.setClickable(true);
                                integralCheckBox.setClickable(true);
                            }else if (qualiCheckBox.isChecked()){
                                qualiCheckBox.setClickable(false);
                            }else if (integralCheckBox.isChecked()){
                                integralCheckBox.setClickable(false);
                            }
                            if (qualiCheckBox.isChecked()) {
                                boolean flag=false;
                                if (finalMergeTicketTotal >= tempRemainingRecharge) {
                                    remainingRecharge = 0;
                                    flag=true;
                                } else {
                                    tempRemainingRecharge -= finalMergeTicketTotal;
                                    remainingRecharge = tempRemainingRecharge;//剩余充值
                                }
                                if (integralCheckBox.isChecked()) {
                                    // Participation points take the smaller of their balance and
                                    // what is left after the merge tickets. For example, 40 left
                                    // and a balance of 25 deducts 25 and leaves 15.
                                    if (remainingRecharge>0) {
                                        if (rechargeIntegral >= remainingRecharge) {
                                            participateIntegral = remainingRecharge;
                                            remainingRecharge = 0;
                                        } else {
                                            participateIntegral = rechargeIntegral;
                                            remainingRecharge = tempRemainingRecharge - participateIntegral;//剩余充值
                                        }
                                    }else if (flag){
                                        participateIntegral = 0;

                                    }else {
                                        if (rechargeIntegral>=ticketValue){
                                            participateIntegral=ticketValue;
                                            remainingRecharge = 0;//剩余充值
                                        }else {
                                            participateIntegral=rechargeIntegral;
                                            remainingRecharge=(tempRemainingRecharge-rechargeIntegral);
                                        }
                                    }
                                }else {
                                    // With participation unchecked, only the label's displayed
                                    // value matters, so it is reset to the full balance.
                                    participateIntegral=rechargeIntegral;
                                }
                            } else {
                                // Without merge tickets, participation points cover the fee when
                                // their balance exceeds it. Otherwise the fee minus that balance
                                // remains; for example, 100 minus 30 leaves 70.
                                if (rechargeIntegral > tempRemainingRecharge) {
                                    participateIntegral = ticketValue;
                                    remainingRecharge = 0;
                                } else {
                                    participateIntegral = rechargeIntegral;
                                    remainingRecharge = (ticketValue - rechargeIntegral);//剩余充值
                                }
                            }

                            integralCheckBox.setText("参赛积分" + participateIntegral);
                            // While unchecked, the award label shows the full balance rather than
                            // a deducted amount.
                            ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                        }
                        remainingView.setText("剩余充值：" + remainingRecharge);
                    }
                });

            } else {
                // Without a merge action, participation points start checked and locked.
                // setChecked runs before any listener is attached, so it triggers no
                // recalculation.
                integralCheckBox.setChecked(true);
                integralCheckBox.setClickable(false);
                qualiCheckBox.setVisibility(View.GONE);
                // Example: fee 100 and a balance of 30 shows 30 and leaves 70; a balance of 120
                // shows only the fee, 100, and leaves 0.
                if (rechargeIntegral >= ticketValue) {
                    integralCheckBox.setText("参赛积分" + ticketValue);
                    remainingRecharge = 0;
                    // This call also runs before the award listener exists, so it only sets the
                    // initial checked state.
                    ticketCheckBox.setChecked(false);
                } else {
                    integralCheckBox.setText("参赛积分" + rechargeIntegral);
                    remainingRecharge = ticketValue - rechargeIntegral;
                }
                ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                remainingView.setText("剩余充值：" + remainingRecharge);
                // Toggling participation points locks or frees the award box, so one of the two
                // always stays checked.
                integralCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            ticketCheckBox.setClickable(true);
                            if (ticketCheckBox.isChecked()) {
                                if (rechargeIntegral >= ticketValue) {
                                    integralCheckBox.setText("参赛积分" + ticketValue);
                                    ticketCheckBox.setText("获奖积分" + 0);
                                    remainingRecharge = 0;
                                } else {
                                    integralCheckBox.setText("参赛积分" + rechargeIntegral);
                                    // Example: fee 100 and participation 30; an award balance of
                                    // 80 covers the rest, so award shows 70 and 0 remains; a
                                    // balance of 50 shows 50 and leaves 20.
                                    if (rechargeIntegral + maxRewardIntegral >= ticketValue) {
                                        ticketCheckBox.setText("获奖积分" + (ticketValue - rechargeIntegral));
                                        remainingRecharge = 0;
                                    } else {
                                        ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                                        remainingRecharge = ticketValue - rechargeIntegral - maxRewardIntegral;
                                    }
                                }
                            }
                        } else {
                            // With participation cleared, award points are locked as the only
                            // source and are applied against the full fee, capped at their
                            // balance.
                            ticketCheckBox.setClickable(false);
                            if (ticketCheckBox.isChecked()) {
                                if (maxRewardIntegral >= ticketValue) {
                                    ticketCheckBox.setText("获奖积分" + ticketValue);
                                    remainingRecharge = 0;
                                } else {
                                    ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                                    remainingRecharge = ticketValue - maxRewardIntegral;
                                }
                            }
                            integralCheckBox.setText("参赛积分" + rechargeIntegral);
                        }
                        remainingView.setText("剩余充值：" + remainingRecharge);
                    }
                });
                // Mirrors the participation listener: toggling award points frees or locks the
                // participation box and recomputes the remaining amount.
                ticketCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            integralCheckBox.setClickable(true);
                            if (integralCheckBox.isChecked()) {
                                if (rechargeIntegral >= ticketValue) {
                                    ticketCheckBox.setText("获奖积分" + 0);
                                    remainingRecharge = 0;
                                } else {
                                    if (rechargeIntegral + maxRewardIntegral >= ticketValue) {
                                        ticketCheckBox.setText("获奖积分" + (ticketValue - rechargeIntegral));
                                        remainingRecharge = 0;
                                    } else {
                                        ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                                        remainingRecharge = ticketValue - rechargeIntegral - maxRewardIntegral;
                                    }
                                }
                            }
                        } else {
                            // With award points cleared, participation points are locked on, and
                            // the remaining amount is the fee minus their balance, floored at 0.
                            integralCheckBox.setClickable(false);
                            if (rechargeIntegral >= ticketValue) {
                                remainingRecharge = 0;
                            } else {
                                remainingRecharge = ticketValue - rechargeIntegral;
                            }
                            ticketCheckBox.setText("获奖积分" + maxRewardIntegral);
                        }
                        remainingView.setText("剩余充值：" + remainingRecharge);
                    }
                });
            }


            TextView leftBtn = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightBtn = (TextView) layout.findViewById(R.id.tv_right);
            View dividerView = layout.findViewById(R.id.v_divider);

            // 标题、居左、居右、居中
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
            // The content gravity defaults to horizontally centred when no gravity string was
            // given.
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

            // set the leftButton
            if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(leftText)) {
                leftBtn.setVisibility(View.GONE);
            } else {
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setText(leftText);
                // The handler goes through the Builder so it can reach the dialog built below.
                leftBtn.setOnClickListener(ev -> onLeftButtonClick(ev));
            }
            // set the rightButton
            if (TextUtils.isEmpty(rightText)) {
                rightBtn.setVisibility(View.GONE);
            } else {
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setText(rightText);
                rightBtn.setOnClickListener(ev -> onRightButtonClick(ev));
            }
            // The dialog is created after the layout is fully wired, and the handlers above read
            // this field only when clicked, so they see it.
            dialog = new SignupPassDialog(context, R.style.base_dialog);

            // Example: on a 1080x1920 display, the height limit is 1440. Since that is not less
            // than 1080, the content uses 1080 minus 40dp; a wider-than-tall display would use the
            // full width.
            Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int width = d.getWidth();
            int height = (int) (d.getHeight() * 0.75f);
            int dialogWidth = width - com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(40);

            // setCancelable(false) runs first so that the outside-touch setting below decides the
            // final behaviour.
            dialog.setCancelable(false);
            if ("1".equals(outsideTouchFlag)) {
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCanceledOnTouchOutside(false);
            }
            if (height < width) {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Routes dismissal to onDismiss, which checks the outside-touch flag before notifying.
            dialog.setOnDismissListener(dialog -> onDismiss(dialog));
            return dialog;
        }

        /**
         * Notifies the DismissListener only when the dialog's flag says the last touch was outside
         * ll_root; button presses reset the flag before any dismissal.
         */
        private void onDismiss(DialogInterface dialog) {
            if ("1".equals(this.dialog.outsideTouch)) {
                dismissListener.onDismissed();
            }
        }

        /**
         * The left button clears the outside-touch flag and reports BUTTON_POSITIVE, but leaves
         * dismissing the dialog to the listener.
         */
        private void onLeftButtonClick(View ev) {
            if (leftListener != null) {
                dialog.outsideTouch = "";
                leftListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        /**
         * Dismisses with the flag cleared, so the DismissListener is not called, then gathers the
         * chosen ticket ids and point amounts for the SignupListener.
         */
        private void onRightButtonClick(View ev) {
            if (rightListener != null) {
                dialog.outsideTouch = "";
                dialog.dismiss();
                String fromTicketId = "", fromTicketNum = "", mergeTicketId = "";
                // The merge ticket id and count are sent only when a merge action exists and its
                // box is checked; otherwise both stay empty strings.
                if (signData.getMergeTicketAction() != null) {
                    if (qualiCheckBox.isChecked()) {
                        mergeTicketId = signData.getMergeTicketAction().getFromTicketId();
                        fromTicketNum = mergeTicketCount + "";
                    } else {
                        mergeTicketId = "";
                        fromTicketNum = "";
                    }
                }
                if (signData.getTicket() != null) {
                    fromTicketId = signData.getTicket().getId();
                }else {
                    fromTicketId="";
                }
                // Amounts default to "0" for unchecked boxes. Checked amounts are recovered by
                // splitting the label on its prefix: "参赛积分30" splits into "" and "30", giving
                // "30". Labels must therefore keep the prefix-plus-number form that the listeners
                // write.
                String rechargePoints = "0", rewardPoints = "0";
                if (integralCheckBox.isChecked()) {
                    rechargePoints = integralCheckBox.getText().toString().split("参赛积分")[1];
                }
                if (ticketCheckBox.isChecked()) {
                    rewardPoints = ticketCheckBox.getText().toString().split("获奖积分")[1];
                }
                // Arguments go in this order: participation points, award points, merge ticket id,
                // merge ticket count, fee ticket id.
                callback.onSignUpResult(rechargePoints, rewardPoints, mergeTicketId, fromTicketNum, fromTicketId);
            }
        }
    }
}
