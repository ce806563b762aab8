/*
 * Shows one hotel's detail page in an X5 WebView and lets the user share it. initEventAndData
 * reads the title, id and jumpTo extras, builds the page URL from the id, sets up the web view and
 * throttled toolbar clicks, loads the page and asks the AdPresenter for data with the same id.
 * When onVisitorRegistered gets a JSON payload it keeps the share title, text and cover and only
 * then shows the share button, which opens a ShareDialog; share sends the page link to one of two
 * SHARE_MEDIA platforms. The back arrow and the back key both finish the screen, first opening
 * MainActivity when jumpTo names the splash screen.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.AdVisitContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.OffLineRegData;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.presenter3.AdPresenter;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdVisitContract.View2 for presenter results and PopupActionListener for the share
 * dialog, which is built with this activity as its listener.
 */
public class HotelDetailActivity extends BaseActivity<AdPresenter> implements AdVisitContract.View2, PopupActionListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.web_view)
    WebView webView;

    //酒店id
    private int hotelId = 0;
    //酒店link
    private String hotelUrl;

    /**
     * Created once in initEventAndData with this activity as listener, and shown both by
     * onToolbarRightClick and by the throttled share-button click.
     */
    private ShareDialog progressDialog;

    private AdVistoryData advistoryData;

    /**
     * Filled by onVisitorRegistered; the share button stays hidden until then, so share normally
     * runs with these set.
     */
    private String shareContent;
    private String shareTitle;
    private String shareCover;

    /**
     * Read from the intent; only the exact value splashActivity makes back navigation start
     * MainActivity before finishing.
     */
    private String jumpTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four @BindView fields through HotelDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advistory_detail;
    }

    @Override
    protected boolean showToolbarRight() {
        return true;
    }

    @Override
    protected String getToolbarRightText() {
        return "";
    }

    @Override
    protected void onToolbarRightClick() {
        progressDialog.show();
    }

    @Override
    protected void initEventAndData() {
        // Hidden at start; shown once the page's share data has come.
        toolbarRight.setVisibility(View.GONE);
        jumpTo = getIntent().getStringExtra("jumpTo");
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        if (progressDialog == null)
            progressDialog = new ShareDialog(this, this);
        // A missing id extra gives 0, which still builds a URL and a presenter request for id 0.
        hotelId = getIntent().getIntExtra("id", 0);
        // The URL ends with the id, e.g. id 42 gives a path ending in /hoteldetail/42; share
        // reuses this string as the shared link.
        hotelUrl = "http://portal.example/#/hoteldetail/" + hotelId;

        WebSettings ws = webView.getSettings();
        // DOM storage and JavaScript are on so the page's scripts can run; text zoom 100 pins text
        // at 100 percent whatever the system font scale.
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setJavaScriptEnabled(true);
        ws.setTextZoom(100);
        // getX5WebViewExtension may return null, so the scrollbar setting is applied only when the
        // extension exists.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same web view, and returning true tells it
                // the load was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress 100 hides the loading indicator; any other value shows it again, so it
                // may be shown many times during one load. Exceptions from hideLoading are caught
                // and dropped.
                if (i == 100) {
                    try {
                        hideLoading();
                    } catch (Exception e) {

                    }
                } else {
                    showLoading("", false);
                }
            }
        });
        // throttleFirst keeps the first click and drops others for one second, so a double tap
        // cannot run goBack or open the dialog twice; the presenter keeps the subscriptions so it
        // can dispose them.
        presenter.addDisposable(RxView.clicks(toolbarBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            goBack(o);
        }));
        presenter.addDisposable(RxView.clicks(toolbarRight).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            showShareDialog(o);
        }));
        // The page load and the presenter request start together; neither waits for the other.
        webView.loadUrl(hotelUrl);
        presenter.loadNews(hotelId);
    }

    private void goBack(Object o) {
        // isEmpty guards null, so a missing extra just finishes; only splashActivity starts
        // MainActivity first.
        if (!TextUtils.isEmpty(jumpTo) && jumpTo.equals("splashActivity"))
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void showShareDialog(Object o) {
        progressDialog.show();
    }

    @Override
    public void showNewsAndBanners(AdVistoryData data) {

    }

    @Override
    public void showOffLineRegs(List<OffLineRegData> data) {

    }


    @Override
    public void onVisitorRegistered(BaseResponse<String> bbBaseResponse) {
        try {
            // getData must be a JSON object with content, title and cover keys; a missing key or
            // bad JSON throws JSONException, skipping the rest, so this call does not show the
            // share button.
            JSONObject jsonObject = new JSONObject(bbBaseResponse.getData());
            shareContent = jsonObject.getString("content");
            shareTitle = jsonObject.getString("title");
            shareCover = jsonObject.getString("cover");
            // Made visible only after all three share fields were read.
            toolbarRight.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the share outcome with a long toast for success, failure (with the throwable's
     * message) and cancel; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(HotelDetailActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(HotelDetailActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(HotelDetailActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };


    /**
     * Shares hotelUrl with the stored title and text; the thumbnail URL is MoliApplication's
     * appKey with shareCover appended. channel must not be null, since equals is called on it.
     */
    public void share(String channel) {
        UMWeb web = new UMWeb(hotelUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(this, MoliApplication.getInstance().appKey + shareCover));  //缩略图
        web.setDescription(shareContent);//描述
        // The one label compared here picks SHARE_MEDIA.WEIXIN; any other label picks
        // WEIXIN_CIRCLE.
        if (channel.equals("微信")) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        }

    }


    @Override
    public void onReset() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI resources held for this activity.
        UMShareAPI.get(HotelDetailActivity.this).release();
        // The web view is removed from its parent before destroy, and the field is nulled so this
        // block runs at most once.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here with the same rule as goBack, returning true so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //取代onBackPressed方法
            if (!TextUtils.isEmpty(jumpTo) && jumpTo.equals("splashActivity"))
                startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void setToolbarTitle(String title) {
        // Overridden to pass its argument to share as the channel label rather than to change the
        // title.
        share(title);
    }
}
