/*
 * initData finds the views by hand, wires the phone click and then asks the SystemPresenter to
 * reload the system settings. The presenter answers through showSystemData, which fills the phone
 * text and loads the QR image. The click reads the TextView's current text, so it dials whatever
 * the last settings response put there.
 */
package com.lanvalio.tjpt.ui.activity.setting.about;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.mvp.system.SystemContract;
import com.lanvalio.tjpt.presenter.system.SystemPresenter;

/**
 * Shows the customer service phone and QR code from the system settings; tapping the phone opens
 * the dialer with it.
 */
public class ContactUsActivity extends BaseActivity<SystemPresenter> implements SystemContract.SystemView {

    private TextView tvServiceTel;
    private ImageView ivServiceQrCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_contact_us);
    }

    @Override
    protected void initData() {
        tvServiceTel = findViewById(R.id.tv_service_tel);
        ivServiceQrCode = findViewById(R.id.iv_service_qrcode);
        tvServiceTel.setOnClickListener(v -> {
            // Until showSystemData sets a number, the text is empty and the tap does nothing.
            if (!TextUtils.isEmpty(tvServiceTel.getText())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvServiceTel.getText())));
            }
        });
        presenter.reloadSystem();
    }

    @Override
    public void showSystemData(SystemData systemData) {
        tvServiceTel.setText(systemData.getServiceTel());
        // The QR path is appended to the application's appKey string to build the address. An
        // empty path leaves the image view untouched.
        if (!TextUtils.isEmpty(systemData.getServiceQRCode())) {
            Glide.with(this).load(MoliApplication.getInstance().appKey + systemData.getServiceQRCode()).into(ivServiceQrCode);
        }
    }
}
