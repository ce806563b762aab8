/*
 * Shows a user's live view of an offline competition. It loads the user's sign-up record and the
 * competition detail through the presenter, shows the sign-up, profile and QR-code panels in an
 * end-side drawer, and hosts four tab fragments switched by a radio group. It binds
 * WebsocketService, answers its heartbeat with an OFFLINE_TIMER open request, and hands each
 * OFFLINE_TIMER push to uiHandler so the clock, blind and seat texts update on the main thread.
 * Four countdown timers drive the clock texts. The static tourGroup must be set, by start() or by
 * onCreate, before any other method runs, and the sign-up click paths read signData, which
 * showOfflineSign sets.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.contract.competition.CompetitionDetailContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.bean.offlineSignData;
import com.lanvalio.tjpt.component.MarqueeTextView;
import com.lanvalio.tjpt.component.websocket.WebsocketService;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.injection.AbstractCountDownTimer;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineLevelFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflinePlayerFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineRefereeFragment;
import com.lanvalio.tjpt.ui.activity.advistory.fragment.OfflineSaizFragment;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.QrCodeUtils;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.widget.LoadingDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import org.json.JSONException;

/**
 * 线下用户页面
 */
public class AdOfflineUserActivity extends BaseActivity<CompetitionPresenter> implements ServiceConnection, CompetitionDetailContract.View2 {

    /**
     * Opened on the end side in initData, and again whenever popImgBtn is tapped.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.tv_off_title)
    TextView tvTitleBar;

    @BindView(R.id.timer_bg_img)
    ImageView timerBgLayout;

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.tv_timer_layout)
    FrameLayout tvTimerLayout;

    @BindView(R.id.tv_marquee)
    MarqueeTextView tvMarQuee;

    @BindView(R.id.jz_title)
    TextView tvJzTitle;

    @BindView(R.id.yc_time)
    TextView ycTime;

    @BindView(R.id.time_title)
    TextView timeTitle;

    @BindView(R.id.tv_check_intergal)
    TextView tvCheckIntergal;

    @BindView(R.id.subtitle_title)
    TextView tvSubTiTle;

    @BindView(R.id.time_tv)
    TextView tvTime;

    /**
     * Status label above the main clock: either the pre-start label, the paused label or the rest
     * label, set by the timer methods and the rest branch of uiHandler.
     */
    @BindView(R.id.tvtime_kick)
    TextView tvTimerKick;

    @BindView(R.id.time_rest)
    TextView tvTimeRest;

    @BindView(R.id.tv_rest)
    TextView tvRest;

    @BindView(R.id.current_level)
    TextView currentLevel;

    @BindView(R.id.next_level)
    TextView nextLevl;

    @BindView(R.id.cs_people)
    TextView csPeople;

    @BindView(R.id.people_num)
    TextView peopleNum;

    @BindView(R.id.jc_intergal)
    TextView jcIntergal;

    @BindView(R.id.total_intergal)
    TextView totalIntergal;

    @BindView(R.id.pj_intergal)
    TextView pjIntergal;

    @BindView(R.id.ante_clips)
    TextView anteClips;

    /**
     * Sign-up button; it is clickable only when updateSignLayout finds signType 1 and the user has
     * not signed up.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.sign_layout)
    LinearLayout signLayout;

    @BindView(R.id.user_layout)
    LinearLayout userLayout;

    @BindView(R.id.header_log)
    ImageView headerLog;

    @BindView(R.id.add_logo)
    ImageView addLogo;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_card)
    TextView tvCard;

    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.code_layout)
    LinearLayout codeLayout;

    @BindView(R.id.code_title)
    TextView codeTitle;

    @BindView(R.id.code_color)
    TextView codeColor;

    /**
     * Seat instruction text. It is written by showOfflineSign from the sign record and later
     * overwritten by modifySeat and print pushes in uiHandler.
     */
    @BindView(R.id.claim_seat)
    TextView claimSeat;

    @BindView(R.id.iv_qrcode_pay)
    ImageView imgQrcode;

    @BindView(R.id.pop_img_btn)
    LinearLayout popImgBtn;

    @BindView(R.id.upload_layout)
    RelativeLayout uploadLayout;

    @BindView(R.id.rg_offline_group)
    RadioGroup rgOfflineGroup;

    @BindView(R.id.saiz_rabtn)
    RadioButton saizRabtn;


    /**
     * The four tab fragments share one container. initFragments creates or restores them by tag,
     * and switchFragment shows one while hiding the other three.
     */
    private OfflineSaizFragment saizFragment;

    private OfflineLevelFragment levelFragment;

    private OfflinePlayerFragment playerFragment;

    private OfflineRefereeFragment refereeFragment;

