/*
 * Runs a tournament room: a web view shows the game page, and beside it sit a drawer of three tab
 * fragments and a header of blind, chip and sign-up countdowns. initData sets up the page and its
 * script bridge, then asks the presenter for the timer, the detail and game entry. The presenter
 * answers through the RankContract.View2 callbacks (showCompetitionTimer, showRankCompetition,
 * showRankSign, onGameEntered, onEnrolled), and many of these start further loads. The page talks
 * back through goAppealView, which changes rooms, updates sign-up state, starts face checks and
 * can switch the current competition. Sign-up goes from the button, through an optional location
 * lookup, to a confirm dialog and then presenter.enroll. The static competitionId and
 * competeDetail hold the current room for the whole class, so start must set competitionId before
 * launch.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalong.marqueeview.MarqueeView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.RankContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.OffLineRegData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.bean.TimerCompBean;
import com.lanvalio.tjpt.bean.WebViewData;
import com.lanvalio.tjpt.bean.WebViewPeopleData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.SignUpDialog;
import com.lanvalio.tjpt.dialog.TicketSignUpDialog;
import com.lanvalio.tjpt.dialog.SignupListener;
import com.lanvalio.tjpt.injection.AbstractCountDownTimer;
import com.lanvalio.tjpt.presenter.home.RoomPresenter;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordDetailActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.ContactUsActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;
import com.lanvalio.tjpt.utils.ActivityStack;
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.utils.CountDownHelper;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Listens for reverse-geocode results, which fill in the address when the location fix has none.
 * Takes presenter callbacks as RankContract.View2, and takes submit and exchange events from the
 * sign-up dialogs as SignupListener.
 */
