/*
 * Payment screen for redeeming a commodity with a card. On start it asks AdCardPresenter for the
 * saved address and chit discount of the commodity passed in the "commodityId" extra, and shows
 * them in showAddressAndChit. The user picks Alipay or WeChat, can choose another address, and
 * taps confirm. submitOrder then sends the order to the presenter, whose reply arrives in
 * setToolbarTitle as an Alipay order string. That string is paid on a worker thread, and the
 * result map is posted to payHandler on the main thread, which shows a success dialog or a failure
 * toast.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.bean.AdCardUseData;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.contract.competition.AdCardContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter2.AdCardPresenter;
import com.lanvalio.tjpt.ui.activity.setting.AddressActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.PayResult;
import com.lanvalio.tjpt.utils.ActivityStack;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCardUsePayActivity extends BaseRootActivity<AdCardPresenter> implements AdCardContract.View2{


    @BindView(R.id.addRess_layout)
    LinearLayout addRessLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.price)
    TextView priceTv;
    @BindView(R.id.yprice)
    TextView ypriceTv;
    @BindView(R.id.apaly_checkbox)
    CheckBox apalyCheckbox;
    @BindView(R.id.wechate_checkbox)
    CheckBox wechateCheckbox;
    @BindView(R.id.sure)
    TextView tvSure;


    /**
     * Holds "alipay", "wx", or empty when no method has been tapped yet; submitOrder branches on
     * this value.
     */
    private String payType = "";
    /**
     * Id of the chosen delivery address, or empty when none is set. It is filled by the server
     * reply or by an AddressData event, and it must be non-empty before an Alipay order is sent.
     */
    private String addressId = "";

    @Override
    protected String getActivityTitle() {
        return getResources().getString(R.string.use_pay);
    }

    @Override
    protected boolean isRightTextShown() {
        return false;
    }

    @Override
    protected void onRightTextClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_pay;
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Each tap selects its method and unchecks the other box, so these handlers leave at most
        // one box checked. throttleFirst drops any further taps within one second.
        presenter.addSubscribe(RxView.clicks(apalyCheckbox).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAlipaySelected));
        presenter.addSubscribe(RxView.clicks(wechateCheckbox).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onWechatSelected));
        presenter.addSubscribe(RxView.clicks(addRessLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openAddressPage));
        // Address events from RxBus are not throttled; each one replaces both the shown address
        // and addressId.
        presenter.addSubscribe(RxBus.getDefault().toFlowable(AddressData.class).subscribe(this::showAddress));
        presenter.addSubscribe(RxView.clicks(tvSure).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::submitOrder));
        // submitOrder reads the same extra again, so the intent has to keep it for the whole life
        // of the screen.
        String commodityId = getIntent().getStringExtra("commodityId");
        presenter.loadAddrAndCheckChit(commodityId);
    }

    private void onAlipaySelected(Object o){
        payType = "alipay";
        wechateCheckbox.setChecked(false);
    }
    private void onWechatSelected(Object o){
        payType = "wx";
        apalyCheckbox.setChecked(false);
    }

    /**
     * No result is requested here; showAddress changes the screen only when an AddressData event
     * arrives on RxBus.
     */
    private void openAddressPage(Object o){
        startActivity(new Intent(this, AddressActivity.class));
    }

    private void showAddress(AddressData data){
        tvAddress.setText(data.getDetail());
        addressId = data.getId();
    }

    /**
     * Only "alipay" with a non-empty addressId reaches submitCommodityOrder; "wx" just shows a toast, and
     * an empty payType asks the user to pick a payment type.
     */
    private void submitOrder(Object o){
        if (!payType.isEmpty() && payType.equals("alipay")){
            if (addressId.equals("")){
                showToast("请选择地址");
            }else {
                String commodityId = getIntent().getStringExtra("commodityId");
                presenter.submitCommodityOrder(payType,addressId,commodityId);
            }
        } else if (payType.equals("wx")){
            showToast("微信支付正在开发中");
        }else {
            showToast(getResources().getString(R.string.pay_type));
        }
    }


    /**
     * Left empty because this screen shows no commodity list.
     */
    @Override
    public void showCommodityList(AdCardUseData data) {

    }

    @Override
    public void showAddressAndChit(BaseResponse<String> response) {
        // The response data is JSON text with Addr, useChit, price and chitPrice keys. Malformed
        // text or a missing required key jumps to the catch, leaving whatever was already set on
        // screen.
        try {
            JSONObject object = new JSONObject(response.getData());
            // optString returns "" when Addr is absent, so a missing address and an empty one both
            // show the placeholder and clear addressId.
            if (object.optString("Addr").equals("")){
                tvAddress.setText("新增地址");
                addressId = "";
            }else{
                // An Addr that reads as the text "null" is treated as no address. Any other value
                // must itself be a JSON object with detail and id keys.
                if (!object.getString("Addr").equals("null")){
                    JSONObject object1 = new JSONObject(object.getString("Addr"));
                    tvAddress.setText(object1.getString("detail"));
                    addressId = object1.getString("id");
                }else {
                    tvAddress.setText("新增地址");
                    addressId = "";
                }
            }
            // The price is printed as a double, so a price of 88 shows as "￥ 88.0". The discount
            // label shows chitPrice and is visible only while useChit is true.
            if (object.getBoolean("useChit")){
                priceTv.setText("￥ " + object.getDouble("price"));
                ypriceTv.setText("已优惠"+ object.getInt("chitPrice")+"元");
                ypriceTv.setVisibility(View.VISIBLE);
            }else {
                priceTv.setText("￥ " + object.getDouble("price"));
                ypriceTv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void setToolbarTitle(final String orderInfo) {

        // payV2 is a blocking call, so it runs on a new thread. Its result map travels back
        // through payHandler because the dialog and toast must be shown on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AdCardUsePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Logs the raw result map under the tag "msp".
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = PAY_RESULT_WHAT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };


        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code that the payment thread uses; payHandler ignores any other code.
     */
    private static final int PAY_RESULT_WHAT = 1;
    /**
     * The Handler is created without a Looper, so it is tied to the thread that constructs the
     * activity, the main thread, and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_WHAT: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        OutsideTouchDialog dialog = new OutsideTouchDialog.OutsideTouchDialogBuilder(AdCardUsePayActivity.this)
                                .setContent("支付成功").setRightButton("确定", (DialogInterface dialogInterface, int i) -> {
                                    dialogInterface.dismiss();
                                    ActivityStack.getInstance().finishActivity(AdCardUsePayActivity.class);
                                    finish();
                                }).create();
                        dialog.show();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
