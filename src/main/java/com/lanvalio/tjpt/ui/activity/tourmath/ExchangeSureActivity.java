/*
 * Confirms one exchange. It reads the item's name, value, id, logo path and mode from the
 * launching intent, then shows the ticket card and either the reward integral or the user's ticket
 * count. Taps on the quantity row open a picker of 1 to 5, whose selection fills the quantity
 * field. Taps on the confirm button check the checkbox, quantity and password before asking the
 * presenter to exchange. Both click streams are throttled and registered with the presenter. A
 * positive response code sets RESULT_OK and closes the screen.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.ExchangeContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.ExchangeDetailBean;
import com.lanvalio.tjpt.bean.ExchangeTicketBean;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.presenter3.ExchangePresenter;
import com.lanvalio.tjpt.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:确认兑换界面
 */
public class ExchangeSureActivity extends BaseActivity<ExchangePresenter> implements com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener, com.bigkoo.pickerview.listener.OnOptionsSelectListener, ExchangeContract.View2 {

    @BindView(R.id.ticket_layout)
    RelativeLayout TicketLayout;
    @BindView(R.id.tv_ticket_title)
    TextView tvTitle;
    @BindView(R.id.tv_ticket_number)
    TextView tvNumber;
    @BindView(R.id.ticket_value)
    TextView tvValue;
    @BindView(R.id.ticket_checkbox)
    CheckBox ticketCheck;
    @BindView(R.id.edit_ex_num)
    TextView tvExNum;
    @BindView(R.id.ex_ticket_name)
    TextView ExTicketName;
    @BindView(R.id.tv_hq_integral)
    TextView tvHqIntergal;
    @BindView(R.id.edit_psw)
    EditText editPsw;
    @BindView(R.id.sure)
    TextView tvSure;
    @BindView(R.id.ex_num_layout)
    LinearLayout exNumLayout;

    private ArrayList<PhoneTypeData> phoneTypes;
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;

    private String logoUrl;

    private String checkType;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.exchange_txt);
    }

    @Override
    protected String getRightText() {
        return getResources().getString(R.string.exchange_detail_txt);
    }

    @Override
    protected void onRightClick() {
        Intent intent = new Intent(ExchangeSureActivity.this, ExchangeDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // The mode is "integral" or "ticket", as set by ExchangeActivity, and decides which count
        // is shown below.
        checkType = getIntent().getStringExtra("checkType");

        logoUrl = getIntent().getStringExtra("logo");
        // ExchangeActivity sends a null photo as the text "null", so both "" and "null" fall back
        // to the default icon.
        if (!logoUrl.equals("") && !logoUrl.equals("null")) {
            // A custom target is used so the image becomes the background of the ticket layout
            // rather than the content of an ImageView.
            SimpleTarget target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    TicketLayout.setBackground(drawable);
                }
            };
            // The image URL is the application's appKey with the logo path appended; if loading
            // fails, the same default icon is used as in the else branch.
            Glide.with(this).load(MoliApplication.getInstance().appKey + logoUrl)
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().error(R.mipmap.group_blue_icon)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                            .dontAnimate().priority(Priority.HIGH)).into(target);
        } else {
            TicketLayout.setBackgroundResource(R.mipmap.group_blue_icon);
        }
        tvTitle.setText(getIntent().getStringExtra("name"));
        // In integral mode the reward integral is read directly from the presenter's API object;
        // in ticket mode the count arrives later through showTicketNum.
        if (checkType.equals("integral")) {
            tvNumber.setText("获奖积分" + getIntent().getStringExtra("value"));
            tvHqIntergal.setText(presenter.getApi().getRewardIntegral());
            checkType = "integral";
        } else {
            presenter.loadTicketNum(getIntent().getStringExtra("exTicketId"));
            ExTicketName.setText("当前" + getIntent().getStringExtra("ExticketName"));
            // Example: ExticketName "A" with ticketNum 3 shows "Ax3"; a missing ticketNum extra
            // shows "Ax0".
            tvNumber.setText(getIntent().getStringExtra("ExticketName") + "x" + getIntent().getIntExtra("ticketNum", 0));
        }

        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a double tap cannot submit twice.
        presenter.addDisposable(RxView.clicks(exNumLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showNumberPicker(o)));
        presenter.addDisposable(RxView.clicks(tvSure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> submitExchange(o)));
        // The picker is built at the end of initData, so it exists before any throttled click can
        // call showNumberPicker.
        initPicker();
    }

    /**
     * The chosen value comes back through onOptionsSelect or onOptionsSelectChanged, which write
     * it into tvExNum.
     */
    private void showNumberPicker(Object o) {
        pickerView.show();
    }


    private void submitExchange(Object o) {
        // The checks run in order and only the first failure is shown as a toast; nothing is sent
        // until all three pass.
        if (!ticketCheck.isChecked()) {
            showToast("请选择票据");
            return;
        }
        if (tvExNum.getText().toString().isEmpty()) {
            showToast("请输入兑换数量");
            return;
        }
        if (editPsw.getText().toString().isEmpty()) {
            showToast("请输入支付密码");
            return;
        }
        // The quantity and password are sent as typed; the item id comes from the intent and the
        // mode from checkType.
        presenter.exchange(tvExNum.getText().toString(), editPsw.getText().toString(), getIntent().getStringExtra("id"), checkType);
    }

    // Quantities 1 to 5 offered in the picker
    private void initPicker() {
        // Builds the entries named "1" to "5"; a picker index of 0 to 4 maps to the quantity one
        // higher.
        phoneTypes = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            PhoneTypeData data = new PhoneTypeData();
            data.setName(i + "");
            phoneTypes.add(data);
        }
        // On the first call pickerView is still null, and the returned picker replaces it.
        pickerView = DeviceInfo.createTimePicker(this, pickerView);
        pickerView.setPicker(phoneTypes);
    }

    @Override
    public void onExchanged(BaseResponse<String> response) {
        showToast(response.getMsg());
        // A positive code counts as success; otherwise the message is shown and the screen stays
        // open so the user can try again.
        if (response.getCode() > 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onReload() {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean bean) {

    }

    @Override
    public void showExchangeTicket(ExchangeTicketBean bean) {

    }

    @Override
    public void showTicketNum(BaseResponse<String> response) {

        try {
            // The data is parsed as a JSON object and its integer "num" is shown, so {"num":4}
            // displays "4"; a parse failure is only logged, and the text stays as it was.
            JSONObject jsonObject = new JSONObject(response.getData());
            tvHqIntergal.setText("" + jsonObject.getInt("num"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOptionsSelectChanged(int options1, int options2, int options3) {
        // options1 indexes phoneTypes, so index 2 fills in the text of the third entry, "3".
        tvExNum.setText(phoneTypes.get(options1).getPickerViewText());
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // A confirmed selection writes the same text as a scroll change, so both paths leave the
        // final choice in tvExNum.
        tvExNum.setText(phoneTypes.get(options1).getPickerViewText());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_exchange_sure;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

}
