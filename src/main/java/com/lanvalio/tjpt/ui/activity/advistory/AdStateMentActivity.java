/*
 * Shows the offline statement and undertaking texts fetched as system data. It prefills the user's
 * name, ID card and phone from stored profile data, and keeps the agree button disabled for a
 * five-second countdown. A Handler posts one tick per second that updates the button label until
 * the count runs out, then restores the label and makes the button clickable. Tapping it opens
 * SignatureActivity for a result, and a RESULT_OK from there is passed back to this screen's
 * caller before it finishes.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.mvp.system.detail.DetailSystemContract;
import com.lanvalio.tjpt.presenter.system.detail.StateMentPresenter;
import com.lanvalio.tjpt.utils.HtmlUtils;
import com.lanvalio.tjpt.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AdStateMentActivity extends BaseActivity<StateMentPresenter> implements DetailSystemContract.DetailSystemView {


    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_view2)
    WebView webView2;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    /**
     * Taken from the launching intent in initData and forwarded unchanged to the signature screen.
     */
    private String competitionId;
    public static final int REQUEST_SIGNATURE = 1;
    /**
     * Seconds left before the agree button unlocks; lowered only by the handler and never set back
     * anywhere.
     */
    private int countdownSeconds = 5;
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdownSeconds > 0) {
                    // The post-decrement shows the value before lowering it. Starting at 5, ticks
                    // display 5s, 4s, 3s, 2s and 1s, and the sixth tick, at about six seconds,
                    // finds 0 and enables the button.
                    tvAgree.setText(getResources().getString(R.string.read_agree) + "(" + countdownSeconds-- + "s)");
                    countdownHandler.sendEmptyMessageDelayed(1, COUNTDOWN_INTERVAL_MS);
                    // Clickable is cleared on every tick, keeping taps disabled while the label
                    // counts down.
                    tvAgree.setClickable(false);

                } else {
                    tvAgree.setText(getResources().getString(R.string.read_agree));
                    tvAgree.setBackground(getResources().getDrawable(R.drawable.button_cornor_bg));
                    tvAgree.setClickable(true);
                }
            }
            return true;
        }
    });
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_idcard)
    EditText idCar;


    /**
     * Prepended to both HTML bodies so all their text renders white over the transparent WebView
     * background.
     */
    public static final String HTML_STYLE_PREFIX = "<style>* {color:#FFFFFF;}</style>";


    public static final int COUNTDOWN_INTERVAL_MS = 1000;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.ad_statement);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ad_statement;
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
        return false;
    }

    @Override
    protected void initData() {

        competitionId = getIntent().getStringExtra("competitionId");
        webView.setBackgroundColor(getResources().getColor(R.color.noral_trans_color));
        webView2.setBackgroundColor(getResources().getColor(R.color.noral_trans_color));
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setTextZoom(100);
        webViewSettings.setSupportZoom(false);//设置是否支持变焦
        webViewSettings.setBuiltInZoomControls(false);
        WebSettings webViewSettings2 = webView2.getSettings();
        webViewSettings2.setDomStorageEnabled(true);
        webViewSettings2.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewSettings2.setJavaScriptEnabled(true);
        webViewSettings2.setTextZoom(100);
        webViewSettings2.setSupportZoom(false);//设置是否支持变焦
        webViewSettings2.setBuiltInZoomControls(false);
        // throttleFirst drops further taps for one second after one passes, so a quick double tap
        // starts the signature screen only once.
        presenter.addDisposable(RxView.clicks(tvAgree).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Consumer<Object>) v -> openSignaturePage(v)));
        // Setting the click listener made the button clickable; it stays off until the countdown ends.
        tvAgree.setClickable(false);

        presenter.loadSystemData();
        // Starts the countdown; the first tick arrives after one second.
        countdownHandler.sendEmptyMessageDelayed(1, COUNTDOWN_INTERVAL_MS);
        MineData userData = presenter.getDataManager().getMineData();
        edName.setText(userData.getName());
        idCar.setText(userData.getIdCard());
        edPhone.setText(userData.getTel());

        // Both views swallow drag moves through the helpers below, so the texts do not scroll
        // inside their own frames.
        webView.setOnTouchListener((v, event) -> consumeWebViewMove(v, event));
        webView2.setOnTouchListener((v, event) -> consumeWebView2Move(v, event));
    }

    // Consumes move events so the WebView itself does not scroll
    private static boolean consumeWebViewMove(View v, MotionEvent event) {
        // Returning true only for ACTION_MOVE consumes drags, while down, up and other events
        // return false and still reach the WebView.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }


    private static boolean consumeWebView2Move(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;

    }

    private void openSignaturePage(Object v) {
        Intent intent = new Intent(AdStateMentActivity.this, SignatureActivity.class);
        intent.putExtra("competitionId", competitionId);
        startActivityForResult(intent, REQUEST_SIGNATURE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the signature request ends this screen; a cancelled one
        // leaves the user here to sign again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SIGNATURE) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void showDetailSystemData(SystemData data) {
        LogUtils.log("getOfflineStatement----" + data.getOfflineStatement());
        // With a null base URL the HTML loads as about:blank, so relative links and images in the
        // text do not resolve against any site.
        webView.loadDataWithBaseURL(null, HtmlUtils.html(HTML_STYLE_PREFIX + data.getOfflineStatement()), "text/html", "UTF-8", null);
        webView2.loadDataWithBaseURL(null, HtmlUtils.html(HTML_STYLE_PREFIX + data.getOfflineUndertaking()), "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Dropping queued ticks stops handleMessage from touching the views after the activity
            // is destroyed; nulling the field makes a repeated call skip this block.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

}
