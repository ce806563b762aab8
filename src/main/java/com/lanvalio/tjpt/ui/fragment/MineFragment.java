package com.lanvalio.tjpt.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.MineContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.presenter3.MinePresenter;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.mine.CollectionActivity;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordActivity;
import com.lanvalio.tjpt.ui.activity.mine.MessgTypeActivity;
import com.lanvalio.tjpt.ui.activity.mine.RankActivity;
import com.lanvalio.tjpt.ui.activity.mine.ReplaceHeadActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.StatusBarUtils;
import com.lanvalio.tjpt.utils.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * Profile tab: it shows the user's header, integral balances and unread marker, and opens the
 * related screens.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View2 {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_code)
    TextView tvMineCode;
    @BindView(R.id.tv_mine_csintergal)
    TextView tvCsIntergal;
    @BindView(R.id.tv_mine_hqintergal)
    TextView tvHqIntergal;
    @BindView(R.id.tv_mine_rank)
    TextView tvMineRank;
    @BindView(R.id.tv_mine_collection)
    TextView tvMineCollection;
    @BindView(R.id.tv_entry_record)
    TextView tvEntryRecord;
    @BindView(R.id.tv_mine_setting)
    TextView tvMineSetting;
    @BindView(R.id.tv_mine_qrcode)
    TextView tvMineQrcode;
    @BindView(R.id.iv_join)
    ImageView ivJoin;
    @BindView(R.id.iv_circle_bg)
    ImageView IvCircleBg;
    @BindView(R.id.tv_mine_message)
    FrameLayout tvMineMessage;
    @BindView(R.id.iv_mine_s1)
    ImageView IvMineS1;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;



    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initView() {

        // The placeholder view is sized to the status bar height so the content starts below the
        // status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) getActivity());
        ViewGroup.LayoutParams layoutParams = vStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        vStatusBar.setLayoutParams(layoutParams);
        vStatusBar.setVisibility(View.VISIBLE);
        // Cached integral values from the API layer are shown right away, until loadIntegral
        // returns fresh ones.
        tvCsIntergal.setText(presenter.getApi().getRechargeIntegral());
        tvHqIntergal.setText(presenter.getApi().getRewardIntegral());

        presenter.addDisposable(RxView.clicks(ivMineHead)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openReplaceHead(e)));

        presenter.addDisposable(RxView.clicks(tvMineCollection)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openCollection(e)));
        presenter.addDisposable(RxView.clicks(tvEntryRecord)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openEntryRecord(e)));
        presenter.addDisposable(RxView.clicks(tvMineSetting)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openSetting(e)));
        presenter.addDisposable(RxView.clicks(tvMineQrcode)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openCardPackage(e)));
        presenter.addDisposable(RxView.clicks(tvMineRank)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openRank(e)));
        presenter.addDisposable(RxView.clicks(tvMineMessage)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openMessage(e)));
        // MineData posted on the RxBus from other screens updates the header. The subscription is
        // disposed together with the presenter.
        presenter.addDisposable(RxBus.getDefault().
                toObservable(MineData.class).subscribe(mineData -> {
            updateUserInfo(mineData);
        }));

        presenter.loadMine();
    }

    private void openReplaceHead(Object o) {
        getActivity().startActivity(new Intent(getActivity(), ReplaceHeadActivity.class));
    }

    private void openCollection(Object o) {
        getActivity().startActivity(new Intent(getActivity(), CollectionActivity.class));
    }

    private void openEntryRecord(Object o) {
        getActivity().startActivity(new Intent(getActivity(), EntryRecordActivity.class));
    }

    private void openSetting(Object o) {
        getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    private void openCardPackage(Object o) {
        getActivity().startActivity(new Intent(getActivity(), AdCardPackageActivity.class));
    }

    private void openRank(Object o) {
        getActivity().startActivity(new Intent(getActivity(), RankActivity.class));
    }

    private void openMessage(Object o) {
        getActivity().startActivity(new Intent(getActivity(), MessgTypeActivity.class));
    }

    private void updateUserInfo(MineData mineData) {
        presenter.saveMineData(mineData);
        // Integrals are reloaded only when the posted data has a logo.
        if (!TextUtils.isEmpty(mineData.getLogo())) {
            ImageLoader2.loadImage(ivMineHead, MoliApplication.getInstance().appKey + mineData.getLogo());
            presenter.loadIntegral();
        }

        // The real name is shown when present. Otherwise the nickname is used.
        if (!TextUtils.isEmpty(mineData.getName())) {
            tvMineName.setText(mineData.getName());
        } else {
            tvMineName.setText(mineData.getNickName());
        }
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (presenter != null) {
            presenter.loadMine();
        }
    }

    @Override
    public void showMine(MineData mineData) {
        // The stored token is replaced only by a non-empty one, so an empty token does not erase
        // the current session.
        if (!TextUtils.isEmpty(mineData.getToken())) {
            presenter.getApi().setToken(mineData.getToken());
        }

        if (!StringUtils.isEmpty(mineData.getLogo())) {
            ImageLoader2.loadImage(ivMineHead, MoliApplication.getInstance().appKey + mineData.getLogo());
        }
        presenter.saveMineData(mineData);
        presenter.getApi().setUid(mineData.getId());

        // Unlike updateUserInfo, this check throws if getName() returns null.
        if (mineData.getName().equals("")) {
            tvMineName.setText(mineData.getNickName());

        } else {
            tvMineName.setText(mineData.getName());

        }

        presenter.loadIntegral();

        // A null attend flag leaves both the join icon and the stored attend value unchanged.
        if (mineData.isAttend() != null) {
            if (mineData.isAttend()) {
                ivJoin.setVisibility(View.VISIBLE);
            } else {
                ivJoin.setVisibility(View.GONE);
            }
            presenter.getApi().setAttend(mineData.isAttend().booleanValue());
        }

    }

    @Override
    public void showIntegral(IntergalData integralData) {

        if (!StringUtils.isEmpty(integralData.getLogoUrl())) {
            ImageLoader2.loadImage(IvMineS1, MoliApplication.getInstance().appKey + integralData.getLogoUrl());
        }
        tvCsIntergal.setText(integralData.getRechargeIntegral());
        tvHqIntergal.setText(integralData.getRewardIntegral());

        // The unread dot shows only for a positive count. Zero or a negative count hides it.
        if (integralData.getNoReadNum() > 0) {
            IvCircleBg.setVisibility(View.VISIBLE);
        } else {
            IvCircleBg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStateChanged(boolean rolledUp) {

    }
}