    /**
     * Foreground colour of the QR code and of the zone label, parsed by Color.parseColor from the
     * sign record's colour string.
     */
    private int qrColor;

    /**
     * Static so that start() can hand the group over without parcelling. If it is null, as in a
     * fresh process, onCreate rebuilds it from the JSON extra that start() stored.
     */
    public static TourGroupData.DataBean tourGroup;

    /** The competition of this board, read by the four tab fragments; set once its detail loads. */
    public static CompeDetailData competitionDetail;

    /**
     * Intent used to bind WebsocketService; it is rebuilt on each onResume.
     */
    private Intent wsIntent;

    /**
     * The "data" object of the last OFFLINE_TIMER push. The message listener writes it and
     * uiHandler reads its action, blind and remaining-time fields.
     */
    private JSONObject wsPayload;

    /**
     * Null until showOfflineSign runs. The upload, sign, points and print paths all dereference
     * it.
     */
    private offlineSignData signData;

    /**
     * Counts down the current blind level in tvTime. Each start method cancels the running
     * instance before it replaces it, and onDestroy cancels all four timers.
     */
    private AbstractCountDownTimer levelTimer;

    /**
     * Counts down to the competition start in tvTime. It is cancelled as soon as a push shows the
     * start time has passed.
     */
    private AbstractCountDownTimer startTimer;

    /**
     * Counts down the remaining sign-up window in ycTime.
     */
    private AbstractCountDownTimer signUpTimer;

    /**
     * Counts down to the next rest break in tvTimeRest.
     */
    private AbstractCountDownTimer restTimer;

    private String cachedText = "";


    /**
     * The parsed "content" object of the last OFFLINE_TIMER push, holding the titles, player
     * counts, status and start dates read by uiHandler and the timer methods.
     */
    private JSONObject contentJson;

    /**
     * Entry point for this screen. It stores the group statically and in the intent as JSON, and
     * it clears competitionDetail so the fragments never see the previous competition's detail
     * before the new one loads.
     */
    public static void start(Context context, TourGroupData.DataBean group) {
        tourGroup = group;
        competitionDetail = null;
        Intent intent = new Intent(context, AdOfflineUserActivity.class);
        intent.putExtra("tourGroup", JSON.toJSONString(group));
        context.startActivity(intent);
    }

    @Override
    protected String getActivityTitle() {
        return getResources().getString(R.string.offline_user);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    /**
     * The toolbar is hidden because the layout draws its own title bar, tvTitleBar, and its own
     * back image.
     */
    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_offline_user;
    }

