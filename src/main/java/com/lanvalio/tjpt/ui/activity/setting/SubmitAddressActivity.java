/*
 * The intent's type extra chooses between adding a new address (1, the default) and editing one
 * (2). Edit mode also reads the detail, isDefault and id extras. The detail text and the slide
 * switch state form an AddressData, which is posted on RxBus, turned into JSON with Gson and sent
 * through the AddressPresenter's addAddress. onAddressAdded closes the screen with RESULT_OK when
 * the reply code is positive.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.component.SlideButton;
import com.lanvalio.tjpt.contract.AddressContract;
import com.lanvalio.tjpt.presenter5.AddressPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 提交地址界面（新增或修改）
 */
public class SubmitAddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View2, SlideButton.OnCheckedListener {


    @BindView(R.id.submit_content)
    EditText sbumitContent;
    @BindView(R.id.address_submit)
    TextView addressSubmit;
    @BindView(R.id.slide_switch)
    SlideButton slideSwitchView;
    /**
     * 1 means add and 2 means edit, as read in initData; getToolbarTitle reads the extra again
     * itself instead of using this field.
     */
    private int type = 1;
    /**
     * Holds "is_default" or "not_default". setDefaultFlag keeps it in step with the switch, and
     * buildRequestBody sends it unchanged.
     */
    private String defaultFlag = "not_default";
    private AddressData addressData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sbumit_address;
    }

    @Override
    protected String getToolbarTitle() {
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            return getResources().getString(R.string.title_add_address);
        } else {
            return getResources().getString(R.string.title_update_address);
        }

    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        slideSwitchView.setColors(Color.parseColor("#cccccc"), Color.parseColor("#00000000"), Color.parseColor("#ffe4ba96"), Color.parseColor("#ffffff"));
        slideSwitchView.setOnCheckedListener(this);
        if (type == 2) {
            // In edit mode the flag comes straight from the isDefault extra; any value other than
            // "is_default" leaves the switch off.
            defaultFlag = getIntent().getStringExtra("isDefault");
            sbumitContent.setText(getIntent().getStringExtra("detail"));
        }
        if (defaultFlag.equals("is_default")) {
            slideSwitchView.setChecked(true);
        } else {
            slideSwitchView.setChecked(false);
        }
        // Clicks pass the one-second throttle, then canClick drops them while no presenter is set,
        // and only after that is a body built and sent.
        presenter.addDisposable(RxView.clicks(addressSubmit).throttleFirst(1, TimeUnit.SECONDS).filter(event -> canClick(event)).subscribe(event -> submitAddress(event)));
    }

    private boolean canClick(Object event) {
        return presenter != null;
    }

    private void submitAddress(Object event) {
        presenter.addAddress(buildRequestBody());
    }

    public RequestBody buildRequestBody() {
        addressData = new AddressData();
        addressData.setDetail(sbumitContent.getText().toString());
        // For type 1 the id is set to an empty string; otherwise it is the intent's id extra.
        if (type == 1) {
            addressData.setId("");
        } else {
            addressData.setId(getIntent().getStringExtra("id"));
        }
        addressData.setIsDefault(defaultFlag);
        // The AddressData is posted on RxBus every time a body is built, before the request is
        // sent and regardless of its result.
        RxBus.getDefault().post(addressData);
        Gson gson = new Gson();
        String route = gson.toJson(addressData);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
    }

    @Override
    public void setDefaultFlag(boolean checkState) {
        if (checkState) {
            defaultFlag = "is_default";
        } else {
            defaultFlag = "not_default";
        }
    }

    @Override
    public void onAddressAdded(BaseResponse<String> result) {
        showToast(result.getMsg());

        // Any code above zero means success: the caller receives RESULT_OK with an empty intent
        // and the screen closes. Otherwise only the message is shown.
        if (result.getCode() > 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void showAddressList(List<AddressData> addressList) {


    }

    @Override
    public void onAddressDeleted(BaseResponse<String> result) {



    }
}
