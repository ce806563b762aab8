/*
 * Lets the user pick Alipay or WeChat Pay for a recharge, submits it and starts the chosen payment
 * SDK with the server's reply. The price and setMealId come from the launching intent; checkbox
 * clicks set payType, and the confirm button sends payType and setMealId to the presenter. The
 * reply arrives in setToolbarTitle as a JSON string. For Alipay the SDK call runs on its own
 * thread and its result returns through payHandler, which opens RechargeSetMealActivity on success
 * or reveals the pay-code link otherwise; that link passes the reply's orderId to PayFaceActivity.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.RechargeContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter3.RechargePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// 余额充值
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View2 {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    // 支付宝支付
    @BindView(R.id.apaly_checkbox)
    CheckBox apalyCheckbox;
    // 微信支付
    @BindView(R.id.wechate_checkbox)
    CheckBox wechateCheckbox;
    @BindView(R.id.cancle)
    TextView tvCancle;
    @BindView(R.id.sure)
    TextView tvSure;
    @BindView(R.id.tv_rechar_problem)
    TextView tvRecharProblem;
    // 支付类型
    private String payType = "";
    // 支付SDK 消息
    private static final int MSG_PAY = 1;
    // 充值订单Id
    private String orderId;

    /**
     * Created in a field initializer without a Looper, so it runs messages on the thread that
     * created the activity; the Alipay thread posts its result here so the dialog and views are
     * touched only from that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new OutsideTouchDialog.OutsideTouchDialogBuilder(RechargeActivity.this)
                                .setContent(getResources().getString(R.string.pay_success))
                                .setRightButton("确定",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // After a successful payment, confirming the dialog opens
                                        // RechargeSetMealActivity and closes this screen.
                                        startActivity(new Intent(RechargeActivity.this,
                                                RechargeSetMealActivity.class));
                                        finish();
                                    }
                                })
                                .create()
                                .show();
                    }else{
                        // Any other status reveals tvRecharProblem, whose click opens
                        // PayFaceActivity to pay by QR code instead.
                        tvRecharProblem.setVisibility(View.VISIBLE);
                        showToast(getResources().getString(R.string.pay_failure));
                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.recharge_txt);
    }

    @Override
    protected String getRightText() {
        return getResources().getString(R.string.rechargemx_txt);
    }

    @Override
    protected void onRightClick() {
        // The toolbar's right text opens the recharge history page.
        startActivity(new Intent(this, RechargeDetailActivity.class));
    }

    @Override
    protected void initData() {
        SpannableStringBuilder s = new SpannableStringBuilder(apalyCheckbox.getText().toString());
        // Colors characters 5 through 8 of the Alipay checkbox text red; that text must be at
        // least 9 characters long or setSpan throws.
        s.setSpan(new ForegroundColorSpan(Color.RED), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        apalyCheckbox.setText(s);
        // 充值金额
        tvMoney.setText("￥"+getIntent().getStringExtra("price"));

        // 支付宝选择监听
        presenter.addDisposable(RxView.clicks(apalyCheckbox).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    // Each of these listeners passes only the first click per second, and each
                    // subscription is handed to the presenter through addDisposable.
                    onAlipaySelected(click);
                })
        );
        // 微信选择监听
        presenter.addDisposable(RxView.clicks(wechateCheckbox).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    onWechatSelected(click);
                })
        );
        // 取消按鈕监听
        presenter.addDisposable(RxView.clicks(tvCancle).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    onCancelSelected(click);
                })
        );
        // 确定按鈕监听
        presenter.addDisposable(RxView.clicks(tvSure).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    confirmRecharge(click);
                })
        );
        // 查看支付二维码
        presenter.addDisposable(
                RxView.clicks(tvRecharProblem).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click -> {
                            openPayCodePage(click);
                        })
        );
    }

    // 支付宝选择
    private void onAlipaySelected(Object click) {
        // Choosing one method unchecks the other and records it in payType, which confirmRecharge
        // and setToolbarTitle both read.
        payType = "alipay";
        wechateCheckbox.setChecked(false);
    }

    // 微信选择
    private void onWechatSelected(Object click) {
        payType = "wxpay";
        apalyCheckbox.setChecked(false);
    }

    // 取消
    private void onCancelSelected(Object click) {
        // With payType cleared, confirmRecharge refuses to submit until a method is chosen again.
        apalyCheckbox.setChecked(false);
        wechateCheckbox.setChecked(false);
        payType = "";
    }

    // 确定
    private void confirmRecharge(Object click) {
        // An empty payType means no method is chosen, so only the toast appears; otherwise the
        // setMealId extra is forwarded unchanged.
        if (!payType.isEmpty()) {
            // 提交充值接口
            presenter.submitRecharge(payType,getIntent().getStringExtra("setMealId"));
        }else {
            showToast(getResources().getString(R.string.pay_type));
        }
    }

    // 查看支付二维码
    private void openPayCodePage(Object click) {
        // orderId is set only in setToolbarTitle, so before a submit reply arrives the pay-code
        // page receives a null ordersId.
        Intent intent = new Intent(this,PayFaceActivity.class);
        intent.putExtra("ordersId",orderId);
        startActivity(intent);
    }

    @Override
    public void setToolbarTitle(String data) {
        // The submit reply is a JSON string: ordersId is kept for the pay-code page and the rest
        // goes to the SDK matching payType. For example, "alipay" uses only the body entry, while
        // any other value, including "wxpay", reads appid, partnerid, prepayid, noncestr,
        // timestamp, package and sign.
        JSONObject json = JSON.parseObject(data);
        orderId = json.getString("ordersId");
        if (payType.equals("alipay")) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its
            // result map to payHandler as MSG_PAY.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask payTask = new PayTask(RechargeActivity.this);
                    Map<String, String> result = payTask.payV2(json.getString("body"), true);
                    Message msg = new Message();
                    msg.what = MSG_PAY;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else {
            // The API is registered with the reply's appid before the request is sent, and each
            // PayReq field is copied from the reply entry of the same name.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
            wxapi.registerApp(json.getString("appid"));
            PayReq request = new PayReq();
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId= json.getString("prepayid");
            request.nonceStr= json.getString("noncestr");
            request.timeStamp= json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign= json.getString("sign");
            wxapi.sendReq(request);
        }

    }

    /**
     * Of the View2 callbacks this screen acts only on setToolbarTitle; this and the following ones
     * are empty.
     */
    @Override
    public void showRechargeDetails(List<RechargeDetailBean> data) {

    }

    @Override
    public void onAlipayTradeCreated(BaseResponse<String> rspData) {
    }

    @Override
    public void showRechargeIntegral(IntergalData data) {

    }

    @Override
    public void showRechargeSetMeal(RechargeSetMealBean data) {

    }

    @Override
    public void showRechargeTourGroups(List<TourGroupData> data) {

    }
}
