/*
 * Screen that gives part of one ticket to another user. The ticket's id, name, count and logo
 * arrive as string extras from the list and are shown on a card. The user looks up the receiver by
 * the text in the name field, picks a count from 1 to 5, and enters a security password. A confirm
 * dialog then sends presenter.giveTicket. A successful answer in onCardAdded returns RESULT_OK,
 * which makes the list reload. Callbacks of the shared View2 contract that this screen never
 * triggers are left empty.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CardContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog.OutsideTouchDialogBuilder;
import com.lanvalio.tjpt.presenter2.CardPresenter;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GiveAwayActivity extends BaseActivity<CardPresenter> implements com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener,
        com.bigkoo.pickerview.listener.OnOptionsSelectListener, CardContract.View2 {

    @BindView(R.id.trans_et_name)
    EditText transEtName;
    @BindView(R.id.trans_ll_person)
    LinearLayout transLlPerson;
    @BindView(R.id.trans_iv_head)
    ImageView transIvHead;
    @BindView(R.id.trans_tv_nikename)
    TextView transTvNikename;

    @BindView(R.id.cancle)
    TextView tvCancle;
    @BindView(R.id.sure)
    TextView tvSure;
    @BindView(R.id.trans_et_paypsw)
    EditText transEtPaypsw;
    @BindView(R.id.et_ticket_num)
    TextView etTicketNum;
    @BindView(R.id.tv_ticket_number)
    TextView tvTicketNum;
    @BindView(R.id.tv_ticket_title)
    TextView tvTitle;
    @BindView(R.id.ticket_checkbox)
    CheckBox ticketCheck;
    @BindView(R.id.ticket_layout)
    RelativeLayout ticketLayout;

    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    private ArrayList<PhoneTypeData> typeItems;
    /**
     * Set by showGiveUser and cleared by any edit to the receiver field. The visible person card
     * marks the same state for onConfirmClick.
     */
    private GiveUserBean recommendUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_away;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.give_card_txt);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean showRightView() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void initEventAndData() {
        // Only a missing extra skips the image, and the list fragment always sends some text.
        if (getIntent().getStringExtra("logo") != null) {
            SimpleTarget target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ticketLayout.setBackground(resource);
                }
            };
            // The logo is loaded into a plain target and set as the card layout's background. If
            // loading fails, the fallback icon is used instead.
            Glide.with(this).load(MoliApplication.getInstance().appKey + getIntent().getStringExtra("logo"))
                    .apply(new RequestOptions().centerCrop().error(R.mipmap.group_blue_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().priority(Priority.HIGH)).into(target);
        }
        tvTitle.setText(getIntent().getStringExtra("name"));
        // Shows the count with an "X" prefix, for example "3" becomes "X3".
        tvTicketNum.setText("X" + getIntent().getStringExtra("num"));
        transEtName.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChanged(view, hasFocus));
        transEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the receiver card, so confirming requires a new successful lookup
                // for the new text.
                if (recommendUser != null) {
                    recommendUser = null;
                }
                transLlPerson.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Taps on confirm, count and cancel are throttled to one per second, so a quick double tap
        // opens only one confirm dialog. The subscriptions are handed to the presenter.
        presenter.addDisposable(RxView.clicks(tvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click ->
                                onConfirmClick(click)
                )
        );
        presenter.addDisposable(RxView.clicks(etTicketNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click ->
                                showCountPicker(click)
                )
        );
        presenter.addDisposable(RxView.clicks(tvCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click ->
                                clearTicketCheck(click)
                )
        );
        initPicker();
    }

    private void onPhoneFocusChanged(View view, boolean b) {
        if (!b && !StringUtils.isEmpty(this.transEtName.getText().toString())) {
            LoadingDialog.showLoading(this, "", false);
            presenter.loadGiveUser(transEtName.getText().toString());
        }
    }

    /**
     * The checks run in order: count, receiver found, then password. The first one that fails
     * shows a toast and stops. The name and password are captured now, while the count is read
     * again at submit time.
     */
    private void onConfirmClick(Object o) {
        String userName = transEtName.getText().toString();
        String num = etTicketNum.getText().toString();
        String pwd = transEtPaypsw.getText().toString();

        if (StringUtils.isEmpty(num)) {
            showToast("请输入票据数量");
            return;
        }
        if (transLlPerson.getVisibility() == View.GONE) {
            showToast("找不到该用户，请重新输入");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            showToast("请输入安全密码");
            return;
        }

        OutsideTouchDialogBuilder builder = new OutsideTouchDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.tips_dialog_title));
        builder.setContent("确定赠送给：" + transEtName.getText() + " 的用户吗");
        builder.setLeftButton(getResources().getString(R.string.cannel), (dialog, which) -> closeDialog(dialog, which));
        builder.setRightButton(getResources().getString(R.string.sure), (dialog, which) -> submitTransfer( userName,  pwd, dialog,  which)).create().show();

    }

    private static void closeDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void submitTransfer( String userName,  String pwd, DialogInterface dialog, int which) {
        LoadingDialog.showLoading(this, "", false);
        // The spinner stays up until a presenter callback answers.
        presenter.giveTicket(etTicketNum.getText().toString(), userName, pwd,getIntent().getStringExtra("ticketId"));
        dialog.dismiss();
    }

    private void showCountPicker(Object o) {
        pickerView.show();
    }

    /**
     * Only unchecks the checkbox; the screen stays open.
     */
    private void clearTicketCheck(Object o) {
        ticketCheck.setChecked(false);
    }

    private void initPicker() {
        typeItems = new ArrayList<>();
        // The picker entries are named "1" to "5", so the most that can be given in one transfer
        // is 5.
        for (int i = 1; i <= 5; i++) {
            PhoneTypeData typeData = new PhoneTypeData();
            typeData.setName("" + i);
            typeItems.add(typeData);
        }
        // The helper receives this activity and the still-null field, and its return value becomes
        // the picker shown on count taps.
        pickerView = DeviceInfo.createTimePicker(this, pickerView);
        pickerView.setPicker(typeItems);
    }

    @Override
    public void onOptionsSelectChanged(int i, int i1, int i2) {
        // Both the live-scroll and the final-select callbacks copy the chosen entry's text into
        // the count field. That text is what onConfirmClick checks and submitTransfer sends.
        etTicketNum.setText(typeItems.get(i).getPickerViewText());
    }

    @Override
    public void onOptionsSelect(int i, int i1, int i2, View view) {
        etTicketNum.setText(typeItems.get(i).getPickerViewText());
    }

    @Override
    public void showCardType(CardTypeBean list) {

    }

    @Override
    public void showGiveUser(GiveUserBean data) {
        LoadingDialog.dismissLoading();
        recommendUser = data;
        // The visible card is the marker onConfirmClick uses to accept the receiver.
        transLlPerson.setVisibility(View.VISIBLE);
        ImageLoader2.loadImage(transIvHead, MoliApplication.getInstance().appKey + data.getLogo());
        transTvNikename.setText(data.getName());
    }

    @Override
    public void onCardAdded(BaseResponse<String> response) {
        showToast(response.getMsg());
        // RESULT_OK is what makes the list fragment reload page 1 when this screen closes.
        setResult(Activity.RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void onParentMemberInvited(BaseResponse<String> response) {

    }

    @Override
    public void showCardSplits(List<CardSplitData> response) {

    }

    @Override
    public void onPreInviteChecked(BaseResponse<String> response) {

    }
}
