/*
 * Shows one news item loaded by id in a web view and lets the user share it. initEventAndData
 * reads the extras, sets up the web view and the throttled toolbar clicks, then asks the presenter
 * for the item. The answer arrives in onVisitorRegistered, which draws the content, keeps title,
 * content and cover, and only then reveals the share entry. The share dialog reports its channel
 * through setToolbarTitle, which builds the shared page from newsUrl and those kept fields.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.OffLineRegData;
import com.lanvalio.tjpt.contract.competition.AdVisitContract;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.presenter3.AdPresenter;
import com.lanvalio.tjpt.utils.HtmlUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 资讯详情: one news item (extras "title" and "id") drawn in the X5 web view from its content, with
 * sharing to WeChat or WeChat Moments; HotelDetailActivity's twin for news.
 */
public class AdVistoryDetailActivity extends BaseActivity<AdPresenter> implements AdVisitContract.View2, PopupActionListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.web_view)
    WebView webView;

    //资讯id
    private int newsId;
    //资讯link, the shared address
    private String newsUrl;

    /**
     * Created once in initEventAndData, with this activity as its listener.
     */
    private ShareDialog shareDialog;

    /**
     * Filled from the loaded news item and read by share. The share entry stays hidden until they
     * are set.
     */
    private String shareContent;
    private String shareTitle;
    private String shareCover;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advistory_detail;
    }

    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        // The share entry shows once the news item has loaded.
        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        shareDialog = new ShareDialog(this, this);
        // A missing extra gives id 0, which is still requested and put in the shared address.
        newsId = getIntent().getIntExtra("id", 0);
        newsUrl = "http://portal.example/#/newsdetail/" + newsId;

        // DOM storage and JavaScript are on for the drawn content. Text zoom is pinned at 100
        // percent so system font scaling does not resize it.
        WebSettings ws = webView.getSettings();
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setJavaScriptEnabled(true);
        ws.setTextZoom(100);
        // throttleFirst lets the first click through and drops the rest for one second, so a
        // double tap cannot finish the page or open the dialog twice. The subscriptions go to the
        // presenter's disposables.
        presenter.addDisposable(RxView.clicks(toolbarBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> finish()));
        presenter.addDisposable(RxView.clicks(toolbarRight).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> shareDialog.show()));
        presenter.loadNews(newsId);
    }

    @Override
    public void showNewsAndBanners(AdVistoryData data) {
    }

    @Override
    public void showOffLineRegs(List<OffLineRegData> data) {
    }

    /**
     * The news item {title, content, cover}: its content is drawn in the web view, the three are
     * kept for sharing.
     */
    @Override
    public void onVisitorRegistered(BaseResponse<String> response) {
        // A code of 0 or below is a failure: the server's message is shown and the share entry
        // stays hidden.
        if (response.getCode() <= 0) {
            showToast(response.getMsg());
            return;
        }
        // optString gives an empty string for a missing key. Text that is not a JSON object lands
        // in the catch, and nothing is drawn.
        try {
            JSONObject jsonObject = new JSONObject(response.getData());
            shareContent = jsonObject.optString("content");
            shareTitle = jsonObject.optString("title");
            shareCover = jsonObject.optString("cover");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // appKey serves as the base URL, so relative links and images in the content resolve
        // against it. HtmlUtils.html wraps the content first.
        webView.loadDataWithBaseURL(MoliApplication.getInstance().appKey, HtmlUtils.html(shareContent), "text/html", "utf-8", null);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the share outcome in a long toast; the error toast adds the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(AdVistoryDetailActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(AdVistoryDetailActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(AdVistoryDetailActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * "微信" shares to a chat, any other channel to Moments.
     */
    public void share(String channel) {
        UMWeb web = new UMWeb(newsUrl);
        web.setTitle(shareTitle);
        // The cover is a path, joined to appKey to make the thumbnail address.
        web.setThumb(new UMImage(this, MoliApplication.getInstance().appKey + shareCover));
        web.setDescription(shareContent);
        new ShareAction(this).withMedia(web)
                .setPlatform(channel.equals("微信") ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }

    /**
     * The share dialog reports the chosen channel here.
     */
    @Override
    public void setToolbarTitle(String title) {
        share(title);
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the page and consumes the key; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        // The web view is detached from its parent before destroy(). The field is then cleared so
        // nothing later reaches the destroyed view.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
