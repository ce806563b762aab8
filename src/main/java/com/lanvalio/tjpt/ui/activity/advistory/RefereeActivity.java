/*
 * Provides two referee screens. The outer activity shows the holder's title, a referee or
 * assistant-referee label with the name, and a black QR code, and links to the integral check
 * page. The nested RefereeScoringActivity shows the member's identity and sends an entered score
 * through the presenter's inputChips. Each start method stores its arguments in static fields
 * before launching and initData reads them back, so start must be used instead of a bare intent.
 * Clicks are subscribed through presenter disposables with a one-second throttle.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DealderDtoBean;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.contract.competition.ActionContract;
import com.lanvalio.tjpt.presenter2.UploadPresenter;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.QrCodeUtils;
import com.lanvalio.tjpt.utils.StringUtils;

import java.util.concurrent.TimeUnit;

public class RefereeActivity extends BaseActivity<UploadPresenter> implements ActionContract.View2 {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.iv_qrcode_pay)
    ImageView imgQrcode;
    @BindView(R.id.tv_check_intergal)
    TextView tvCheckIntergal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * These are static so that values set by start reach the new activity instance; each call to
     * start overwrites the previous ones.
     */
    private static DealderDtoBean dealerDto;
    private static MineData mineData;
    public static void start(Context context, MineData mineData1) {
        mineData=mineData1;
        // mineData1 must not be null, since getDealerDto is called on it directly; a null dealer
        // DTO is handled later in initData.
        dealerDto = mineData.getDealerDto();
        context.startActivity(new Intent(context, RefereeActivity.class));

    }

    @Override
    protected void initData() {
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // calls finish only once.
        presenter.addDisposable(RxView.clicks(backImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> goBack(click)));
        // type stays empty when there is no dealer DTO, so the name line then starts with the
        // full-width colon alone.
        String type=("");
        if(dealerDto!=null) {
            tvTitle.setText(dealerDto.getTitle());
             type=dealerDto.isReferee()?"裁判":"助理裁判";
            // The dealer's QR content is rendered at 300 by 300 pixels in black.
            imgQrcode.setImageBitmap(QrCodeUtils.createQrBitmapWithColor(dealerDto.getQrCode(), 300, 300, Color.BLACK));
        }
        if(mineData!=null){
            tvName.setText(type+"："+mineData.getName());

        }

        presenter.addDisposable(RxView.clicks(tvCheckIntergal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openCheckIntegralPage(click)));
    }

    private void goBack(Object click) {
        finish();
    }

    private void openCheckIntegralPage(Object click) {
        startActivity(new Intent(this, CheckIntergalActivity.class));
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    /**
     * The toolbar is hidden because this layout draws its own back_img and tv_title.
     */
    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    public void onLoadStart() {
        super.onLoadStart();
    }

    @Override
    public void onLoadEnd() {
        super.onLoadEnd();
    }

    /**
     * The View2 result callbacks are not used by this screen and are left empty.
     */
    @Override
    public void onChipsSubmitted(BaseResponse<String> response) {

    }

    @Override
    public void showPromotionList(BaseResponse<String> response) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_referee;
    }
    @Override
    public void onPromotionUpdated(BaseResponse<String> response) {

    }
    public static class RefereeScoringActivity extends BaseActivity<UploadPresenter> implements ActionContract.View2 {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.header_log)
        ImageView headerLog;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.edit_intergal)
        EditText editIntergal;
        @BindView(R.id.back_img)
        TextView backImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        /**
         * start fills these from the JSON object's competitionId, title and memberId keys;
         * initData and submitScore read them.
         */
        private static String title2;
        private static String competitionId;
        private static  String memberId;
        public static void start(Context context, JSONObject jsonObject) {
            competitionId=jsonObject.getString("competitionId");
            title2=jsonObject.getString("title");
            memberId=jsonObject.getString("memberId");
            context.startActivity(new Intent(context, RefereeScoringActivity.class));
        }

        @Override
        protected void initData() {
            presenter.addDisposable(RxView.clicks(backImg)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(click -> goBack(click)));
            // Member details come from the presenter's API object rather than from start, so only
            // the title depends on the static fields.
            MineData mineDataBean=presenter.getApi().getMineData();
            tvTitle.setText(title2);
            tvName.setText("姓名："+mineDataBean.getName());
            tvCard.setText("身份证："+mineDataBean.getIdCard());
           tvTel.setText("手机："+mineDataBean.getTel());
            presenter.addDisposable(RxView.clicks(tvSure)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(click -> submitScore(click)));
            // The certification logo is loaded only when its URL is non-empty; otherwise
            // header_log keeps its layout default.
            if(!StringUtils.isEmpty(mineDataBean.getCertificationLogo())) {
                ImageLoader2.loadImage(headerLog, mineDataBean.getCertificationLogo());
            }


        }

        private void goBack(Object click) {
            finish();
        }

        private void submitScore(Object click) {
            String coment = editIntergal.getText().toString();
            // An empty input shows a toast asking for a score and sends nothing; any other text is
            // passed on unchanged as a string.
            if(TextUtils.isEmpty(coment)){
                showToast("请输入计分");
                return;
            }
            presenter.inputChips(competitionId,coment,memberId);
        }

        @Override
        protected String getToolbarTitle() {
            return null;
        }

        @Override
        protected String getRightText() {
            return null;
        }

        @Override
        protected void onRightClick() {

        }

        @Override
        protected boolean isToolbarHidden() {
            return true;
        }

        /**
         * The server message is always shown. A positive code closes the screen, while zero or a
         * negative code keeps it open for another try.
         */
        @Override
        public void onChipsSubmitted(BaseResponse<String> response) {
            showToast(response.getMsg());
            if(response.getCode()>0){
                finish();
            }
        }

        @Override
        public void showPromotionList(BaseResponse<String> response) {

        }

        @Override
        protected int getContentLayoutId() {
            return R.layout.activity_scoring_layout;
        }

        @Override
        public void onPromotionUpdated(BaseResponse<String> response) {

        }
    }

}
