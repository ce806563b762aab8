/*
 * Collects a guest name and phone, books the room through presenter.bookHotel with the card's
 * ticketId, then pays for the booking. start stores the shop, room model and card in static
 * fields, and initData builds the check-in/out slots from the shop and wires throttled clicks.
 * Confirming the form sends bookHotel; onHotelBooked then shows PayDialog, onPaySelected requests
 * an order for the stored bookHotelId, and onHotelOrderGenerated hands that order to Alipay on a
 * worker thread or to WeChat Pay. The Alipay result returns through payHandler, which either
 * confirms success and goes back to the card list or shows a failure toast.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.HotelContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AdShopData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.HotelModelData;
import com.lanvalio.tjpt.bean.HotelTimeData;
import com.lanvalio.tjpt.component.datepicker.DatePickerHelper;
import com.lanvalio.tjpt.dialog.HotelTimerDialog;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PayDialog;
import com.lanvalio.tjpt.dialog.PaySelectListener;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.presenter2.ShopPresenter;
import com.lanvalio.tjpt.ui.activity.tourmath.PayResult;
import com.lanvalio.tjpt.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

public class HotelCheckInActivity extends BaseActivity<ShopPresenter> implements HotelContract.View2, PaySelectListener, PopupActionListener {

    @BindView(R.id.et_people_name)
    EditText phopleName;
    @BindView(R.id.et_people_phone)
    EditText etPhone;
    @BindView(R.id.et_people_num)
    EditText phopleNum;
    @BindView(R.id.tv_date_end)
    TextView tvEndDate;
    @BindView(R.id.tv_statrt)
    TextView tvStart;
    @BindView(R.id.sure)
    TextView tvSure;

    private DatePickerHelper datePicker;
    /**
     * startTime and endTime are the in and exit times sent with the booking; initData sets them
     * from the first slot and setToolbarTitle overwrites them with a picked slot; both stay null
     * when the shop has no times.
     */
    private String startTime;
    private String endTime;
    /**
     * Set by onPaySelected before the order request goes out, and read by onHotelOrderGenerated to
     * pick the payment SDK.
     */
    private String payType;
    private HotelTimerDialog timeDialog;
    /**
     * Filled only by start and read by initData, buildRequestBody and onHotelBooked, so the screen
     * must be opened through start.
     */
    private static HotelModelData hotelModel;
    private static AdShopData.DataBean shopData;
    private static CardTypeBean.DataBean ticket;
    /**
     * Parsed from the booking response and sent back with the order request.
     */
    private int bookHotelId;

    private static final int PAY_FLAG = 1;

    List<HotelTimeData> timeList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.hotel_check_txt);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    public static void start(Context context, AdShopData.DataBean shop, HotelModelData hotel, CardTypeBean.DataBean ticket) {
        hotelModel = hotel;
        shopData = shop;
        HotelCheckInActivity.ticket = ticket;
        Intent intent = new Intent(context, HotelCheckInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap shows one confirm dialog; the subscription is handed to the presenter to
        // dispose.
        presenter.addDisposable(RxView.clicks(tvSure).throttleFirst(1, TimeUnit.SECONDS).subscribe(value -> onSureClicked(value)));
        timeList = new ArrayList<>();
        if (!TextUtils.isEmpty(shopData.getInRoomTimes()) && !TextUtils.isEmpty(shopData.getExitRoomTimes())) {
            // The times are comma-separated lists paired by index, e.g. "14:00,15:00" with
            // "12:00,13:00" gives two ranges; the first pair is the default. In times without a
            // matching exit time are skipped.
            if (shopData.getInRoomTimes().indexOf(",") > -1) {
                String[] inTimes = shopData.getInRoomTimes().split(",");
                String[] exitTimes = shopData.getExitRoomTimes().split(",");

                startTime = inTimes[0];
                endTime = exitTimes[0];
                tvStart.setText(startTime + " 至 " + endTime);
                for (int i = 0; i < Math.min(inTimes.length, exitTimes.length); i++) {
                    HotelTimeData data = new HotelTimeData();
                    data.setStartTime(inTimes[i] + " 至 " + exitTimes[i]);
                    timeList.add(data);
                }
            } else {
                // Without a comma in the in-times, the two strings form one slot as they are, e.g.
                // "14:00" with "12:00" gives "14:00 至 12:00".
                startTime = shopData.getInRoomTimes();
                endTime = shopData.getExitRoomTimes();
                tvStart.setText(startTime + " 至 " + endTime);
                HotelTimeData data = new HotelTimeData();
                data.setStartTime(startTime + " 至 " + endTime);
                timeList.add(data);
            }
        }
        // Subscribed after timeList is filled, so the dialog is built from the finished list.
        presenter.addDisposable(RxView.clicks(tvStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(value -> showTimeDialog(value)));

    }

    private void onSureClicked(Object value) {
        String name = phopleName.getText().toString();
        String phone = etPhone.getText().toString();

        // Name and phone are required; the person-count field is neither checked here nor put into
        // the request.
        if (StringUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入电话");
            return;
        }

        OutsideTouchDialog.OutsideTouchDialogBuilder dialogBuilder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.tips_dialog_title));
        dialogBuilder.setContent("是否使用酒店卡预定该房间?");
        dialogBuilder.setLeftButton(getResources().getString(R.string.cannel), (android.content.DialogInterface.OnClickListener) (di, which) -> onBookCancelled(di, which));
        dialogBuilder.setRightButton(getResources().getString(R.string.sure), (android.content.DialogInterface.OnClickListener) (di, which) -> onBookConfirmed(di, which)).create().show();

    }

    private static void onBookCancelled(DialogInterface di, int which) {
        di.dismiss();
    }

    private void onBookConfirmed(DialogInterface di, int which) {
        // The request body is built at confirm time, so edits made while the dialog was open are
        // included.
        presenter.bookHotel(buildRequestBody());
        di.dismiss();
    }

    private void showTimeDialog(Object arg) {
        // Created once and reused, so it keeps the timeList it was built with; this activity is
        // passed as its listener.
        if (timeDialog == null) {
            timeDialog = new HotelTimerDialog(this, timeList, this);
        }
        timeDialog.show();
    }

    public RequestBody buildRequestBody() {
        // Numeric ids are turned into strings, e.g. hotelId 12 and model id 5 become "12" and "5";
        // name and phone go in exactly as typed.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bookName", phopleName.getText().toString());
        map.put("bookTel", etPhone.getText().toString());
        map.put("hotelId", hotelModel.getHotelId() + "");
        map.put("hotelModelId", hotelModel.getId() + "");
        map.put("exitRoomTime", endTime);
        map.put("inRoomTime", startTime);
        map.put("ticketId", ticket.getTicketId());
        String json = new Gson().toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Override
    public void showHotelList(AdShopData data) {

    }

    @Override
    public void showHotelCardType(CardTypeBean bean) {

    }

    @Override
    public void onHotelBooked(BaseResponse<String> bookResponse) {
        // A code above zero counts as success; for zero or below, the server message is shown and
        // the form stays open.
        if (bookResponse.getCode() > 0) {
            // With data, the booking still needs payment; without data, the message is shown and
            // the user goes straight back to the card list.
            if (bookResponse.getData() != null) {
                JSONObject jsonObject = JSON.parseObject(bookResponse.getData());
                bookHotelId = jsonObject.getIntValue("bookHotelId");
                PayDialog.PayDialogBuilder payBuilder = new PayDialog.PayDialogBuilder(this, this);
                payBuilder.setTitle("支付选择");
                // The price comes from the response, while the card and room model come from the
                // static fields set by start.
                payBuilder.setPriceInfo(jsonObject.getDouble("price"), ticket, hotelModel);
                payBuilder.setNegativeButton("取消", (android.content.DialogInterface.OnClickListener)
                        (dialog, which) -> dialog.dismiss());

                // Both buttons only dismiss the dialog; the order request is started from
                // onPaySelected.
                payBuilder.setPositiveButton("确定", (android.content.DialogInterface.OnClickListener) (di, which) -> {
                    di.dismiss();

                }).create().show();
            } else {
                showToast(bookResponse.getMsg());
                startActivity(new Intent(this,HotelCardListActivity.class));
                finish();
            }

        } else {
            showToast(bookResponse.getMsg());
        }
    }

    @Override
    public void showHotelModels(List<HotelModelData> list) {

    }

    @Override
    public void onHotelOrderGenerated(BaseResponse<String> response) {
        String payInfo = response.getData();
        // "alipay" takes the Alipay path; any other value goes to WeChat Pay.
        if (payType.equals("alipay")) {

            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its
            // result map to payHandler instead of touching views.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(HotelCheckInActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = PAY_FLAG;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            try {
                // payInfo must be a JSON object with appid, partnerid, prepayid, noncestr,
                // timestamp, package and sign; a missing key throws JSONException, which is only
                // printed, so no payment starts.
                org.json.JSONObject data = new org.json.JSONObject(payInfo);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
                msgApi.registerApp(data.getString("appid"));
                PayReq request = new PayReq();
                request.appId = data.getString("appid");
                request.partnerId = data.getString("partnerid");
                request.prepayId = data.getString("prepayid");
                request.nonceStr = data.getString("noncestr");
                request.timeStamp = data.getString("timestamp");
                request.packageValue = data.getString("package");
                request.sign = data.getString("sign");
                msgApi.sendReq(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // The handler is created by the field initialiser on the main thread, so messages are
        // handled there and may update the UI.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    OutsideTouchDialog.OutsideTouchDialogBuilder dialogBuilder = new OutsideTouchDialog.OutsideTouchDialogBuilder(HotelCheckInActivity.this);
                    dialogBuilder.setContent(getResources().getString(R.string.pay_success));
                    dialogBuilder.setRightButton("确定", (android.content.DialogInterface.OnClickListener)
                            (dialog, which) -> {
                                dialog.dismiss();
                                startActivity(new Intent(HotelCheckInActivity.this, HotelCardListActivity.class));
                                finish();
                            }).create().show();
                } else {
                    showToast(getResources().getString(R.string.pay_failure));
                }
            }
        }
    };

    @Override
    public void onReset() {

    }

    @Override
    public void onPaySelected(String payMethod) {
        // payType is stored first so the response handler sees the method that made this order.
        this.payType = payMethod;
        this.presenter.generateHotelOrder(payMethod, bookHotelId + "");
    }

    @Override
    public void setToolbarTitle(String title) {
        // An empty title keeps the previous times but still sets the label to it.
        if (!TextUtils.isEmpty(title)) {
            // The dialog title must hold a " 至 " (as initData builds the slots); without one
            // parts[1] throws.
            String[] parts = title.split(" 至 ");
            startTime = parts[0];
            endTime = parts[1];
        }
        tvStart.setText(title);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onItemSelected(int index) {

    }
}
