/*
 * Builds a dialog for choosing how to split tickets. Forced tickets appear as pre-checked
 * checkboxes, the other tickets as a single-choice radio group, a row opens a count picker, and a
 * field takes a password. setTickets must be called before create(), which reads the list to build
 * these views and keeps the chosen ticket id, the first ticket's target id and the picked count in
 * builder fields. The right button checks the password, closes the dialog and passes the forced
 * ids plus the chosen id, the count, the password and the target id to
 * TicketConfirmCallback.onConfirm. touchOutsideFlag is set by onTouchEvent for touches outside
 * ll_root, cleared by the button handlers and read by onDismiss.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketSelectDialog extends Dialog {
    /**
     * Holds "1" after a touch outside ll_root and "" otherwise. It starts null, which onDismiss
     * treats as not outside.
     */
    private String touchOutsideFlag;
    private com.bigkoo.pickerview.view.OptionsPickerView dialog;

    public TicketSelectDialog(Context context)
    {
        super(context);
    }

    public TicketSelectDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    protected TicketSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = getWindow().getDecorView();
        View viewById = view.findViewById(R.id.ll_root);
        if (viewById!=null) {
            int[] location = new int[2];
            viewById.getLocationInWindow(location);
            // getX and getY are window-relative, like getLocationInWindow, so the bounds test
            // needs no offset; the edges count as inside.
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

    /**
     * Called by the builder when the dialog is dismissed after a touch outside ll_root.
     */
    public interface TicketSelectDismissListener {
        void onDismiss();
    }


    /**
     * Holds the options and, after create(), the views and selection state that the handlers read.
     * selectedTicketId and selectedNumber stay on the builder across create() calls.
     */
    public static class TicketSelectDialogBuilder {
        private Context context;

        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private String gravity;
        private String canceledOnTouchOutside;
        /**
         * The number of tickets available to split. The picker offers at most five counts from it.
         */
        private int ticketCount;
        /**
         * Recomputed on each click of the count row as the smaller of ticketCount and 5.
         */
        private int numberCount;
        /**
         * Must be non-null when create() runs. Each ticket's position in this list also serves as
         * its radio button id.
         */
        private List<CardSplitData> tickets;

        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;

        private TicketSelectDialog dialog;
        private TicketSelectDismissListener dismissListener;
        private RadioGroup ticketGroup;
        private LinearLayout checkboxLayout;
        private LinearLayout numberLayout;
        private EditText passwordInput;
        private TextView numberView;
        private TextView titleView;

        private TicketConfirmCallback callback;
        /**
         * The fromTicketId of the checked radio button. It stays null when every ticket is forced.
         */
        private String selectedTicketId;
        /**
         * The toTicketId of the first ticket in the list, whether that ticket is forced or not.
         */
        private String toTicketId;
        /**
         * The split count as a string. It starts at "1", is shown in numberView and is replaced by
         * the picker's selection.
         */
        private String selectedNumber = "1";
        /**
         * Built on the first click of the count row and reused after that.
         */
        private PhoneTypeDialog numberPicker;

        public TicketSelectDialogBuilder(Context context, TicketConfirmCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public TicketSelectDialogBuilder setTitle(int titleId) {
            this.title = context.getResources().getString(titleId);
            return this;
        }

        public TicketSelectDialogBuilder setCanceledOnTouchOutside(String canceledOnTouchOutside) {

            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public TicketSelectDialogBuilder setDismissListener( TicketSelectDismissListener dismissListener) {

            this.dismissListener = dismissListener;
            return this;
        }

        public TicketSelectDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Only stores the references. The list is read in create() and again by the radio listener
         * whenever the selection changes, so its indices must stay valid meanwhile.
         */
        public TicketSelectDialogBuilder setTickets(List<CardSplitData> tickets, int ticketCount) {
            this.tickets = tickets;
            this.ticketCount = ticketCount;
            return this;
        }

        public TicketSelectDialogBuilder  setContent(String content) {
            this.content = content;
            return this;
        }

        public TicketSelectDialogBuilder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        public TicketSelectDialogBuilder setLeftButton(int resId, DialogInterface.OnClickListener listener) {
            this.leftText = context.getResources().getString(resId);
            this.leftListener = listener;
            return this;
        }

        public TicketSelectDialogBuilder setRightButton(String text, DialogInterface.OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public TicketSelectDialogBuilder setRightButton(int resId, DialogInterface.OnClickListener listener) {
            this.rightText = context.getResources().getString(resId);
            this.rightListener = listener;
            return this;
        }

        /**
         * Returns void, so it cannot be chained with the other setters.
         */
        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        /**
         * Creates the views and the dialog. The returned dialog is not shown yet.
         */
        public TicketSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_chait_ticket, null);

            titleView = (TextView) layout.findViewById(R.id.tv_title_name);
            ticketGroup = (RadioGroup) layout.findViewById(R.id.rg_sign_group);
            passwordInput = (EditText) layout.findViewById(R.id.edit_psw);
            numberLayout = layout.findViewById(R.id.num_layout);
            checkboxLayout = layout.findViewById(R.id.checkbox_layout);
            numberView = (TextView)layout.findViewById(R.id.tv_num);
            // Shows the current count before any picking; on a fresh builder that is "1".
            numberView.setText(selectedNumber);

            TextView contentText = (TextView) layout.findViewById(R.id.tv_content);
            TextView leftButton = (TextView) layout.findViewById(R.id.tv_left);
            TextView rightButton = (TextView) layout.findViewById(R.id.tv_right);

            View dividerView = layout.findViewById(R.id.v_divider);

            ticketGroup.removeAllViews();

            RadioButton radioButton = null;
            // Collects the fromTicketIds of forced tickets. The same list is later handed to
            // onRightClicked, which appends the chosen id to it.
            List forceTickets = new ArrayList();
            // With an empty list no buttons are added, no selection or target id is set, and the
            // group gets no listener.
            if(tickets.size()>0){
                for (int i = 0; i < tickets.size(); i++) {
                    // A forced ticket is shown checked, and its id is added to forceTickets while
                    // the views are built. The checkbox's checked state is not read afterwards.
                    if(tickets.get(i).isForce()){
                        CheckBox checkBox =(CheckBox) View.inflate(context,R.layout.dialog_checkbox_green, null);
                        // The label is the name, an asterisk and the count; a ticket named A with
                        // count 3 reads "A*3".
                        checkBox.setText(tickets.get(i).getFromTicketName()+ "*" + tickets.get(i).getFromTicketNum());
                        checkBox.setTextSize(15);
                        checkBox.setChecked(true);
                        // Padding is 12dp left, 6dp top, 15dp right and 7dp bottom, converted to
                        // pixels.
                        checkBox.setPadding(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("12")),com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("6")),com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("15")),com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("7")));
                        checkboxLayout.addView(checkBox);
                        forceTickets.add(tickets.get(i).getFromTicketId());
                    }else{
                        radioButton = (RadioButton) View.inflate(context,R.layout.dialog_radiobtn, null);
                        radioButton.setText(tickets.get(i).getFromTicketName()+ "*" + tickets.get(i).getFromTicketNum());
                        radioButton.setTextSize(15);
                        // The id is the ticket's index in tickets, which lets onCheckedChanged map
                        // checkedId back to a ticket. Forced tickets take no id, so for tickets
                        // [forced, normal, normal] the radio ids are 1 and 2.
                        radioButton.setId(i);
                        radioButton.setPadding(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("12")),com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("6")),com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("15")),com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(Float.valueOf("7")));
                        ticketGroup.addView(radioButton);
                        //初始化第一个票种
                        if (selectedTicketId == null) {
                            // The group's change listener is attached only after the loop, so this
                            // first selection is stored directly here instead of through the
                            // listener.
                            radioButton.setChecked(true);
                            selectedTicketId = tickets.get(i).getFromTicketId();
                        }
                    }
                }
                toTicketId = tickets.get(0).getToTicketId();
                ticketGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is a list index because of setId(i) above.
                        selectedTicketId = tickets.get(checkedId).getFromTicketId();
                    }
                });
            }

            //设置可以拆几张
            numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A ticketCount of 8 offers 1 to 5, a ticketCount of 3 offers 1 to 3, and 0 or
                    // less gives an empty list.
                    if(ticketCount >= 5){
                        numberCount = 5;
                    }else{
                        numberCount = ticketCount;
                    }

                    List<PhoneTypeData> mList = new ArrayList();
                    for (int i = 1; i <= numberCount; i++) {
                        PhoneTypeData numberType = new PhoneTypeData();
                        // Both fields hold the count as text, starting at 1.
                        numberType.setTelPrefix(""+i);
                        numberType.setName(""+i);
                        mList.add(numberType);
                    }

                    // Only the first click builds the picker, using that click's list. The lists
                    // built on later clicks are not passed to the existing picker.
                    if (numberPicker == null) {
                        numberPicker = new PhoneTypeDialog(context, mList, new PopupActionListener() {
                            @Override
                            public void onItemSelected(int index) {

                            }

                            @Override
                            public void setToolbarTitle(String name) {
                                // The string passed here becomes both the stored count and the
                                // displayed text.
                                selectedNumber = name;
                                numberView.setText(selectedNumber);
                            }

                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onReset() {

                            }
                        });
                    }

                    numberPicker.show();
                }
            });

            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            // Null or empty means centered. An unrecognised string leaves the layout's own gravity
            // in place.
            if (gravity == null || TextUtils.isEmpty(gravity)) {
                contentText.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            } else if (gravity.equals("left")) {
                contentText.setGravity(android.view.Gravity.LEFT);
            } else if (gravity.equals("right")) {
                contentText.setGravity(android.view.Gravity.RIGHT);
            } else if (gravity.equals("center")) {
                contentText.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            }

            if (TextUtils.isEmpty(content)) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(content);
            }

            // The divider appears only when both buttons have text.
            if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }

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
                // The right button is bound to forceTickets, the list built above, which
                // onRightClicked extends and passes on.
                rightButton.setOnClickListener(v-> onRightClicked(forceTickets,v));
            }

            dialog = new TicketSelectDialog(context, R.style.base_dialog);


            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            int w = (int) (height * 0.75);
            // The same width rule as the layout size: the layout fills the parent when three
            // quarters of the height is below the width, and otherwise gets the screen width minus
            // 40dp.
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
            dialog.setOnDismissListener(dialogInterface -> onDismiss(dialogInterface));
            return dialog;
        }

        /**
         * The left button reports BUTTON_POSITIVE and does not close the dialog. The flag is
         * cleared only when a listener is set.
         */
        private void onLeftClicked(View v) {
            if (leftListener != null) {
                dialog.touchOutsideFlag = "";
                leftListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        /**
         * Clears the flag first, then requires a password, and only then closes the dialog and
         * reports.
         */
        private void onRightClicked(List list, View v) {
            dialog.touchOutsideFlag = "";
            // An empty password keeps the dialog open and only shows a toast; nothing is reported.
            if (TextUtils.isEmpty(passwordInput.getText())) {
                ToastUtils.showShort("请输入安全码");
                return;
            }
            // The dialog is closed before the callback runs. The flag was already cleared, so
            // onDismiss does not call dismissListener for this close.
            dialog.dismiss();
            //选中的票种加入强制拆分的票种列表
            if(!TextUtils.isEmpty(selectedTicketId)){
                list.add(selectedTicketId);
            }

            // The list holds the forced ids in ticket order followed by the chosen id, for example
            // [F1, N2]. toTicketId is null when the ticket list was empty.
            callback.onConfirm(list ,selectedNumber,passwordInput.getText().toString(),toTicketId);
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