public class MttActivity extends BaseActivity<RoomPresenter> implements GeocodeSearch.OnGeocodeSearchListener, RankContract.View2, SignupListener {
    /**
     * Static, so every instance shares one value. start sets it before launching, initData and
     * most presenter calls read it, and a gameData message from the page replaces it with another
     * competition.
     */
    public static String competitionId;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_detail_btn)
    RadioButton tvDetailBtn;
    @BindView(R.id.tv_realy_btn)
    RadioButton rbRealyBtn;
    @BindView(R.id.rg_mtt_group)
    RadioGroup rgMttGroup;
    @BindView(R.id.sign_up_btn)
    TextView signUpBtnMtt;
    @BindView(R.id.mtt_people_num)
    TextView mttPeopleNum;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.time_tv)
    TextView tvTime;
    @BindView(R.id.time_title)
    TextView tvTimeTitle;
    @BindView(R.id.icon_show_one)
    LinearLayout showOne;
    @BindView(R.id.icon_show_two)
    LinearLayout showTwo;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.jc_intergal)
    TextView jcIntergal;
    @BindView(R.id.pj_intergal)
    TextView pjIntergal;
    @BindView(R.id.ante_clips)
    TextView anteClips;
    @BindView(R.id.total_intergal)
    TextView totalIntergal;
    @BindView(R.id.next_level)
    TextView nextLevl;
    @BindView(R.id.current_level)
    TextView tvCurrentLevel;
    @BindView(R.id.tv_timer_layout)
    LinearLayout tvTimerLayout;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.yc_time)
    TextView ycTime;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.jz_title)
    TextView tvJzTitle;
    @BindView(R.id.mMarqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.pop_img_btn)
    ImageView popImgBtn;
    @BindView(R.id.favtor_img_btn)
    ImageView favtorImgBtn;
    @BindView(R.id.fragment_group)
    FrameLayout fragmentGroup;
    @BindView(R.id.cs_people)
    TextView csPeople;
    /**
     * All three fragments live in fragment_group. initFragments creates them or finds them again
     * by tag, and showTab switches which one is visible.
     */
    private RealTimeFragment realTimeFragment;
    private CompetitionDetailsFragment competitionFragment;
    private InviteBoostFragment boostFragment;
    /**
     * The sign type from the last showRankSign. A value of 1 shows the sign-up button, and when
     * the sign-up deadline passes the button is hidden only for that value.
     */
    private int signType = 0;
    /**
     * Each header countdown is kept in a field so that starting a new one can cancel the old one
     * first. gameData cancels the five room timers, and onDestroy also cancels the marquee timer.
     */
    private AbstractCountDownTimer levelTimer;
    private AbstractCountDownTimer deadlineTimer;
    private AbstractCountDownTimer startTimer;
    private AbstractCountDownTimer refreshTimer;
    private AbstractCountDownTimer restTimer;
    private AbstractCountDownTimer marqueeTimer;
    /**
     * The URL last loaded into the web view. isGameHost compares links against its host, so until
     * it is set every link opens outside the app.
     */
    private String gameUrl;
    public String status;
    /**
     * memberId, gamePath and competitionType come from onGameEntered and are later passed to
     * presenter.buildGameUrl when loadGame reloads the page.
     */
    private String memberId;
    private String token;
    private SignData signData;
    private String gamePath;
    private String competitionType;

    private String offlineRes = "offline_res";
    private String actionType = "";
    /**
     * Set when the page sends startGame and cleared after a successful enrolment. While it is
     * true, showRankSign does not reload the timer once the start time has passed.
     */
    private Boolean gameStarted = false;
    /**
     * Comes from the game-entry response. It only controls whether unrecognised bridge messages
     * are logged raw.
     */
    private boolean writeLog;

    private AMapLocationClientOption locationOption = null;
    /**
     * address and lonLat are filled in by the location listener or the reverse geocoder and go
     * with every enroll call. While address is empty, requestSignUp fetches a location first.
     */
    private String address = "";
    private String lonLat;
    /**
     * Reported by the page in a GameLoad message. onGameEntered uses it to choose between a script
     * call and a full page load.
     */
    private boolean gameLoaded = false;
    /**
     * Returned by getInstance.
     */
    static MttActivity instance;
    private GeocodeSearch geocodeSearch;
    /**
     * Passed into the page scripts as its string form, so onChangeRoom and onApply receive 'true'
     * while it keeps its initial value.
     */
    private boolean canApply = true;
    /**
     * Static detail of the current competition. showRankCompetition sets it and onCreate clears
     * it. The sign-up paths and updateSignUpButton read it.
     */
    public static CompeDetailData competeDetail;
    public String title;
    /**
     * Holds the face-check dialog built for a SCAN_FACE message, so that the result callback can
     * dismiss it.
     */
    OutsideTouchDialog faceDialog;
    OutsideTouchDialog.OutsideTouchDialogBuilder faceDialogBuilder;
    /**
     * Set when sign-up has to wait for a location. signUpIfPending checks it when an address
     * arrives, then opens the confirm dialog.
     */
    private boolean pendingSignUp = false;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    /**
     * Chooses which fragment the second radio button shows: 0 shows the real-time fragment, 2
     * shows the boost fragment. Any other value makes that button do nothing.
     */
    public int selectedTab = 0;
    /**
     * Requested together through RxPermissions, which emits a single true only when every one of
     * them is granted.
     */
    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    public TimerCompBean timerCompBean;
    /**
     * The index last passed to showTab. When the drawer opens, tab 0 or tab 1 gets refreshed by
     * this value; tab 2 does not.
     */
    private int currentTab = 0;
    public String roomId;
    /**
     * Only the first detail response switches to the detail tab and may ask for location
     * permission. Later responses only reload sign info.
     */
    private boolean detailLoaded = false;
    /**
     * Empty until the page sends SNGApply with a seat. After that it goes with every enroll call.
     */
    private String seatIdx = "";

    /**
     * Synchronized on the class, so it returns the static instance field.
     */
    public static synchronized MttActivity getInstance() {
        return instance;
    }

    /**
     * The intent carries no extras: the competition id reaches the new activity only through the
     * static field set here.
     */
    public static void start(Context context, String competitionId) {
        MttActivity.competitionId = competitionId;
        Intent starter = new Intent(context, MttActivity.class);
        context.startActivity(starter);
    }

    /**
     * A new room starts without the previous room's detail, which its fragments would read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A new room starts without the previous room's detail, which its fragments would read.
        competeDetail = null;
        super.onCreate(savedInstanceState);
        // initFragments uses the bound radio group and buttons, so it runs after super.onCreate.
        initFragments(savedInstanceState);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mtt;
    }

    @Override
    protected String getTitleText() {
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
     * sec is the timer's total length in milliseconds. onResume passes the current epoch
     * milliseconds, which makes the timer last for decades, so in practice it ticks every second
     * until it is cancelled. Each tick rechecks the marquee visibility against the system data.
     */
    private void startMarquee(long sec) {
        // The roll titles are applied only when present; otherwise the view keeps its previous
        // text.
        if (MoliApplication.getInstance().systemData.getAppRollTitles() != null) {
            marqueeView.setText(MoliApplication.getInstance().systemData.getAppRollTitles());
        }
        // A resume without a stop in between finds the last timer still running.
        if (marqueeTimer != null) {
            marqueeTimer.cancel();
        }
        marqueeTimer = new AbstractCountDownTimer(sec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CommonUtils.updateMarqueeVisibility(MoliApplication.getInstance().systemData, marqueeView);
            }

            @Override
            public void onFinish() {
            }
        };
        marqueeTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop cancels the marquee timer, so each resume starts a new one.
        startMarquee(System.currentTimeMillis());
    }

    @Override
    protected void initData() {
        // Created before anything can call requestLocationPermission, which subscribes to it.
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // Keeps the screen on while the room is open. onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Locking the end drawer closed only blocks swipes. The programmatic openDrawer right
        // after still opens it, and so does the pop button later.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        drawerLayout.openDrawer(Gravity.END);
        token = presenter.getToken();
        // Both the web view cache and the X5 caches are cleared before the first game load, so the
        // room page is fetched again.
        webView.clearCache(true);
        QbSdk.clearAllWebViewCache(this, true);
        webView.setBackgroundColor(0); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        // Set last, so the splash image replaces the transparent colour as the view's background
        // while the page loads.
        webView.setBackgroundResource(R.mipmap.splash_logo);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
        });
        // Exposes this activity's @JavascriptInterface method goAppealView to page script under
        // the name JsBridge.
        webView.addJavascriptInterface(this, "JsBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (isGameHost(s)) {
                    webView.loadUrl(s);
                } else {
                    openExternally(s);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request instead of continuing the load.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }
        });
        // throttleFirst drops repeat taps within one second. The pop button clears the real-time
        // fragment's type argument, because "" is not "boost", and then opens the drawer.
        presenter.addDisposable(RxView.clicks(popImgBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Object click)->{
                    handleRoomType(0, "");
                    drawerLayout.openDrawer(Gravity.END);
                }
        ));
        // Opens the entry record screen for the current competition. title is only set once a
        // timer response has arrived, so before that it is passed as null.
        presenter.addDisposable(RxView.clicks(favtorImgBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Object click)->{
                    Intent intent = new Intent(this, EntryRecordDetailActivity.class);
                    intent.putExtra("competitionId", competitionId);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
        ));
        presenter.addDisposable(RxView.clicks(backImg).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Object click)->{
                    finish();
                    webView.goBack();
                }
        ));
        presenter.addDisposable(RxView.clicks(signUpBtnMtt).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Object click)->{
                    requestSignUp();
                }
        ));
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (currentTab == 0) {
                    realTimeFragment.onFragmentVisible();
                } else if (currentTab == 1) {
                    competitionFragment.onFragmentVisible();
                }
                presenter.loadSignInfo(competitionId);
                presenter.loadCompetitionTimer(competitionId);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // The geocoder must exist before any location fix comes in, because the listener falls
        // back to it. initLocation only creates the client; locating starts after permission is
        // granted.
        geocodeSearch = new GeocodeSearch(this);
        presenter.loadCompetitionTimer(competitionId);
        presenter.loadCompetitionDetail(competitionId);
        loadGame(competitionId, "");
        initLocation();
    }

    private boolean isGameHost(String url) {
        if (TextUtils.isEmpty(gameUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        String gameHost = Uri.parse(gameUrl).getHost();
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        return gameHost != null && gameHost.equalsIgnoreCase(target.getHost())
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    /**
     * The browsable category, with no component and no selector, lets only activities whose
     * filters accept browsable view intents handle the URL. If nothing can handle it, the
     * exception is logged and nothing opens.
     */
    private void openExternally(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * After a restore, the fragments are found again by tag instead of added a second time, so the
     * tag strings must match in both branches.
     */
    private void initFragments(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            realTimeFragment = (RealTimeFragment) getSupportFragmentManager().findFragmentByTag("RealTimeFragment");
            competitionFragment = (CompetitionDetailsFragment) getSupportFragmentManager().findFragmentByTag("CompetitionDetailsFragment");
            boostFragment = (InviteBoostFragment) getSupportFragmentManager().findFragmentByTag("PlayersBoostFragment");
        } else {
            realTimeFragment = RealTimeFragment.newInstance(competitionId);
            competitionFragment = CompetitionDetailsFragment.newInstance();
            boostFragment = InviteBoostFragment.newInstance();
            transaction.add(R.id.fragment_group, realTimeFragment, "RealTimeFragment");
            transaction.add(R.id.fragment_group, competitionFragment, "CompetitionDetailsFragment");
            transaction.add(R.id.fragment_group, boostFragment, "PlayersBoostFragment");
        }
        transaction.addToBackStack(null);
        transaction.commit();
        // The detail button always shows tab 1. The other button shows tab 0 or tab 2, depending
        // on selectedTab.
        rgMttGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId)->{
            switch (checkedId) {
                case R.id.tv_detail_btn:
                    switchTab(1, competitionFragment);
                    break;
                case R.id.tv_realy_btn:
                    if (selectedTab == 0) {
                        switchTab(0, realTimeFragment);
                    } else if (selectedTab == 2) {
                        switchTab(2, boostFragment);
                    }
                    break;
            }
        });
        // The listener is installed first, so this call fires it and the detail tab is shown and
        // refreshed on start.
        tvDetailBtn.setChecked(true);
    }

    /**
     * Shows one fragment and hides the other two. commitAllowingStateLoss avoids an exception when
     * a switch comes after the state was saved. An index outside 0 to 2 only records currentTab
     * and commits nothing.
     */
    private void showTab(int tabIndex) {
        currentTab = tabIndex;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tabIndex) {
            case 0:
                transaction.show(realTimeFragment);
                transaction.hide(competitionFragment);
                transaction.hide(boostFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.show(competitionFragment);
                transaction.hide(realTimeFragment);
                transaction.hide(boostFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.show(boostFragment);
                transaction.hide(realTimeFragment);
                transaction.hide(competitionFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * After switching, the fragment's onFragmentVisible is called so it can refresh its data. A
     * null fragment only switches.
     */
    private void switchTab(int tabIndex, BaseFragment fragment) {
        showTab(tabIndex);
        if (fragment != null) {
            fragment.onFragmentVisible();
        }
    }

    /**
     * Only the exact string "boost" records the tab and switches to the boost fragment. Any other
     * value keeps the current tab and stores an empty type. In both cases the real-time fragment's
     * arguments are replaced with the new bundle. s must not be null.
     */
    public void handleRoomType(int selectedTab, String s) {
        Bundle bundle = new Bundle();
        if (s.equals("boost")) {
            this.selectedTab = selectedTab;
            switchTab(selectedTab, boostFragment);
            bundle.putString("type", s);
        } else {
            bundle.putString("type", "");
        }
        realTimeFragment.setArguments(bundle);
    }

    public void resetToDefault() {
        selectedTab = 0;
        switchTab(selectedTab, realTimeFragment);
    }

    /**
     * Created when the activity is constructed on the main thread, so it runs messages there. what
     * 1 carries a sign type in arg1 for the detail fragment and the button. what 2 carries a
     * people bean in obj, which updates the count and refreshes the real-time fragment; a null
     * bean is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    competitionFragment.updateSignUpState(msg.arg1);
                    updateSignUpButton(msg.arg1);
                    break;
                case 2:
                    WebViewPeopleData.DataPeoplesBean peoplesBean = (WebViewPeopleData.DataPeoplesBean) msg.obj;
                    if (peoplesBean != null) {
                        updatePeopleCount(peoplesBean.getRemainderPeoples(), peoplesBean.getSignUpPeoples());
                        realTimeFragment.onFragmentVisible();
                    }
                    break;
            }
        }
    };

    /**
     * Holds the most recent runnable started by the bridge; each outSignUp or refreshPeoples
     * message replaces it.
     */
    Runnable pendingRunnable;

    /**
     * Reads competeDetail, so it needs the detail response first. When location is required and no
     * address is known yet, it shows loading and marks the sign-up as pending, so that the next
     * address from the listener or the geocoder continues into showSignUpDialog.
     */
    public void requestSignUp() {
        if (competeDetail.isNeedLbs()){
            if (TextUtils.isEmpty(address)) {
                showLoading("", false);
                pendingSignUp = true;
                requestLocationPermission();
            } else {
                showSignUpDialog();
            }
        }else {
            showSignUpDialog();
        }
    }

    /**
     * For sorted competitions: a member who owns a ticket is enrolled straight away with one
     * ticket, and anyone else gets SignUpDialog, whose own submit goes back through the
     * SignupListener callbacks. Nothing happens while signData is null. For other competitions the
     * sign-up type picks the confirm text: ticket_integral with a member ticket opens the ticket
     * dialog, ticket_integral without one or integral asks to spend points, and any other type
     * asks to spend the ticket count.
     */
    public void showSignUpDialog() {
        if (competeDetail.isSort()) {
            if (signData != null) {
                if (signData.getIsOwn()) {
                    presenter.enroll(competitionId, "ticket", 1, address, lonLat, seatIdx);
                } else {
                    SignUpDialog.SignUpDialogBuilder builder = new SignUpDialog.SignUpDialogBuilder(this, MttActivity.this);
                    builder.setTitle(getResources().getString(R.string.tips_dialog_sign_title));
                    builder.setSignData(competeDetail, signData);
                    builder.setPositiveButton(getResources().getString(R.string.cannel), (DialogInterface dialog, int which)->{
                            dialog.dismiss();
                    });
                    builder.setNegativeButton(getResources().getString(R.string.sure), (DialogInterface dialog, int which)->{
                            dialog.dismiss();
                    }).create().show();
                }
            }
        } else {
            if (competeDetail.getSignUpType().equals("ticket_integral")) {
                if (signData.getMemberTicket() != null) {
                    TicketSignUpDialog.TicketSignUpDialogBuilder builder = new TicketSignUpDialog.TicketSignUpDialogBuilder(this, MttActivity.this);
                    builder.setTitle(getResources().getString(R.string.tips_dialog_sign_title));
                    builder.setData(competeDetail, signData);
                    builder.setLeftButton(getResources().getString(R.string.cannel), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                    });
                    builder.setRightButton(getResources().getString(R.string.sure), (DialogInterface dialog, int which)->{
                            dialog.dismiss();
                    }).build().show();
                } else {
                    OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
                    builder.setTitle(getResources().getString(R.string.tips_dialog_title));
                    // For example, a signUpIntegral of 500 asks to confirm spending 500 points,
                    // and confirming enrols with type integral and a count of 0.
                    builder.setContent("确定使用" + competeDetail.getSignUpIntegral() + "积分报名吗");
                    builder.setLeftButton(getResources().getString(R.string.cannel), (DialogInterface dialog, int which)->{
                            dialog.dismiss();
                    });
                    builder.setRightButton(getResources().getString(R.string.sure), (DialogInterface dialog, int which)->{
                            dialog.dismiss();
                            presenter.enroll(competitionId, "integral", 0, address, lonLat, seatIdx);
                    }).create().show();
                }
            } else if (competeDetail.getSignUpType().equals("integral")) {
                OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
                builder.setTitle(getResources().getString(R.string.tips_dialog_title));
                builder.setContent("确定使用" + competeDetail.getSignUpIntegral() + "积分报名吗");
                builder.setLeftButton(getResources().getString(R.string.cannel), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                });
                builder.setRightButton(getResources().getString(R.string.sure), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                        presenter.enroll(competitionId, competeDetail.getSignUpType(), 0, address, lonLat, seatIdx);
                }).create().show();
            } else {
                OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
                builder.setTitle(getResources().getString(R.string.tips_dialog_title));
                builder.setContent("确定使用" + competeDetail.getName() + "*" + competeDetail.getTicketNum() + "报名吗");
                builder.setLeftButton(getResources().getString(R.string.cannel), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                });
                builder.setRightButton(getResources().getString(R.string.sure), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                        presenter.enroll(competitionId, competeDetail.getSignUpType(), competeDetail.getTicketNum(), address, lonLat, seatIdx);
                }).create().show();
            }
        }
    }

    /**
     * Renders as remaining/signed; for example, 40 remaining of 120 signed shows 40/120.
     */
    public void updatePeopleCount(int remainderPeoples, int signUpPeoples) {
        csPeople.setText(remainderPeoples + "/" + signUpPeoples);
    }

    @Override
    public void showCompetitionTimer(BaseResponse<String> response) {
        // response.getData is a JSON string parsed into the bean. Every field below comes from
        // this one server snapshot.
        Gson gson = new Gson();
        timerCompBean = gson.fromJson(response.getData(), TimerCompBean.class);
        status = timerCompBean.getStatus();
        title = timerCompBean.getTitle();
        tvTimeTitle.setText(title);
        titleName.setText(title);
        updatePeopleCount(timerCompBean.getRemainderPeoples(), timerCompBean.getSignPeoples());
        jcIntergal.setText(timerCompBean.getCurrBlind().getSmallBlind() + "/" + timerCompBean.getCurrBlind().getBigBlind());
        anteClips.setText("" + timerCompBean.getCurrBlind().getAnteChips());
        tvCurrentLevel.setText("" + timerCompBean.getCurrBlind().getLevel());
        pjIntergal.setText("" + timerCompBean.getAvgChips());
        peopleNum.setText("" + timerCompBean.getRewardPeoples());
        mttPeopleNum.setText("参赛人数：" + timerCompBean.getSignPeoples());
        totalIntergal.setText("" + timerCompBean.getTotalChips());
        // startTime stays 0 when there is no blind start date, and that zero later selects the "no
        // level yet" display.
        long startTime = 0;

        if (timerCompBean.getBlindStartDate() != null) {
            startTime = CountDownHelper.toUnixSeconds(timerCompBean.getBlindStartDate());
        }
        long keepTime = timerCompBean.getBlindKeepTime();
        long levelTime = timerCompBean.getCurrBlind().getLevelTime();
        // Keep and level times arrive in minutes and are turned into seconds. All the differences
        // use the server's current time, not the device clock. For example: start 10,000 s, keep
        // 30 min = 1,800 s, now 10,600 s gives blindSeconds of 1,200, shown as 20:00.
        keepTime = keepTime * 60;
        levelTime = levelTime * 60;
        long currentSeconds = timerCompBean.getCurtime() / 1000;
        long levelEndTime = startTime + keepTime;
        long blindSeconds = levelEndTime - currentSeconds;
        long currentLevelEndTime = startTime + levelTime;
        long levelSeconds = currentLevelEndTime - currentSeconds;
        if (timerCompBean.getNextBlind() != null) {
            nextLevl.setText(timerCompBean.getNextBlind().getSmallBlind() + "/" + timerCompBean.getNextBlind().getBigBlind());
        }
        // The start time is epoch milliseconds held in a string, and the end-sign time is added to
        // it as seconds. secondones counts down to the sign-up deadline, and secondthree counts
        // down to the start.
        long administerTimeS = Long.parseLong(timerCompBean.getStartTime()) / 1000;
        long endTime = administerTimeS + timerCompBean.getEndSignTime();
        long secondones = endTime - currentSeconds;
        long secondthree = administerTimeS - currentSeconds;
        // Before the start, sign-up shows as open. Within 30 minutes (1,800 s) of the start, a
        // refresh countdown runs: for example, 900 s left shows 15:00. Further out, the countdown
        // block is hidden and the rest text is shown. The method returns early in both cases.
        if (secondthree > 0) {
            tvJzTitle.setText("接受报名");
            tvJzTitle.setTextColor(getResources().getColor(R.color.light_green));
            if (secondthree <= 1800) {
                if (levelTimer != null) {
                    levelTimer.cancel();
                    levelTimer = null;
                }
                tvTimeTitle.setText("即将开始");
                tvTime.setTextColor(getResources().getColor(R.color.white));
                startRefreshTimer(secondthree * 1000, tvTime);
            } else {
                tvRest.setVisibility(View.VISIBLE);
                tvTimerLayout.setVisibility(View.GONE);
            }
            ycTime.setText("00:00:00");
            return;
        } else {
            tvRest.setVisibility(View.GONE);
            tvTimerLayout.setVisibility(View.VISIBLE);
            // Started but with no blind start date: everything is shown as zero and sign-up as
            // open.
            if (startTime == 0) {
                tvTime.setText("00:00");
                tvTime.setTextColor(getResources().getColor(R.color.white));
                ycTime.setText("00:00:00");
                tvJzTitle.setText("接受报名");
                tvJzTitle.setTextColor(getResources().getColor(R.color.light_green));
                return;
            }
            tvTimeTitle.setText(timerCompBean.getTitle());
            // In a rest level, a paused game draws a fixed red countdown, and a running game
            // starts the rest timer.
            if (timerCompBean.getCurrBlind().getType().equals("rest_time")) {
                if (timerCompBean.getStatus().equals("stop")) {
                    if (restTimer != null) {
                        restTimer.cancel();
                        restTimer = null;
                    }
                    tvTime.setTextColor(getResources().getColor(R.color.red));
                    showCountdown(levelSeconds * 1000, tvTime);
                } else {
                    startRestTimer(levelSeconds * 1000, tvTime);
                    tvTime.setTextColor(getResources().getColor(R.color.light_green));
                    tvTimeTitle.setText("比赛休息中");
                }
            } else {
                // A level timer starts only while the level has time left. At zero or below, the
                // old display stays until the next refresh. A paused game cancels the running
                // timers and draws the remaining time once, in red.
                if (blindSeconds > 0) {
                    if (timerCompBean.getStatus().equals("stop")) {
                        if (levelTimer != null) {
                            levelTimer.cancel();
                            levelTimer = null;
                        }
                        if (refreshTimer != null) {
                            refreshTimer.cancel();
                            refreshTimer = null;
                        }
                        tvTime.setTextColor(getResources().getColor(R.color.red));
                        showCountdown(blindSeconds * 1000, tvTime);
                    } else {
                        if (refreshTimer != null) {
                            refreshTimer.cancel();
                            refreshTimer = null;
                        }
                        tvTime.setTextColor(getResources().getColor(R.color.white));
                        startLevelTimer(blindSeconds * 1000, tvTime);
                    }
                }
            }
            // While the deadline is ahead, a countdown runs that closes sign-up when it ends.
            // Otherwise sign-up shows as closed right away, and the button is hidden when the sign
            // type is 1.
            if (secondones > 0) {
                tvJzTitle.setText("接受报名");
                tvJzTitle.setTextColor(getResources().getColor(R.color.light_green));
                startDeadlineTimer(secondones * 1000, ycTime, tvJzTitle);
            } else {
                if (signType == 1) {
                    signUpBtnMtt.setVisibility(View.GONE);
                    competitionFragment.hideSignUpButton();
                }
                ycTime.setText("00:00:00");
                tvJzTitle.setText("已截止");
                tvJzTitle.setTextColor(getResources().getColor(R.color.deep_red));
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 1000 is the search's success code; a failed search carries no result.
        if (i != 1000) {
            return;
        }
        // The formatted address replaces the empty one built from the fix, and any waiting sign-up
        // then goes on.
        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        signUpIfPending();
    }

    public void signUpIfPending() {
        if (pendingSignUp) {
            showSignUpDialog();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * A positive code means success: the sign info is reloaded and game entry is requested again,
     * with gameStarted reset. Codes -12, -14 and -17 open dialogs with the real-name, ticket or
     * points text. -12 then goes to real-name entry or upload, depending on status 0; -14 and -17
     * go to recharge. -25 starts a "face_day" face check. Anything else toasts the server message.
     */
    @Override
    public void onEnrolled(BaseResponse<String> response) {
        if (response.getCode() > 0) {
            showToast("报名成功");
            gameStarted = false;
            presenter.loadSignInfo(competitionId);
            loadGame(competitionId, "");
        } else if (response.getCode() == -12) {
            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.realname_dialog_title)).setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (presenter.getApi().getRealNameStatus() == 0) {
                        startActivityForResult(new Intent(MttActivity.this, RealyNameActivity.class), 1);
                    } else {
                        startActivity(new Intent(MttActivity.this, RealyUploadActivity.class));
                    }
                }
            }).create().show();
        } else if (response.getCode() == -14) {
            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.ticket_dialog_title)).setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(MttActivity.this, RechargeSetMealActivity.class));
                }
            }).create().show();
        } else if (response.getCode() == -17) {
            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.intergal_dialog_title)).setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(MttActivity.this, RechargeSetMealActivity.class));
                }
            }).create().show();
        } else if (response.getCode() == -25) {
            presenter.gatherLogo("face_day");
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Stores the sign info and updates the fragment and the button from its sign type. The seconds
     * to start are the difference of the two times, each divided by 1000 separately, plus 1. For
     * example, 1,000,500 ms and 990,000 ms give 1000 - 990 + 1 = 11. When that countdown ends,
     * sign info is reloaded, and this repeats until the start has passed; after that, the timer is
     * loaded unless the page has reported that the game started.
     */
    @Override
    public void showRankSign(SignData signData) {
        this.signData = signData;
        signType = signData.getSignType();
        competitionFragment.updateSignUpState(signType);
        updateSignUpButton(signData.getSignType());
        long statrtTime = signData.getStartDate() / 1000 - signData.getCurTime() / 1000 + 1;
        if (statrtTime > 0) {
            if (startTimer != null) {
                startTimer.cancel();
                startTimer = null;
            }
            startTimer = new AbstractCountDownTimer(statrtTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long totalseconds = millisUntilFinished / 1000;
                    int secondOne = (int) (totalseconds / 60);
                    int secondTwo = (int) (totalseconds % 60);
                    String display;
                    if (secondOne < 10) {
                        display = "0" + secondOne;
                    } else {
                        display = secondOne + "";
                    }
                    if (secondTwo < 10) {
                        display += ":0" + secondTwo;
                    } else {
                        display += ":" + secondTwo;
                    }
                }

                @Override
                public void onFinish() {
                    if (startTimer != null) {
                        startTimer.cancel();
                    }
                    if (presenter != null) {
                        presenter.loadSignInfo(competitionId);
                    }
                }
            };
            startTimer.start();
        } else {
            if (!gameStarted) {
                presenter.loadCompetitionTimer(competitionId);
            }
        }
    }

    /**
     * With an empty s, url is treated as the competition id and game entry is requested, and
     * onGameEntered follows. With a room id and signData's cocos not 49, the loaded page switches
     * rooms by script; for example, room r1 runs javascript:onChangeRoom('r1','true'). With cocos
     * 49, the caches are cleared and the whole game URL is rebuilt and loaded. That branch needs
     * signData.
     */
    public void loadGame(String url, String s) {
        if (!s.equals("")) {
            if (signData.getCocos() != 49) {
                JSONObject json = new JSONObject();
                json.put("roomId", s);
                String userid = s;
                String runScript = "javascript:onChangeRoom('" + userid + "','" + canApply + "')";
                runScript(runScript);
            } else {
                webView.clearCache(true);
                QbSdk.clearAllWebViewCache(this, true);
                gameUrl = presenter.buildGameUrl(s, memberId, competitionId, gamePath, competitionType);
                com.lanvalio.tjpt.utils.LogUtils.d("gameUrl-------" + gameUrl);
                webView.loadUrl(gameUrl);
            }
        } else {
            presenter.enterGame(url, "");
        }
    }

    /**
     * Returns early before the detail exists. SNG rooms always hide the button and pass -1 to the
     * fragment. Other rooms show the button only when the sign type is 1.
     */
    public void updateSignUpButton(int signType) {
        // Sign info can arrive before the detail; showRankCompetition loads it again then.
        if (competeDetail == null) {
            return;
        }
        if (competeDetail.getType().equals("SNG")) {
            signUpBtnMtt.setVisibility(View.GONE);
            competitionFragment.updateSignUpState(-1);
        } else {
            if (signType == 1) {
                signUpBtnMtt.setVisibility(View.VISIBLE);
            } else {
                signUpBtnMtt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the room, path, type and member values that later game URL builds need. It hides both
     * icon rows and shows the countdown block.
     */
    @Override
    public void onGameEntered(RankBean rankBean) {
        com.lanvalio.tjpt.utils.LogUtils.d("rankBean-------" + JSON.toJSONString(rankBean));
        tvRest.setVisibility(View.GONE);
        tvTimerLayout.setVisibility(View.VISIBLE);
        roomId = rankBean.getRoomId();
        gamePath = rankBean.getGamePath();
        competitionType = rankBean.getCompetitionType();
        memberId = rankBean.getMemberId();
        writeLog = rankBean.isWriteLog();
        showOne.setVisibility(View.GONE);
        showTwo.setVisibility(View.GONE);
        // Once the page has reported that it loaded, only onApply runs in it, for example
        // javascript:onApply('r1','true'). Otherwise the caches are cleared and the full game URL
        // is built and loaded.
        if (gameLoaded) {
            runScript("javascript:onApply('" + roomId + "','" + canApply + "')");
        } else {
            QbSdk.clearAllWebViewCache(this, true);
            gameUrl = presenter.buildGameUrl(roomId, memberId, competitionId, gamePath, competitionType);
            com.lanvalio.tjpt.utils.LogUtils.d("gameUrl-------" + gameUrl);
            webView.loadUrl(gameUrl);
        }
    }

    /**
     * Posted to the web view, so the script runs on the UI thread even when called from a bridge
     * thread. Below API 18 the script runs as a javascript: URL load; from API 18 on it runs
     * through evaluateJavascript, and the returned value is ignored.
     */
    public void runScript(final String script) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object s) {
                            onValue((String) s);
                        }

                        public void onValue(String s) {

                        }
                    });
                }
            });
        }
    }

    /**
     * -17 opens the points dialog that leads to recharge. Any other code toasts the message and
     * reloads sign info, so the ticket state shown is refreshed.
     */
    @Override
    public void onTicketExchanged(BaseResponse<String> response) {
        if (response.getCode() == -17) {
            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(MttActivity.this);
            builder.setTitle(getResources().getString(R.string.tips_dialog_title)).setContent(getResources().getString(R.string.intergal_dialog_title)).setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(MttActivity.this, RechargeSetMealActivity.class));
                }
            }).create().show();
        } else {
            ToastUtils.showShort(response.getMsg());
            presenter.loadSignInfo(competitionId);
        }
    }

    /**
     * On success, the data JSON holds verifyToken, which starts the Alibaba real-person check, and
     * uuid, which is reported once the check finishes, whatever its outcome. type picks the result
     * call: "face_day" comes from an enrol response, and anything else, such as "scan_face" from
     * the page dialog, goes to the rest-time result. A JSON error is logged and nothing more
     * happens.
     */
    @Override
    public void onLogoGatherStarted(BaseResponse<String> response, final String type) {
        if (response.getCode() > 0) {
            try {
                final org.json.JSONObject object = new org.json.JSONObject(response.getData());
                RPVerify.start(this, object.getString("verifyToken"), new RPEventListener() {
                    @Override
                    public void onFinish(RPResult rpResult, String code, String msg) {
                        com.lanvalio.tjpt.utils.LogUtils.d("code-------" + code);
                        try {
                            if (type.equals("face_day")) {
                                presenter.loadSweepFaceResult(object.getString("uuid"), competitionId);
                            } else {
                                presenter.loadRestTimeScanFaceResult(object.getString("uuid"), competitionId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void showSweepFaceResult(BaseResponse<String> response) {
        showToast(response.getMsg());
    }

    /**
     * faceDialog is only set by a SCAN_FACE message, and it is dismissed on a positive code.
     */
    @Override
    public void showRestTimeScanFaceResult(BaseResponse<String> response) {
        showToast(response.getMsg());
        if (response.getCode() > 0) {
            faceDialog.dismiss();
        }
    }

    /**
     * Stores the detail statically before reloading sign info, because showRankSign's button
     * update reads it.
     */
    @Override
    public void showRankCompetition(CompeDetailData competeDetail) {
        MttActivity.competeDetail = competeDetail;
        presenter.loadSignInfo(competitionId);
        if (detailLoaded){
            return;
        }
        detailLoaded = true;
        switchTab(1, competitionFragment);
        if (MttActivity.competeDetail.isNeedLbs()) {
            requestLocationPermission();
        }
    }

    /**
     * Stops the marquee and its timer while the activity is hidden; onResume starts them again.
     */
    @Override
    protected void onStop() {
        if (marqueeTimer != null) {
            marqueeTimer.cancel();
            marqueeTimer = null;
        }
        if (marqueeView != null) {
            marqueeView.stopScroll();
        }
        super.onStop();
    }

    /**
     * restTime is in milliseconds and each tick shows minutes:seconds, for example 1,265,000 ms as
     * 21:05. Minutes above 99 print in full, for example 125:00. Ticks write to the tvTime field,
     * not to the textView argument. When the timer ends it reloads the timer data, and
     * showCompetitionTimer starts the next level's countdown.
     */
    private void startLevelTimer(long restTime, TextView textView) {
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        long interval = 1000;
        levelTimer = new AbstractCountDownTimer(restTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalseconds = millisUntilFinished / 1000;
                int secondOne = (int) (totalseconds / 60);
                int secondTwo = (int) (totalseconds % 60);
                String display;
                if (secondOne < 10) {
                    display = "0" + secondOne;
                } else {
                    display = secondOne + "";
                }
                if (secondTwo < 10) {
                    display += ":0" + secondTwo;
                } else {
                    display += ":" + secondTwo;
                }
                if (tvTime != null) {
                    tvTime.setText(display);
                }
            }

            @Override
            public void onFinish() {
                if (levelTimer != null) {
                    levelTimer.cancel();
                    levelTimer = null;
                }
                if (presenter != null) {
                    presenter.loadCompetitionTimer(competitionId);
                }
            }
        };
        levelTimer.start();
    }

    /**
     * Draws a fixed minutes:seconds value once, with no timer, for the paused state; for example,
     * 65,000 ms draws 01:05. A null view is skipped.
     */
    public void showCountdown(long restTime, TextView textView) {
        long totalseconds = restTime / 1000;
        int secondOne = (int) (totalseconds / 60);
        int secondTwo = (int) (totalseconds % 60);
        String display;
        if (secondOne < 10) {
            display = "0" + secondOne;
        } else {
            display = secondOne + "";
        }
        if (secondTwo < 10) {
            display += ":0" + secondTwo;
        } else {
            display += ":" + secondTwo;
        }
        if (textView != null) {
            textView.setText(display);
        }
    }

    /**
     * Whole days are removed and the rest is shown as hours:minutes:seconds, so 90,061,000 ms (1
     * day, 1 h, 1 min, 1 s) shows as 01:01:01. When the timer ends, sign-up shows as closed, and
     * the button is hidden when the sign type is 1.
     */
    private void startDeadlineTimer(long deadlineTime, TextView textView, TextView tvTitle) {
        if (deadlineTimer != null) {
            deadlineTimer.cancel();
            deadlineTimer = null;
        }
        long interval = 1000;
        deadlineTimer = new AbstractCountDownTimer(deadlineTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long daytimes = 3600 * 24 * 1000;
                long numDays = millisUntilFinished / daytimes;
                millisUntilFinished = millisUntilFinished - daytimes * numDays;
                long hour = 3600 * 1000;
                long numHour = millisUntilFinished / hour;
                millisUntilFinished = millisUntilFinished - hour * numHour;
                long min = 60 * 1000;
                long numMin = millisUntilFinished / min;
                millisUntilFinished = millisUntilFinished - min * numMin;
                long seconds = millisUntilFinished / 1000;
                String hourStr;
                if (numHour < 10) {
                    hourStr = "0" + numHour;
                } else {
                    hourStr = numHour + "";
                }
                String minStr;
                if (numMin < 10) {
                    minStr = "0" + numMin;
                } else {
                    minStr = numMin + "";
                }
                String seconStr;
                if (seconds < 10) {
                    seconStr = "0" + seconds;
                } else {
                    seconStr = seconds + "";
                }
                String display = hourStr + ":" + minStr + ":" + seconStr;
                textView.setText(display);
            }

            @Override
            public void onFinish() {
                if (deadlineTimer != null) {
                    deadlineTimer.cancel();
                    deadlineTimer = null;
                }
                if (signType == 1) {
                    signUpBtnMtt.setVisibility(View.GONE);
                    competitionFragment.hideSignUpButton();
                }
                if (tvTitle != null) {
                    tvTitle.setTextColor(getResources().getColor(R.color.deep_red));
                    tvTitle.setText("已截止");
                }
            }
        };
        deadlineTimer.start();
    }

    /**
     * Counts down to the start in minutes:seconds. When it ends, the timer is reloaded; by then
     * the start has passed, so the level branch of showCompetitionTimer takes over.
     */
    private void startRefreshTimer(long restTime, TextView textView) {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        long interval = 1000;
        refreshTimer = new AbstractCountDownTimer(restTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalseconds = millisUntilFinished / 1000;
                int secondOne = (int) (totalseconds / 60);
                int secondTwo = (int) (totalseconds % 60);
                String display;
                if (secondOne < 10) {
                    display = "0" + secondOne;
                } else {
                    display = secondOne + "";
                }
                if (secondTwo < 10) {
                    display += ":0" + secondTwo;
                } else {
                    display += ":" + secondTwo;
                }
                if (textView != null) {
                    textView.setText(display);
                }
            }

            @Override
            public void onFinish() {
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                    refreshTimer = null;
                }
                presenter.loadCompetitionTimer(competitionId);
            }
        };
        refreshTimer.start();
    }

    /**
     * Counts down a rest level in minutes:seconds and reloads the timer when it ends, so the next
     * blind level is shown.
     */
    private void startRestTimer(long restTime, TextView textView) {
        if (restTimer != null) {
            com.lanvalio.tjpt.utils.LogUtils.i("进入----------------------");
            restTimer.cancel();
            restTimer = null;
        }
        long interval = 1000;
        restTimer = new AbstractCountDownTimer(restTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalseconds = millisUntilFinished / 1000;
                int secondOne = (int) (totalseconds / 60);
                int secondTwo = (int) (totalseconds % 60);
                String display;
                if (secondOne < 10) {
                    display = "0" + secondOne;
                } else {
                    display = secondOne + "";
                }
                if (secondTwo < 10) {
                    display += ":0" + secondTwo;
                } else {
                    display += ":" + secondTwo;
                }
                if (textView != null) {
                    textView.setText(display);
                }
            }

            @Override
            public void onFinish() {
                if (restTimer != null) {
                    restTimer.cancel();
                    restTimer = null;
                }
                if (presenter != null) {
                    presenter.loadCompetitionTimer(competitionId);
                }
            }
        };
        restTimer.start();
    }

    /**
     * This is called from page script through the JsBridge name, not on the main thread. That is
     * why UI updates below for outSignUp and refreshPeoples go through the main-thread handler as
     * messages, and the dialogs and the SNG sign-up run on the UI thread.
     */
    @JavascriptInterface
    public void goAppealView(String dataSts) {
        com.lanvalio.tjpt.utils.LogUtils.i("dataSts--------" + dataSts);
        Gson gson = new Gson();
        // A missing type becomes an empty action, which matches no branch and is logged only when
        // writeLog is set.
        WebViewData webViewData = gson.fromJson(dataSts, WebViewData.class);
        if (!TextUtils.isEmpty(webViewData.getType())) {
            actionType = webViewData.getType();
        } else {
            actionType = "";
        }
        if (actionType.equals("explain")) {
            startActivity(new Intent(this, AppealActivity.class));
        } else if (actionType.equals("customer")) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (actionType.equals("outSignUp")) {
            // The sign type is read here on the bridge thread, and only the handler message
            // touches the views.
            final int signType = webViewData.getStatus().getSignType();
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = signType;
                    handler.sendMessage(message);
                }
            };
            new Thread(pendingRunnable).start();
        } else if (actionType.equals("startGame")) {
            gameStarted = true;
        } else if (actionType.equals("refreshPeoples")) {
            // The same JSON is parsed again as people data, because this message carries the
            // remaining and signed counts.
            WebViewPeopleData webViewPeopleData = gson.fromJson(dataSts, WebViewPeopleData.class);
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = webViewPeopleData.getPeoples();
                    handler.sendMessage(message);
                }
            };
            new Thread(pendingRunnable).start();
        } else if (actionType.equals("closeRoom")) {
            // Confirming closes this activity through the activity stack and also calls finish
            // directly.
            runOnUiThread(() -> {
                OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(MttActivity.this);
                builder.setContent("房间已关闭").setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityStack.getInstance().finishActivity(MttActivity.class);
                        finish();
                    }
                }).create().show();
            });
        } else if (actionType.equals("GameLoad")) {
            // This flag decides whether onGameEntered only calls onApply in the already loaded page
            // or loads the whole game URL again.
            gameLoaded = webViewData.isbLoad();
        } else if (actionType.equals("SCAN_FACE")) {
            // A new builder and dialog are made for each SCAN_FACE message, replacing the earlier
            // ones in the fields.
            runOnUiThread(() -> {
                faceDialogBuilder = new OutsideTouchDialog.OutsideTouchDialogBuilder(MttActivity.this);
                faceDialogBuilder.setTitle(getResources().getString(R.string.sweep_face));
                faceDialogBuilder.setContent(getResources().getString(R.string.sweep_content));
                faceDialogBuilder.setTitleColor(getResources().getColor(R.color.sweep_tv));
                faceDialogBuilder.setGravity("left");
                faceDialogBuilder.setRightColor(getResources().getColor(R.color.white));
                faceDialogBuilder.setBackgroundRes(R.drawable.item_collection_gray);
                // The dialog is kept in a field so showRestTimeScanFaceResult can dismiss it after a
                // successful response.
                faceDialog = faceDialogBuilder.setRightButton(getResources().getString(R.string.sweep_into), (DialogInterface dialog, int which)->{
                        dialog.dismiss();
                        presenter.gatherLogo("scan_face");
                }).create();
                if (!faceDialog.isShowing()) {
                    faceDialog.show();
                }
            });
        } else if (actionType.equals("pauseGame") || actionType.equals("recoverGame")) {
            // Pause and resume are shown by reloading the timer, which redraws the paused red
            // display or restarts the level timer.
            presenter.loadCompetitionTimer(competitionId);
        } else if (actionType.equals("gameData")) {
            // The page is switching to another competition. All five room timers are cancelled so
            // that none of them finishes by reloading the old id, then the timer and detail for
            // the new id are loaded. detailLoaded stays true, so the tab does not change.
            if (levelTimer != null) {
                levelTimer.cancel();
                levelTimer = null;
            }
            if (deadlineTimer != null) {
                deadlineTimer.cancel();
                deadlineTimer = null;
            }
            if (startTimer != null) {
                startTimer.cancel();
                startTimer = null;
            }
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (restTimer != null) {
                restTimer.cancel();
                restTimer = null;
            }
            competitionId = webViewData.getCompetitionId();
            com.lanvalio.tjpt.utils.LogUtils.i("competitionId----gameData---" + competitionId);
            presenter.loadCompetitionTimer(competitionId);
            presenter.loadCompetitionDetail(competitionId);
        } else if (actionType.equals("SNGApply")){
            runOnUiThread(() -> {
                seatIdx = webViewData.getSeatIdx();
                presenter.enroll(competitionId, competeDetail.getSignUpType(), competeDetail.getTicketNum(), address, lonLat,seatIdx);
            });
        } else if (actionType.equals("SNGCancelApply")){
            competitionFragment.cancelSignUp(competitionId);
        } else if (writeLog) {
            com.lanvalio.tjpt.utils.LogUtils.d(dataSts);
        }
    }

    @Override
    public void onSignUpSubmit(String type, int count, String s) {
        // Opened from the sign-up dialogs through SignupListener. An empty s uses the default
        // question; confirming enrols with the given type and count.
        OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(MttActivity.this);
        builder.setTitle(getResources().getString(R.string.tips_dialog_title));
        if (s.equals("")) {
            builder.setContent("是否确定报名?");
        } else {
            builder.setContent(s);
        }
        builder.setLeftButton(getResources().getString(R.string.cannel), (DialogInterface dialog, int which)->{
                dialog.dismiss();
        });
        builder.setRightButton(getResources().getString(R.string.sure), (DialogInterface dialog, int which)->{
                dialog.dismiss();
                presenter.enroll(competitionId, type, count, address, lonLat, seatIdx);
        }).create().show();
    }

    @Override
    public void onSignUpResult(String s, String s1, String s2, String s3, String s4) {
        // Forwards the dialog's five values to the ticket exchange; the answer arrives in
        // onTicketExchanged.
        presenter.exchangeTicket(s, s1, s2, s3, s4);
    }

    public void showOffLineReg(Context mContext, OffLineRegData data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the room and returns true, so the system's own back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Every timer is cancelled, so none of them fires into destroyed views or reloads data
        // afterwards. The web view is taken out of its parent, blanked, stripped of its clients
        // and destroyed. Queued handler messages from bridge threads are dropped, so they cannot
        // reach the fragments later.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        if (deadlineTimer != null) {
            deadlineTimer.cancel();
            deadlineTimer = null;
        }
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (restTimer != null) {
            restTimer.cancel();
            restTimer = null;
        }
        if (marqueeTimer != null) {
            marqueeTimer.cancel();
            marqueeTimer = null;
        }
        if (marqueeView != null) {
            marqueeView.stopScroll();
        }
        if (webView != null) {
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        if (drawerLayout != null) {
            drawerLayout.clearFocus();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // 声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;

    // 声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                hideLoading();
                if (location.getErrorCode() == 0) {
                    lonLat = location.getLongitude() + "," + location.getLatitude();
                    address = location.getProvince()
                            + location.getCity()
                            + location.getDistrict()
                            + location.getStreet()
                            + location.getStreetNum()
                            + location.getAoiName();
                    if (TextUtils.isEmpty(address)) {
                        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                        RegeocodeQuery query = new RegeocodeQuery(point, 200, "autonavi");
                        geocodeSearch.getFromLocationAsyn(query);
                        geocodeSearch.setOnGeocodeSearchListener(MttActivity.this);
                    } else {
                        signUpIfPending();
                    }
                } else {
                    if (!DeviceInfo.isLocationEnabled(MttActivity.this)) {
                        OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(MttActivity.this);
                        builder.setTitle(getResources().getString(R.string.tips_dialog_title))
                            .setContent(getResources().getString(R.string.detect_gps))
                            .setLeftButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    ToastUtils.showShort(getResources().getString(R.string.positioning_failed));
                                }
                            }).setRightButton(getResources().getString(R.string.positioning_turn_on), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS); //系统定位设置界面
                                    startActivity(intent);
                                }
                            }).create().show();
                    }
                    //定位失败
                }
                locationClient.stopLocation();
            }
        }
    };

    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * High accuracy with address lookup, a 30-second HTTP timeout and continuous fixes every 2 s.
     * The listener stops the client after each result. The HTTP protocol is set through a static
     * call, so it applies to every client, not only this option.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setHttpTimeOut(30000L);
        option.setInterval(2000L);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);

        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    private void startLocation() {
        // The option is applied again before each start.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void requestLocationPermission() {
        // The subscription is handed to the presenter to be disposed with it.
        presenter.addDisposable(rxPermissions.request(permissions).subscribe((Boolean agree)->{
                onLocationPermissionResult(agree);
        }));
    }

    private void onLocationPermissionResult(Boolean agree) {
        // A grant starts locating. A denial hides loading and offers the app's settings page;
        // choosing settings also closes this activity.
        if (agree) {
            startLocation();
        } else {
            hideLoading();
            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(MttActivity.this);
            builder.setTitle("权限拒绝，是否前往开启");
            builder.setLeftButton("取消", (DialogInterface dialog, int which)->{
                    dialog.dismiss();
            });
            builder.setRightButton("设置", (DialogInterface dialog, int which)->{
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    finish();
                    dialog.dismiss();
            }).create().show();
        }
    }
}
