/*
 * Shows a weekly tournament ranking web page in an X5 WebView, with a "sure" button below it for
 * exchanging for a pass. initData configures and loads the WebView, binds throttled clicks on the
 * button, and asks the presenter for exchange status. showExchangeStatus stores the SignData that
 * the click handler needs and decides whether the button is shown. A click either sends the user
 * to log in or opens a chain of dialogs that ends in onSignUpResult, which asks the presenter to
 * exchange. The outcome returns through onTicketExchanged, which branches on the response code.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.SignupListener;
import com.lanvalio.tjpt.dialog.SignupPassDialog;
import com.lanvalio.tjpt.mvp.mine.SignContract;
import com.lanvalio.tjpt.presenter.mine.SignPresenter;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

public class RankDetialActivity extends BaseActivity<SignPresenter> implements SignContract.SignView, SignupListener {
    @BindView(R.id.bg_img_top)
    ImageView bgImgTop;
    @BindView(R.id.bg_img_bottom)
    ImageView bgImgBtm;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.sure)
    TextView sure;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.mine_rank_detail_txt);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {
    }


    /**
     * Address of the ranking page, set in initData before the first load.
     */
    private String pageUrl;

    private RelativeLayout.LayoutParams webLayoutParams;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rank_detail;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    protected void initData() {

        pageUrl = "http://admin.ranking.example/#/WeekTournament/week";
        WebSettings settings = webView.getSettings();
        // DOM storage and JavaScript are enabled for the page. A text zoom of 100 keeps the page
        // from being resized by the system font scale.
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 声明支持Java脚本
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);

        // The X5 extension can be null, so the scrollbar setting is applied only when one is
        // returned.
        IX5WebViewExtension x5 = webView.getX5WebViewExtension();
        if (x5 != null) {
            x5.setScrollBarFadingEnabled(false);
        }
        webView.setWebChromeClient(new WebChromeClient() {

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A loading overlay with an empty message is shown as each page starts, and
                // removed in onPageFinished. Redirects repeat this pair.
                showLoadingWithMessage("", false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }

        });

        webView.loadUrl(pageUrl);


        // Only the first click in any one-second window gets through. The filter also requires a
        // presenter, and the subscription is handed to the presenter so it is disposed together
        // with the presenter's other work.
        presenter.addDisposable(
                RxView
                        .clicks(sure)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .filter(this::canClick)
                        .subscribe(this::onGetPassClicked));
        // The status arrives later through showExchangeStatus. Until then signData is null and a
        // logged-in click does nothing.
        presenter.checkExStatus();
    }

    private boolean canClick(Object obj) {
        // The emitted click object is ignored; a click passes only when the presenter exists.
        return presenter != null;
    }

    /**
     * An empty token sends the user to login. Otherwise a first dialog shows the ticket's pass
     * text, and its right button leads to either a direct exchange or SignupPassDialog.
     */
    private void onGetPassClicked(Object obj) {


        if (TextUtils.isEmpty(presenter.getApi().getToken())){
            LoginActivity.launch(this, true);
        }else {
            // Stops silently while no exchange status has arrived yet.
            if (signData == null) return;
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this).setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(signData.getTicket().getPassManual()).
                    setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("获取通行证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                    // When a qualification ticket exists, a confirm dialog exchanges it directly.
                    // "0" is passed as the pay password and the invite code, the qualification
                    // ticket's id as passcode, its num as a string for inviteNum, and the ticket's
                    // id as itemId.
                    if (signData.getQualiTicket() != null) {
                        new OutsideTouchDialog.OutsideTouchDialogBuilder(RankDetialActivity.this).setTitle("兑换").setContent("使用" + signData.getQualiTicket().getName() + "兑换").
                                setLeftButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                onSignUpResult("0", "0", signData.getQualiTicket().getId(), "" + signData.getQualiTicket().getNum(), signData.getTicket().getId());
                            }
                        }).create().show();
                    } else {
                        // Without a qualification ticket, SignupPassDialog receives this activity
                        // as its SignupListener along with the sign data. Its own two buttons only
                        // dismiss it.
                        SignupPassDialog.Builder builder = new SignupPassDialog.Builder(RankDetialActivity.this, RankDetialActivity.this);
                        builder.setTitle("兑换");
                        builder.setSignData(signData);
                        builder.setLeftButton(getResources().getString(R.string.cannel),
                                (dialog1, which) -> {
                                    dialog1.dismiss();
                                });
                        builder.setRightButton(getResources().getString(R.string.sure),
                                (dialog12, which) -> {
                                    dialog12.dismiss();
                                }).create().show();
                    }
                }
            }).create().show();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The first pass, with inJustDecodeBounds set, reads only the image size into options and
     * returns no bitmap. The flag is cleared and the same options, with no sampling added, are
     * used for the real decode.
     */
    public static Bitmap decodeBitmap(Resources resources, int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);

    }

    /**
     * Latest exchange status from the presenter, null until showExchangeStatus runs. Both the
     * click handler and its dialogs read it.
     */
    SignData signData;

    @Override
    public void showExchangeStatus(SignData signData) {
        this.signData = signData;
        // The WebView's own params object gets a bottom margin of 0. setLayoutParams is called
        // again only in the branches that hide the button.
        RelativeLayout.LayoutParams webLayoutParams = (RelativeLayout.LayoutParams)
                webView.getLayoutParams();
        webLayoutParams.bottomMargin = 0;
        // The button is visible only when a ticket exists and getIsOwn is false. A missing ticket,
        // or a ticket already owned, hides it.
        if (this.signData.getTicket() != null) {
            if (signData.getIsOwn()) {
                webView.setLayoutParams(webLayoutParams);
                sure.setVisibility(View.GONE);
            } else {
                sure.setVisibility(View.VISIBLE);
            }
        } else {
            webView.setLayoutParams(webLayoutParams);
            sure.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRewardRankPage(BaseResponse<String> signData) {
    }

    @Override
    public void onTicketExchanged(BaseResponse<String> signData) {
        // The server message is always shown as a toast. A positive code hides the button. Codes
        // -12, -14 and -17 each open a confirm dialog, while any other zero or negative code shows
        // only the toast.
        showToast(signData.getMsg());
        if (signData.getCode() > 0) {
            sure.setVisibility(View.GONE);
        } else if (signData.getCode() == -12) {
            // 跳转到实名认证
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this).setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.realname_dialog_title)).
                    setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // A real-name status of 0 opens RealyNameActivity for a result with request
                    // code 1. Any other status opens RealyUploadActivity.
                    if (presenter.getApi().getRealNameStatus() == 0) {
                        startActivityForResult(new Intent(RankDetialActivity.this, RealyNameActivity.class), 1);
                    } else {
                        startActivity(new Intent(RankDetialActivity.this, RealyUploadActivity.class));
                    }

                }
            }).create().show();
        } else if (signData.getCode() == -14) {
            // 跳转到充值
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this).setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.ticket_dialog_title)).
                    setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startActivity(new Intent(RankDetialActivity.this, RechargeSetMealActivity.class));
                }
            }).create().show();
        } else if (signData.getCode() == -17) { //兑换积分
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this).setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.intergal_dialog_title)).
                    setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Both -14 and -17 lead to RechargeSetMealActivity; only the dialog text
                    // differs.
                    startActivity(new Intent(RankDetialActivity.this, RechargeSetMealActivity.class));
                }
            }).create().show();
        }
    }

    public TextView getSureView() {
        return sure;
    }

    public void setSureView(TextView sureView) {
        // Replaces the field only. The click subscription set up in initData stays on the view
        // that was bound at that time.
        this.sure = sureView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null let a repeated call, or a call after the field was
        // cleared, skip the teardown.
        if (webView != null) {
            // 先从父布局移除，再销毁WebView
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onSignUpResult(String paypwd, String inviteCode, String passcode, String inviteNum, String itemId) {
        presenter.exchangeTicket(paypwd, inviteCode, passcode, inviteNum, itemId);
    }

    @Override
    public void onSignUpSubmit(String userNickname, int s, String s1) {
    }
}
