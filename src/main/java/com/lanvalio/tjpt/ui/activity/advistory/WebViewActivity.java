/*
 * Shows a web page in a full-screen web view with its own toolbar and can share that page to a
 * social platform. initData reads the url, a share-button flag and a thumbnail path from the
 * launching intent, sets up the web view, wires the toolbar clicks and loads the page.
 * onPageFinished stores the page title, which both the toolbar and the shared link reuse. When the
 * page asks for a file, the system chooser opens, and the picked URIs go back to the page through
 * the saved callback in onActivityResult. A platform picked in ShareDialog returns through
 * setToolbarTitle, which builds and sends the share.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.ResultContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.presenter2.SignPresenter;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.concurrent.TimeUnit;

/**
 * Within this class the presenter is used only to hold the Rx click subscriptions, and
 * showModuleNews does nothing.
 */
public class WebViewActivity extends BaseActivity<SignPresenter> implements ResultContract.View2, PopupActionListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Set in initData; it is loaded first and is also the link that gets shared, even after the
     * user has navigated within the view.
     */
    private String url;
    /**
     * Read from the "booleanType" extra and false when that extra is absent; only true makes the
     * share button visible.
     */
    private boolean showRightButton;
    private ShareDialog shareDialog;
    /**
     * Replaced in initData by the "path" extra and appended to the application's appKey to form
     * the share thumbnail.
     */
    private String imagePath = "";
    /**
     * Stays empty until the first page finishes loading; after that it holds the latest page title
     * used as the share title.
     */
    private String pageTitle = "";
    /**
     * Lets onActivityResult tell the chooser result apart from other results.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 12;
    /**
     * Held between onShowFileChooser and the chooser result, then cleared once the value has been
     * delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Reports the outcome of a share with a toast; the start callback shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(final SHARE_MEDIA platform) {
            Toast.makeText(WebViewActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebViewActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WebViewActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected String getTitleText() {
        // Comes from the "title" extra and is null when the launcher gives none.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        // The layout brings its own toolbar views, which are bound below, so the base toolbar is
        // hidden.
        return true;
    }

    @Override
    protected void onRightClick() {
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        showRightButton = getIntent().getBooleanExtra("booleanType", false);
        imagePath = getIntent().getStringExtra("path");
        // The view cache and the web SDK's caches are both cleared before any load, so the first
        // page is not served from earlier cached data.
        webView.clearCache(true);
        QbSdk.clearAllWebViewCache(this, true);
        WebSettings mWebSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setJavaScriptEnabled(true);
        // Fixes text at 100 percent so page fonts ignore the system font scale, and zoom is turned
        // off.
        mWebSettings.setTextZoom(100);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The extension is null-checked because it is not always available.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }
        // Links load inside this view instead of handing off to another app, so they stay in the
        // back history used by goBack and onKeyDown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载显示url
                view.loadUrl(url);
                // 返回true
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap favicon) {
                super.onPageStarted(view, s, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // Runs on every finished page, so the toolbar follows navigation; an empty title
                // leaves the previous text in place.
                pageTitle = view.getTitle();
                if (!TextUtils.isEmpty(pageTitle)) {
                    toolbarTitle.setText(pageTitle);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                WebViewActivity.this.filePathCallback = callback;
                WebViewActivity.this.openFileChooser();
                return true;
            }
        });
        // throttleFirst drops repeated taps within one second, and adding the disposable to the
        // presenter ties the subscription to the presenter's lifetime.
        presenter.addDisposable(RxView.clicks(toolbarBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> goBack(o)));

        // Created once and reused for every tap on the share button.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, this);
        }
        // When the flag is false the visibility is left as the layout defines it, but the click
        // subscription below is still set up.
        if (showRightButton) {
            toolbarRight.setVisibility(View.VISIBLE);
        }
        presenter.addDisposable(RxView.clicks(toolbarRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showShareDialog(o)));
        // The load comes after both clients are set, so the first page already fires their
        // callbacks.
        webView.loadUrl(url);
    }

    /**
     * Walks one step back in the web history, or leaves the activity when there is no history.
     */
    private void goBack(Object o) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void showShareDialog(Object o) {
        shareDialog.show();
    }

    @Override
    public void showModuleNews(BaseResponse<String> response) {

    }

    /**
     * Limits the picker to openable image content, and the request code routes the result back to
     * onActivityResult.
     */
    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes, or results that arrive when no page is waiting, are
        // ignored here.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == filePathCallback) {
                return;
            } else if (null != intent && resultCode == Activity.RESULT_OK) {
                intent.getData();
            }
            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, intent);
            }
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            // Stays null on cancel or when no intent comes back, and null tells the page that no
            // file was chosen.
            Uri[] results = null;

            // check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    // a single data URI takes precedence over the clip data items
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Multiple selections arrive as clip data, with one URI per item.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // A single data URI replaces any clip array, so for example three clip items
                    // plus a data string yield one URI.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so that a later chooser request starts with no pending callback.
            filePathCallback = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the four annotated views to their fields through WebViewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key walks the web history before leaving the page
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            // Runs only after a history step, so the activity itself closes only when there is no
            // page to go back to.
            webView.removeAllViews();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setToolbarTitle(String text) {
        // Receives the label picked in the share dialog and uses it to choose the share target.
        shareToPlatform(text);
    }

    @Override
    public void onClose() {

    }

    /**
     * Shares the original url with the last page title and the thumbnail, and the description is
     * left empty.
     */
    public void shareToPlatform(String shareString) {
        UMWeb web = new UMWeb(url);
        web.setTitle(pageTitle);//标题
        web.setThumb(new UMImage(this, MoliApplication.getInstance().appKey + imagePath));
        web.setDescription("");//描述

        // Only an exact match of this label goes to WEIXIN; every other label goes to
        // WEIXIN_CIRCLE.
        if (shareString.equals("微信")) {
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else {
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        }
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onReset() {

    }
}
