/*
 * Starts the app by requesting the system settings, and their arrival drives the rest.
 * showSystemData stores them in the application, shows the optional background image with a tap
 * target, and starts a countdown whose finish opens the main screen. The skip text, the countdown
 * and the image tap all leave through openMain or openAd, and the leaving flag lets only the first
 * of them act. The timer is cancelled on destroy.
 */
package com.lanvalio.tjpt.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.contract.SystemContract;
import com.lanvalio.tjpt.presenter.SystemPresenter;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelDetailActivity;
import com.lanvalio.tjpt.utils.ImageLoader2;

/**
 * The launcher: loads the system settings into the application, shows the splash image with a
 * countdown that can be skipped, then opens the main screen. A tap on the image opens its page.
 */
public class SplashActivity extends BaseActivity<SystemPresenter> implements SystemContract.View2 {

    TextView tvJum;
    TextView tvSecond;
    ImageView bgSplsh;
    ConstraintLayout constraintLayout;
    private CountDownTimer countDown;
    /**
     * Set by whichever exit runs first. Later taps, or the timer's finish, then return without
     * starting a second screen.
     */
    private boolean leaving;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected void initData() {
        tvJum.setOnClickListener(v -> openMain());
        presenter.fetchSystemData();
    }

    @Override
    public void showSystemData(SystemData data) {
        MoliApplication.getInstance().setSystemData(data);
        if (!TextUtils.isEmpty(data.getBgImage())) {
            ImageLoader2.loadImage(bgSplsh, data.getFileUrl() + data.getBgImage());
            bgSplsh.setOnClickListener(v -> openAd(data));
        }
        // showTime is in seconds with a floor of 1, so 0 or a negative value still gives a
        // one-second countdown. Ticks come every second.
        countDown = new CountDownTimer(Math.max(data.getShowTime(), 1) * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 2 500 ms left shows 3, and 1 000 ms shows 1.
                tvSecond.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                openMain();
            }
        }.start();
    }

    @Override
    public void showBadgeCount(int data) {
    }

    /**
     * The image's link (imageUrl) names the hotel page it advertises, by id.
     */
    private void openAd(SystemData data) {
        // Only an all-digit link can be parsed to an id below. An empty or non-numeric link, or a
        // screen already leaving, leaves the tap without effect.
        if (TextUtils.isEmpty(data.getImageUrl())
                || !TextUtils.isDigitsOnly(String.valueOf(data.getImageUrl())) || leaving) {
            return;
        }
        leaving = true;
        startActivity(new Intent(this, HotelDetailActivity.class)
                .putExtra("jumpTo", "splashActivity")
                .putExtra("title", getString(R.string.app_name))
                .putExtra("id", Integer.parseInt(data.getImageUrl())));
        finish();
    }

    private void openMain() {
        if (leaving) {
            return;
        }
        leaving = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the main screen after this one is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
