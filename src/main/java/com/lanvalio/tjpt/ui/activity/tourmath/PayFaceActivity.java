/*
 * Shows the payment QR code and price for a recharge order and lets the user save a copy to the
 * device's photo library. initData reads the order id from the launching intent, wires a throttled
 * save button and asks the presenter to create the trade. The reply arrives in
 * onAlipayTradeCreated, which fills payInfo and draws the code on screen. Saving builds a separate
 * off-screen view from payInfo, sizes it with measureView, renders it to a bitmap, writes a PNG to
 * external storage and posts the path to saveHandler, which registers it with the media store and
 * shows a toast.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.utils.QrCodeUtils;
import com.lanvalio.tjpt.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayFaceActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View2 {
    @BindView(R.id.pay_qrcode)
    ImageView payQrCode;
    @BindView(R.id.save_ablum_btn)
    TextView saveAblumBtn;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.save_layout)
    LinearLayout saveLayout;
    // 充值订单Id
    private String orderId;
    // 充值相关信息
    JSONObject payInfo;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay_face;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.pay_instruction);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {
    }

    @Override
    protected void initData() {
        // The key matches the extra that RechargeActivity.openPayCodePage puts; if it is absent,
        // orderId is null and goes to createAlipayTrade as is.
        orderId = getIntent().getStringExtra("ordersId");
        // 保存按鈕监听
        presenter.addDisposable(
                RxView.clicks(saveAblumBtn).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click -> {
                            // throttleFirst passes only the first click in each one-second window,
                            // e.g. clicks at 0.0 s and 0.4 s cause one save, and a click at 1.2 s
                            // causes another.
                            saveToAlbum(click);
                        })
        );
        // 请求支付信息
        presenter.createAlipayTrade(orderId);
    }

    // 保存
    private void saveToAlbum(Object click) {
        if (payInfo == null) {
            return;
        }
        // 创建保存的视图
        View saveView = createSaveView();
        // Saving reads payInfo, which is set only by a successful onAlipayTradeCreated. Before that
        // reply arrives, payInfo is null.
        viewSaveToImage(saveView);
    }

    // 创建待保存的视图
    public View createSaveView() {
        // 先获取屏幕的尺寸
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;

        // Inflating with a null parent yields a detached view that never appears on screen; it
        // exists only to be rendered into the saved image.
        View view = LayoutInflater.from(this).inflate(
                R.layout.save_pay_face, null);
        // Must run before drawing: it gives the detached view the size that viewToBitmap later
        // reads through getWidth and getHeight.
        measureView(view, screenWidth, screenHeight);

        ImageView payImage = view.findViewById(R.id.save_pay_qrcode);
        TextView tvPrice = view.findViewById(R.id.save_tv_price);
        // Reads the same price and qrcode entries, at the same 300 dp square in black on white, as
        // onAlipayTradeCreated, so the saved image matches the on-screen one.
        tvPrice.setText("￥" + payInfo.getString("price"));
        Bitmap qrImage =  QrCodeUtils.createQrBitmapWithHints(payInfo.getString("qrcode"), CommonUtils.dp2px(300.0F), CommonUtils.dp2px(300.0F), null, null, "1", getResources().getColor(R.color.black), Color.WHITE);
        payImage.setImageBitmap(qrImage);
        return view;
    }

    @Override
    public void onAlipayTradeCreated(BaseResponse<String> rspData) {
        // A positive code counts as success, and the data is a JSON string with price and qrcode
        // entries. Any other code leaves payInfo as it was, so saving stays inert unless an
        // earlier reply succeeded.
        if (rspData.getCode() > 0) {
            payInfo = JSON.parseObject(rspData.getData());
            tvPrice.setText("￥" + payInfo.getString("price"));
            Bitmap qrImage =  QrCodeUtils.createQrBitmapWithHints(payInfo.getString("qrcode"), CommonUtils.dp2px(300.0F), CommonUtils.dp2px(300.0F), null, null, "1", getResources().getColor(R.color.black), Color.WHITE);
            payQrCode.setImageBitmap(qrImage);
        }else {
            // The server's message is shown in a dialog whose only button just closes it.
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setContent(rspData.getMsg())
                    .setRightButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    private void measureView(View v, int width, int height) {
        // The first layout gives the view the full width and height; measure then fixes the width
        // exactly and lets the height grow up to 10000 pixels, and the last layout replaces the
        // first size with the measured one. For example, a width of 1080 and content 1400 pixels
        // tall end as a 1080 x 1400 view.
        v.layout(0, 0, width, height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(10000,
                View.MeasureSpec.AT_MOST);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 截屏保存
     **/
    public void viewSaveToImage(View view) {
        Bitmap bitmap = viewToBitmap(view);
        try {
            // If storage is not mounted, the thrown exception goes straight to the catch below,
            // which only prints it, so nothing is written and no toast appears.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                throw new Exception("建立文件失败!");
            }

            File sdDir = Environment.getExternalStorageDirectory();
            File dir = new File(sdDir + "/DCIM/Camera/");

            // The file name is fixed, so each save overwrites the previous pay_code.png in the
            // same folder.
            File dest = new File(dir, "pay_code.png");
            if (!dest.exists()) {
                dest.createNewFile();
            }

            FileOutputStream out = new FileOutputStream(dest);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);

            Message msg= Message.obtain();
            msg.obj=dest.getPath();
            // The path is handed to saveHandler, which adds the image to the media library and
            // shows the success toast.
            saveHandler.sendMessage(msg);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.destroyDrawingCache();
    }

    //图片保存到系统媒体库
    Handler saveHandler = new Handler() {
        // Built in a field initializer with no Looper argument, so it handles messages on the
        // thread that created the activity.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picPath=(String)msg.obj;
            // The file name is the last path segment, e.g. ".../DCIM/Camera/pay_code.png" gives
            // "pay_code.png", used as the media entry's title.
            String[] paths=picPath.split("/");
            String picName=paths[paths.length-1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), picPath, picName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            ToastUtils.showLong("保存成功");
        }
    };

    /**
     *	获取bitmap
     **/
    private Bitmap viewToBitmap(View view){
        // Width and height come from the last layout, so the view must have gone through
        // measureView first; zero width or height makes createBitmap throw.
        int w = view.getWidth();
        int h = view.getHeight();

        // ARGB_8888 takes 4 bytes per pixel, e.g. a 1080 x 1400 view needs about 6 MB.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Black fills any area the view leaves transparent.
        c.drawColor(Color.BLACK);

        view.layout(0, 0, w, h);
        view.draw(c);

        return bmp;
    }

    /**
     * Of the View2 callbacks, this screen acts only on onAlipayTradeCreated; this and the
     * following ones are left empty.
     */
    @Override
    public void showRechargeIntegral(IntergalData data) {

    }

    @Override
    public void showRechargeSetMeal(RechargeSetMealBean data) {

    }

    @Override
    public void setToolbarTitle(String data) {

    }

    @Override
    public void showRechargeTourGroups(List<TourGroupData> data) {

    }

    @Override
    public void showRechargeDetails(List<RechargeDetailBean> data) {

    }
}