    /**
     * Shows a blocking loading dialog, which onServiceConnected or hideLoading dismisses. It then
     * opens the drawer, wires the click streams and requests the sign record and the competition
     * detail, whose results arrive in showOfflineSign and showCompetitionDetail.
     */
    @Override
    protected void initData() {
        LoadingDialog.show(AdOfflineUserActivity.this, "", false);
        drawerLayout.openDrawer(Gravity.END);
        timeTitle.setText(tourGroup.getTitle());
        codeTitle.setText(tourGroup.getTitle());
        tvTitleBar.setText(getResources().getString(R.string.offline_user));
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot start two dialogs or two activities. The presenter owns each subscription.
        presenter.addDisposable(RxView.clicks(tvCheckIntergal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onCheckIntergalClicked(o)));
        presenter.addDisposable(RxView.clicks(tvSign)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onSignClicked(o)));
        presenter.addDisposable(RxView.clicks(uploadLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onUploadClicked(o)));
        presenter.addDisposable(RxView.clicks(backImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onBackButtonClicked(o)));
        presenter.addDisposable(RxView.clicks(popImgBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onPopClicked(o)));
        // The drawer listener is empty, so every drawer event is ignored.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The sign record is requested before the detail, but the two responses may arrive in
        // either order; only the sign record fills the drawer panels.
        presenter.loadSignInfo(tourGroup.getId());
        presenter.loadCompeDetail(tourGroup.getId());
    }


    /**
     * Acts only while the user has no certification logo. User type 0 starts face capture through
     * presenter.gatherLogo, which answers in onLogoGatherStarted. Any other type opens the upload
     * screen with request code 1, so a RESULT_OK reply reloads the sign record in
     * onActivityResult.
     */
    private void onUploadClicked(Object o) {
        if (TextUtils.isEmpty(signData.getMemberCFDto().getCertificationLogo())) {
            if (signData.getMemberCFDto().getUserType() == 0) {
                presenter.gatherLogo();
            } else {//跳转到上传
                Intent upIntent = new Intent(AdOfflineUserActivity.this, RealyUploadActivity.class);
                upIntent.putExtra("type", 0);
                upIntent.putExtra("isJump", "setting");
                startActivityForResult(upIntent, 1);
            }
        }
    }

    /**
     * Takes the same steps as the hardware back key in onKeyDown: it tells the presenter the user
     * is leaving, releases the websocket binding and closes the screen.
     */
    private void onBackButtonClicked(Object o) {
        presenter.leaveCompetition(tourGroup.getId());
        unbindService(this);
        finish();
    }


    private void onPopClicked(Object o) {
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * tourGroup is restored before super.onCreate and initFragments run, so that later setup code
     * reading it finds a value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (tourGroup == null) {
            tourGroup = JSON.parseObject(getIntent().getStringExtra("tourGroup"), TourGroupData.DataBean.class);
        }
        super.onCreate(savedInstanceState);
        initFragments(savedInstanceState);
    }

    @Override
    public void reload() {

    }

    /**
     * On a fresh start it creates the four fragments and adds them all to one container under
     * fixed tags. After recreation the FragmentManager has already restored them, so they are only
     * looked up by those tags. The listener is attached before saizRabtn is checked, so checking
     * it fires onGroupChecked and shows tab 0.
     */
    private void initFragments(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            saizFragment = (OfflineSaizFragment) getSupportFragmentManager().findFragmentByTag("OfflineSaizFragment");
            levelFragment = (OfflineLevelFragment) getSupportFragmentManager().findFragmentByTag("OfflineLevelFragment");
            playerFragment = (OfflinePlayerFragment) getSupportFragmentManager().findFragmentByTag("OfflinePlayerFragment");
            refereeFragment = (OfflineRefereeFragment) getSupportFragmentManager().findFragmentByTag("OfflineRefereeFragment");
        } else {
            saizFragment = OfflineSaizFragment.newInstance();
            levelFragment = OfflineLevelFragment.newInstance();
            playerFragment = OfflinePlayerFragment.newInstance();
            refereeFragment = refereeFragment.newInstance();
            transaction.add(R.id.offline_fragment_group, saizFragment, "OfflineSaizFragment");
            transaction.add(R.id.offline_fragment_group, levelFragment, "OfflineLevelFragment");
            transaction.add(R.id.offline_fragment_group, playerFragment, "OfflinePlayerFragment");
            transaction.add(R.id.offline_fragment_group, refereeFragment, "OfflineRefereeFragment");

        }
        // The add transaction is put on the back stack like every later tab switch.
        transaction.addToBackStack(null);
        transaction.commit();


        rgOfflineGroup.setOnCheckedChangeListener((group, checkedId) -> onGroupChecked(group, checkedId));

        saizRabtn.setChecked(true);
    }


    /**
     * Maps each radio id to the index used by switchFragment. Index 0 is saiz, 1 is level, 2 is
     * player and 3 is referee; any other id, such as -1 when nothing is checked, matches no case
     * and does nothing.
     */
    private void onGroupChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.player_rb:
                showFragment(2, playerFragment);
                break;
            case R.id.referee_rb:
                showFragment(3, refereeFragment);
                break;
            case R.id.level_rb:
                showFragment(1, levelFragment);
                break;
            case R.id.saiz_rabtn:
                showFragment(0, saizFragment);
                break;

        }
    }

    private void onSignClicked(Object o) {
        goToSignStatement();
    }

    private void onCheckIntergalClicked(Object o) {
        goToSignStatement();
    }

    /**
     * Shared by the sign button and the points link. A signed user goes to AdStateMentActivity
     * with request code 1, whose RESULT_OK reloads the sign record. Anyone else gets the sign-up
     * confirmation.
     */
    public void goToSignStatement() {
        if (signData.isSign()) {
            Intent intent = new Intent(AdOfflineUserActivity.this, AdStateMentActivity.class);
            intent.putExtra("competitionId", tourGroup.getId());
            startActivityForResult(intent,1);
        } else {
            showSignConfirmDialog();
        }
    }


    /**
     * Shows the fragment at the given index and hides the other three, pushing each switch onto
     * the back stack. commitAllowingStateLoss keeps a switch that runs after state is saved, for
     * example from a late detail response, from throwing. An index outside 0–3 leaves the
     * transaction uncommitted.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.show(saizFragment);
                transaction.hide(levelFragment);
                transaction.hide(playerFragment);
                transaction.hide(refereeFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.show(levelFragment);
                transaction.hide(saizFragment);
                transaction.hide(playerFragment);
                transaction.hide(refereeFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.show(playerFragment);
                transaction.hide(levelFragment);
                transaction.hide(saizFragment);
                transaction.hide(refereeFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                transaction.show(refereeFragment);
                transaction.hide(levelFragment);
                transaction.hide(playerFragment);
                transaction.hide(saizFragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Switches first and then asks the fragment to load its data. The null check covers a fragment
     * that was not found by tag after recreation.
     */
    private void showFragment(int position, BaseFragment fragment) {
        switchFragment(position);
        if (fragment != null) {
            fragment.loadData();
        }
    }

    /**
     * Binds on every resume. The connection callback then registers the message listener that
     * feeds uiHandler.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindWebsocket();
    }


    /**
     * Sign-up needs an avatar, so without a certification logo the user only sees a toast.
     * Otherwise the dialog names the group and its ticket count, and confirming calls
     * signUpOffline, whose reply arrives in onOfflineSignUpDone.
     */
    public void showSignConfirmDialog() {
        if (TextUtils.isEmpty(signData.getMemberCFDto().getCertificationLogo())) {
            showToast("请上传头像");
        } else {
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.tips_dialog_title))
                    .setContent("确定使用" + tourGroup.getName() + "*" + tourGroup.getTicketNum() + "报名吗")
                    .setLeftButton(getResources().getString(R.string.cannel), (dialog, which) -> AdOfflineUserActivity.onCancelClicked(dialog, which))
                    .setRightButton(getResources().getString(R.string.sure), (dialog, which) -> onConfirmClicked(dialog, which))
                    .create().show();
        }
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.signUpOffline(tourGroup.getId(), tourGroup.getSignUpType(), tourGroup.getTicketNum());
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * BIND_AUTO_CREATE starts the service if it is not running. The activity itself is the
     * ServiceConnection.
     */
    private void bindWebsocket() {
        wsIntent = new Intent(this, WebsocketService.class);
        bindService(wsIntent, this, BIND_AUTO_CREATE);
    }


    /**
     * Any positive code means success and reloads the sign record, so updateSignLayout swaps in
     * the profile and code panels. Code -12 offers real-name verification, -14 only informs about
     * tickets and -17 offers the recharge screen. Every other code shows the server message.
     */
    @Override
    public void onOfflineSignUpDone(BaseResponse<String> response) {
        if (response.getCode() > 0) {
            showToast("报名成功");
            presenter.loadSignInfo(tourGroup.getId());
        } else if (response.getCode() == -12) {
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.tips_dialog_title))
                    .setContent(getResources().getString(R.string.realname_dialog_title))
                    .setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // User type 0 goes to RealyNameActivity with request code 1, so its RESULT_OK
                    // reloads the sign record. Other types open the upload screen without waiting
                    // for a result.
                    if (presenter.getDataManager().getUserType() == 0) {
                        startActivityForResult(new Intent(AdOfflineUserActivity.this, RealyNameActivity.class), 1);
                    } else {
                        startActivity(new Intent(AdOfflineUserActivity.this, RealyUploadActivity.class));
                    }
                }
            }).create().show();
        } else if (response.getCode() == -14) {
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.tips_dialog_title))
                    .setContent("票数量不足")
                    .setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            }).create().show();
        } else if (response.getCode() == -17) {
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.tips_dialog_title))
                    .setContent(getResources().getString(R.string.intergal_dialog_title))
                    .setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startActivity(new Intent(AdOfflineUserActivity.this, RechargeSetMealActivity.class));

                }
            }).create().show();
        } else {
            showToast(response.getMsg());
        }
    }


    @Override
    public void showCompetitionDetail(CompeDetailData compeDetailData) {
        competitionDetail = compeDetailData;
        // The tab shown before the detail arrived loads its data now.
        onGroupChecked(rgOfflineGroup, rgOfflineGroup.getCheckedRadioButtonId());
    }

    @Override
    public void showOfflineSign(offlineSignData offlineSignData) {
        signData = offlineSignData;
        if (!TextUtils.isEmpty(signData.getMemberCFDto().getCertificationLogo())) {
            addLogo.setVisibility(View.GONE);
        }
        updateSignLayout(signData);
        tvName.setText(signData.getMemberCFDto().getName());
        tvCard.setText(signData.getMemberCFDto().getIdCard());
        tvTel.setText(signData.getMemberCFDto().getTel());
        if (signData.isPrint()) {
            if (signData.getIsGetSeat()) {
                claimSeat.setText(getResources().getString(R.string.please_claim_card));
                claimSeat.setTextColor(getResources().getColor(R.color.light_yellow));
            } else {
                // The HTML font tag colours only the bracketed zone tag with the QR colour; the
                // rest of the template keeps the white text colour.
                String str = String.format(getString(R.string.please_claim_seat_txt), "<font color=" + signData.getQrCodeColor() + ">" + "【" + signData.getTag() + "】" + "</font>");
                claimSeat.setText(Html.fromHtml(str));
                claimSeat.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            String str = String.format(getString(R.string.please_print_content), "<font color=" + signData.getQrCodeColor() + ">" + "【" + signData.getTag() + "】" + "</font>");
            claimSeat.setText(Html.fromHtml(str));
            claimSeat.setTextColor(getResources().getColor(R.color.white));
        }
        if (null != signData.getPromotion() && signData.getPromotion().getIsShowSeat()) {
            claimSeat.setText(signData.getPromotion().getRoomNo() + "桌" + this.signData.getPromotion().getSeatIdx() + "号");
        }
        if (!StringUtils.isEmpty(signData.getMemberCFDto().getCertificationLogo())) {
            // Avatar paths are relative, so the application's appKey string is put in front of
            // them.
            ImageLoader2.loadAvatar(headerLog, MoliApplication.getInstance().appKey + signData.getMemberCFDto().getCertificationLogo());
        }
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
        // which would stop the QR code from being drawn.
        qrColor = Color.parseColor(offlineSignData.getQrCodeColor());
        codeColor.setText(offlineSignData.getTag() + "赛区专用码");
        codeColor.setTextColor(qrColor);
        // Renders the QR payload as a 300 dp square, with qrColor for the dark modules and white
        // for the background.
        Bitmap bitmap = QrCodeUtils.createQrBitmapWithHints(offlineSignData.getQrCode(), CommonUtils.dp2px(300), CommonUtils.dp2px(300), null, null, "1", qrColor, Color.WHITE);
        imgQrcode.setImageBitmap(bitmap);
    }

    /**
     * Performs a blocking GET with a 5-second connect timeout. It decodes the body only on HTTP
     * 200 and returns null for any other status. IOExceptions reach the caller, and because this
     * is network I/O it must not run on the main thread.
     */
    public static Bitmap fetchBitmap(String url) throws IOException {
        URL imgUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            return BitmapFactory.decodeStream(conn.getInputStream());
        }
        return null;
    }

    /**
     * Cached by updateSignLayout so that updateJzTitle, called later from pushes, can choose the
     * sign-up title without the sign record.
     */
    private int signType;

    /**
     * If the user has signed up, the sign panel is hidden and the profile and code panels are
     * shown, with the points link only for signType 1. If not, both panels are hidden, and the
     * sign panel is shown and made clickable only for signType 1.
     */
    public void updateSignLayout(offlineSignData signData) {
        signType = signData.getSignType();
        if (signData.getIsSignUp()) {
            signLayout.setVisibility(View.GONE);
            userLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            if (signType == 1) {
                tvCheckIntergal.setVisibility(View.VISIBLE);
            } else {
                tvCheckIntergal.setVisibility(View.GONE);
            }
        } else {
            userLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
            if (signType == 1) {
                tvSign.setText("报名参赛");
                signLayout.setVisibility(View.VISIBLE);
                tvSign.setClickable(true);
            } else {
                signLayout.setVisibility(View.GONE);
                tvSign.setClickable(false);
            }
        }
    }

    @Override
    public void onSignatureSaved(BaseResponse<String> response) {

    }

    @Override
    public void onLogoGatherStarted(BaseResponse<String> response) {
        if (response.getCode() > 0) {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getData());
                RPVerify.start(this, jsonObject.getString("verifyToken"), new RPEventListener() {
                    @Override
                    public void onFinish(RPResult auditStatus, String code, String msg) {
                        try {
                            presenter.loadLogoGatherResult(jsonObject.getString("uuid"));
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
    public void showLogoGatherResult(BaseResponse<String> response) {
        showToast(response.getMsg());
        if (response.getCode() > 0) {
            JSONObject jsonObject = JSONObject.parseObject(response.getData());
            ImageLoader2.loadAvatar(headerLog, MoliApplication.getInstance().appKey + jsonObject.getString("memberLogo"));
        }
    }


    @Override
    public void onCompetitionJoined(BaseResponse<String> stringBaseResponse) {

    }

    @Override
    public void showTourGroups(List<TourGroupData> data) {

    }

    @Override
    public void setToolbarTitle(String title) {

    }


    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        WebsocketService service = ((WebsocketService.LocalBinder) iBinder).getService();
        LoadingDialog.dismiss();
        service.setMessageListener(new WebsocketService.MessageListener() {
            @Override
            public void onMessage(String response, WebSocket webSocket, int senOpen) {
                try {
                    Log.e("TAG", "接收消息的回调--------------" + response);
                    Log.e("TAG", "senOpen--------------" + senOpen);
                    JSONObject mRsponse = JSON.parseObject(response);
                    // On a heartbeat with senOpen 0, it sends an open request shaped as
                    // {"cmd":"OFFLINE_TIMER","data":{"action":"open","content":{memberId,
                    // competitionId, "from":"app"}}}, which subscribes this member to the
                    // competition's timer pushes.
                    if (mRsponse.getString("cmd").equals("HEART")) {
                        if (senOpen == 0) {
                            JSONObject mjson = new JSONObject();
                            mjson.put("cmd", "OFFLINE_TIMER");
                            JSONObject loginJson = new JSONObject();
                            loginJson.put("action", "open");
                            JSONObject userJson = new JSONObject();
                            userJson.put("memberId", presenter.getDataManager().getMemberId());
                            userJson.put("competitionId", tourGroup.getId());
                            userJson.put("from", "app");
                            loginJson.put("content", userJson);
                            mjson.put("data", loginJson);
                            webSocket.send(JSON.toJSONString(mjson));
                        }
                    } else if (mRsponse.getString("cmd").equals("OFFLINE_TIMER")) {
                        wsPayload = JSON.parseObject(mRsponse.getString("data"));
                        contentJson = JSON.parseObject(wsPayload.getString("content"));
                        Message message = new Message();
                        message.what = 1;
                        uiHandler.sendMessage(message);
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The no-argument Handler is created during construction of the activity, so it is bound to
     * that thread's looper and runs handleMessage on the main thread. It branches on the action of
     * the stored push: modifySeat updates the seat text, print shows the claim-seat template, and
     * anything else refreshes the whole timer panel.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (wsPayload.getString("action").equals("modifySeat")) {
                    // A seat taken switches to the claim-card prompt in yellow. A promotion with
                    // isShowSeat then replaces it with the room and seat numbers.
                    if (contentJson.getBoolean("isGetSeat")) {
                        claimSeat.setText(getResources().getString(R.string.please_claim_card));
                        claimSeat.setTextColor(getResources().getColor(R.color.light_yellow));
                    }
                    if (contentJson.getString("promotion") != null) {
                        JSONObject jsonObject = JSON.parseObject(contentJson.getString("promotion"));
                        if (jsonObject.getBoolean("isShowSeat")) {
                            claimSeat.setText(jsonObject.getString("roomNo") + "桌" + jsonObject.getString("seatIdx") + "号");
                        }
                    }
                } else if (wsPayload.getString("action").equals("print")) {
                    // Uses the stored sign record for the tag and colour, because the print push
                    // itself carries neither.
                    String str = String.format(getString(R.string.please_claim_seat_txt), "<font color=" + signData.getQrCodeColor() + ">" + "【" + signData.getTag() + "】" + "</font>");
                    claimSeat.setText(Html.fromHtml(str));
                    claimSeat.setTextColor(getResources().getColor(R.color.white));
                } else {
                    // An empty bgPic falls back to the bundled drawer background image.
                    if (!TextUtils.isEmpty(contentJson.getString("bgPic"))) {
                        ImageLoader2.loadImage(MoliApplication.getInstance().appKey + contentJson.getString("bgPic"), timerBgLayout);
                    } else {
                        timerBgLayout.setBackgroundResource(R.mipmap.drawerlayout_timeer_bg);
                    }

                    JSONObject nextBlind = JSON.parseObject(wsPayload.getString("nextBlind"));
                    JSONObject curBlind = JSON.parseObject(wsPayload.getString("curBlind"));
                    if (!TextUtils.isEmpty(contentJson.getString("subTitle"))) {
                        tvSubTiTle.setText(contentJson.getString("subTitle"));
                    } else {
                        tvSubTiTle.setVisibility(View.GONE);
                    }
                    contentJson.getDouble("currentLevel");
                    currentLevel.setText("" + contentJson.getIntValue("currentLevel"));
                    if (!TextUtils.isEmpty(contentJson.getString("scrollText"))) {
                        tvMarQuee.setText(contentJson.getString("scrollText"));
                    }
                    // Shown as remaining over total; for example, 45 left of 60 shows "45/60".
                    csPeople.setText(contentJson.getIntValue("remainderPeoples") + "/" + contentJson.getIntValue("totalPeoples"));
                    // The reward count is shown only when the push allows it; otherwise the field
                    // shows a dash.
                    if (contentJson.getBoolean("isShowRewardPeoples")) {
                        peopleNum.setText("" + contentJson.getIntValue("rewardPeoples"));
                    } else {
                        peopleNum.setText("-");
                    }
                    if (curBlind != null) {
                        jcIntergal.setText(curBlind.getIntValue("smallBlind") + "/" + curBlind.getIntValue("bigBlind"));
                        anteClips.setText("" + curBlind.getIntValue("anteChips"));
                    }
                    if (nextBlind != null) {
                        nextLevl.setText(nextBlind.getIntValue("smallBlind") + "/" + nextBlind.getIntValue("bigBlind"));
                    }
                    // The average stack uses integer division; for example, 100000 total over 45
                    // remaining players shows 2222. Zero or negative values show 0, which avoids a
                    // division by zero.
                    totalIntergal.setText("" + contentJson.getIntValue("totalIntegral"));
                    int totalIntigral = contentJson.getIntValue("totalIntegral");
                    int peopleCount = contentJson.getIntValue("remainderPeoples");
                    if (totalIntigral > 0 && peopleCount > 0) {
                        pjIntergal.setText("" + totalIntigral / peopleCount);
                    } else {
                        pjIntergal.setText("0");
                    }
                    // A missing curTime counts as 0. The gap to startDate is later multiplied by
                    // 1000, so both values are treated as seconds; a start 600 seconds ahead gives
                    // 600000 ms and shows "10:00".
                    Long curTime = wsPayload.getLong("curTime") != null ? wsPayload.getLong("curTime") : 0;
                    int startTime = DeviceInfo.toTimestamp(contentJson.getString("startDate"));
                    long canStartTime = startTime - curTime;
                    // Before the start, the main clock counts down to the start in red and the
                    // sign-up title follows signType.
                    if (canStartTime > 0) {
                        updateJzTitle();
                        tvTimerKick.setVisibility(View.VISIBLE);
                        tvTime.setTextColor(getResources().getColor(R.color.red_ante2_bg));
                        startBlindTimer(canStartTime * 1000, tvTime);

                    } else {

                        // Once the start has passed, the pre-start countdown is dropped and the
                        // clock turns white for level timing.
                        if (startTimer != null) {
                            startTimer.cancel();
                            startTimer = null;
                        }
                        tvTimerKick.setVisibility(View.GONE);
                        tvTime.setTextColor(getResources().getColor(R.color.white));
                        // An empty startBlindLevelTime becomes 0, and then none of the level,
                        // sign-up or rest clocks are touched.
                        int startBlindTime = !TextUtils.isEmpty(contentJson.getString("startBlindLevelTime")) ? DeviceInfo.toTimestamp(contentJson.getString("startBlindLevelTime")) : 0;
                        if (startBlindTime == 0) {

                        } else {
                            // During a rest level, the status label and the clock turn green.
                            if (curBlind != null && curBlind.getString("type").equals("rest_time")) {
                                tvTimerKick.setText("比赛休息中");
                                tvTimerKick.setVisibility(View.VISIBLE);
                                tvTimerKick.setTextColor(getResources().getColor(R.color.light2_green));
                                tvTime.setTextColor(getResources().getColor(R.color.light2_green));
                            }
                            // Each remaining time from the push is padded by one second before it
                            // is turned into milliseconds; for example, 90 seconds becomes a 91000
                            // ms countdown.
                            Long curRestTime = wsPayload.getLong("currentLevelRemainderTime") != null ? wsPayload.getLong("currentLevelRemainderTime") : 0;
                            if (curRestTime > 0) {
                                startLevelTimer((curRestTime + 1) * 1000, tvTime);
                            } else {
                                if (levelTimer != null) {
                                    levelTimer.cancel();
                                    levelTimer = null;
                                }
                            }
                            // A positive sign-up window starts the ycTime countdown. Zero or less
                            // stops it and shows the closed title with "00:00:00".
                            Long canRefundTime = wsPayload.getLong("canSignUpTime") != null ? wsPayload.getLong("canSignUpTime") : 0;
                            if (canRefundTime > 0) {
                                updateJzTitle();
                                startSignUpTimer((canRefundTime + 1) * 1000, ycTime);
                            } else {
                                if (signUpTimer != null) {
                                    signUpTimer.cancel();
                                    signUpTimer = null;
                                }
                                tvJzTitle.setText("已截止");
                                ycTime.setText("00:00:00");
                                tvJzTitle.setTextColor(getResources().getColor(R.color.deep_red));
                            }
                            // The rest countdown runs only while the push reports a positive time
                            // to the next rest level.
                            Long restTime = wsPayload.getLong("nextRestBlindTime") != null ? wsPayload.getLong("nextRestBlindTime") : 0;
                            if (restTime > 0) {
                                startRestTimer((restTime + 1) * 1000, tvTimeRest);
                            } else {
                                if (restTimer != null) {
                                    restTimer.cancel();
                                    restTimer = null;
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Replaces any running start countdown. If the push status is "stop", the time is written once
     * and the status label and clock turn red as paused. Otherwise a countdown ticking every
     * second redraws the view and clears the field when it finishes.
     */
    private void startBlindTimer(long time, TextView view) {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (contentJson.getString("status").equals("stop")) {
            updateTimerText(time, view);
            tvTimerKick.setText("已暂停");
            tvTimerKick.setVisibility(View.VISIBLE);
            tvTimerKick.setTextColor(getResources().getColor(R.color.red));
            view.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvTimerKick.setText("比赛即将开始");
            tvTimerKick.setTextColor(getResources().getColor(R.color.red_ante2_bg));
            view.setTextColor(getResources().getColor(R.color.red_ante2_bg));
            startTimer = new AbstractCountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    updateTimerText(l, view);
                }

                @Override
                public void onFinish() {
                    if (startTimer != null) {
                        startTimer.cancel();
                        startTimer = null;
                    }
                }
            };
            startTimer.start();
        }

    }


    /**
     * Follows the same pattern as startBlindTimer for the current level. A stopped status freezes
     * the value and shows the pause label, and a running status starts a one-second countdown.
     */
    private void startLevelTimer(long time, TextView view) {
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        if (contentJson.getString("status").equals("stop")) {
            updateTimerText(time, view);
            tvTimerKick.setText("已暂停");
            tvTimerKick.setVisibility(View.VISIBLE);
            tvTimerKick.setTextColor(getResources().getColor(R.color.red));
            view.setTextColor(getResources().getColor(R.color.red));
        } else {
            levelTimer = new AbstractCountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    updateTimerText(l, view);
                }

                @Override
                public void onFinish() {
                    if (levelTimer != null) {
                        levelTimer.cancel();
                        levelTimer = null;
                    }
                }
            };
            levelTimer.start();
        }
    }

    /**
     * Splits milliseconds into two-digit fields; for example, 3725000 ms gives 1 h, 2 min and 5 s,
     * shown as "01:02:05". Without whole hours only minutes and seconds are shown, so 125000 ms
     * shows "02:05". Hours of 100 or more print with all their digits.
     */
    public void updateTimerText(long millisUntilFinished, TextView view) {
        long hours = (millisUntilFinished) / (1000 * 60 * 60);
        long minutes = (millisUntilFinished - hours * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millisUntilFinished - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        String temHours = hours < 10 ? "0" + hours : hours + "";
        String temMinu = minutes < 10 ? "0" + minutes : minutes + "";
        String temSecond = seconds < 10 ? "0" + seconds : seconds + "";
        if (hours > 0) {
            view.setText(temHours + ":" + temMinu + ":" + temSecond);
        } else {
            view.setText(temMinu + ":" + temSecond);
        }
    }

    /**
     * Same pattern for the sign-up window, except that a stopped status only freezes the value and
     * changes no label or colour.
     */
    private void startSignUpTimer(long time, TextView view) {
        if (signUpTimer != null) {
            signUpTimer.cancel();
            signUpTimer = null;
        }
        if (contentJson.getString("status").equals("stop")) {
            updateTimerText(time, view);
        } else {
            signUpTimer = new AbstractCountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    updateTimerText(l, view);
                }

                @Override
                public void onFinish() {
                    if (signUpTimer != null) {
                        signUpTimer.cancel();
                        signUpTimer = null;
                    }
                }
            };
            signUpTimer.start();
        }
    }

    /**
     * Same pattern for the time until the next rest level, which is written into tvTimeRest.
     */
    private void startRestTimer(long time, TextView view) {
        if (restTimer != null) {
            restTimer.cancel();
            restTimer = null;
        }
        if (contentJson.getString("status").equals("stop")) {
            updateTimerText(time, view);
        } else {
            restTimer = new AbstractCountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    updateTimerText(l, view);
                }

                @Override
                public void onFinish() {
                    if (restTimer != null) {
                        restTimer.cancel();
                        restTimer = null;
                    }
                }
            };
            restTimer.start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

    /**
     * Request code 1 is shared by the upload, statement and real-name screens. Any of them
     * returning RESULT_OK reloads the sign record so the panels reflect the change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                presenter.loadSignInfo(tourGroup.getId());
            }
        }
    }

    /**
     * Shows the accepting-sign-up title in green for signType 1, and the closed title in deep red
     * otherwise.
     */
    private void updateJzTitle() {
        if (signType == 1) {
            tvJzTitle.setText("接受报名");
            tvJzTitle.setTextColor(getResources().getColor(R.color.light_green));
        } else {
            tvJzTitle.setText("已截止");
            tvJzTitle.setTextColor(getResources().getColor(R.color.deep_red));
        }
    }

    /**
     * Consumes the back key and takes the same leave, unbind and finish steps as the back image.
     * Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.leaveCompetition(tourGroup.getId());
            unbindService(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also closes the LoadingDialog shown in initData, in case the websocket service never
     * connects.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        LoadingDialog.dismiss();
    }


    /**
     * Queued messages are removed and the handler is nulled before the views go away, so no
     * pending push can update a destroyed screen. All four countdowns are cancelled for the same
     * reason before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (signUpTimer != null) {
            signUpTimer.cancel();
            signUpTimer = null;
        }
        if (restTimer != null) {
            restTimer.cancel();
            restTimer = null;
        }
        super.onDestroy();
    }


}
