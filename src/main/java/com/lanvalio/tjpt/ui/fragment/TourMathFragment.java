/*
 * Shows a pull-to-refresh list of tour groups and two entry buttons, backed by a RechargePresenter
 * and implementing the recharge contract's View2 callbacks. initView wires the list, adapter and
 * refresh listener, then subscribes throttled click streams whose disposables are handed to the
 * presenter, so presenter must already be injected. Loads start from pull-to-refresh, reload or
 * onResume. Results come back through showRechargeTourGroups, which fills the adapter, while the
 * other callbacks are left empty. Each button first asks for confirmation in a dialog and only
 * then opens the recharge set-meal screen or the exchange screen.
 */
package com.lanvalio.tjpt.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.RechargeContract;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.presenter3.RechargePresenter;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;
import com.lanvalio.tjpt.ui.adapter.TourGroupAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TourMathFragment extends BaseFragment<RechargePresenter> implements RechargeContract.View2 {

    @BindView(R.id.recycler_gametexas)
    RecyclerView recyclerGametexas;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;
    @BindView(R.id.exchange_layout)
    LinearLayout exchangeLayout;
    private TourGroupAdapter groupAdapter;
    /**
     * Holds the last onHiddenChanged value. It stays false until the fragment is first hidden, so
     * onResume loads by default.
     */
    private boolean hidden;
    /**
     * Inflated once on the first result and kept, so repeated loads reuse one empty view.
     */
    private View emptyView;

    public static TourMathFragment newInstance() {
        // The arguments are an empty Bundle, and nothing reads them here.
        Bundle args = new Bundle();
        TourMathFragment fragment = new TourMathFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tour_math;
    }

    @Override
    protected void initView() {
        recyclerGametexas.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAdapter = new TourGroupAdapter(getActivity());
        recyclerGametexas.setAdapter(groupAdapter);
        recyclerGametexas.setNestedScrollingEnabled(false);
        // Load more is switched off in every form, which is why onLoadMore below is empty, so only
        // a pull-down refresh triggers a load.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadTourGroups();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Clicks are throttled to one per second
        presenter.addDisposable(RxView.clicks(rechargeLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onRechargeClick(event)));
        presenter.addDisposable(RxView.clicks(exchangeLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onExchangeClick(event)));
    }

    private void onRechargeClick(Object event) {
        // Type 1 selects the recharge path in showConfirmDialog, and the dialog text is the
        // application's channel name.
        showConfirmDialog(1, MoliApplication.getInstance().channelName);
    }

    private void onExchangeClick(Object event) {
        // Any type other than 1 leads to the exchange screen, and here the dialog text is the
        // stored device id.
        showConfirmDialog(2, MoliApplication.getInstance().deviceId);
    }

    /**
     * type picks the destination screen after confirmation and msg becomes the dialog body. Cancel
     * only dismisses, so nothing starts unless the right button is pressed.
     */
    public void showConfirmDialog(final int type, String msg) {
        new OutsideTouchDialog.OutsideTouchDialogBuilder(getActivity()).setTitle(getResources().getString(R.string.tips_dialog_title))
                .setGravity("left")
                .setContent(msg)
                .setLeftButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
                if (type == 1) {
                    startActivity(new Intent(getActivity(), RechargeSetMealActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ExchangeActivity.class));
                }

            }
        })
                .create().show();
    }

    @Override
    public void reload() {
        // Sends the same request as a pull-down refresh.
        presenter.loadTourGroups();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload only when a token is present and the fragment is visible
        if (!TextUtils.isEmpty(presenter.getApi().getToken()) && !hidden) {
            presenter.loadTourGroups();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only records the state. Becoming visible again does not load by itself, so the next
        // onResume does it.
        this.hidden = hidden;
    }

    @Override
    public void showNormal() {
        super.showNormal();

    }

    /**
     * The remaining View2 callbacks do nothing, and only tour-group results change this screen.
     */
    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onRefreshState(boolean success) {

    }

    @Override
    public void showRechargeDetails(List<RechargeDetailBean> details) {

    }

    @Override
    public void onAlipayTradeCreated(BaseResponse<String> response) {

    }

    @Override
    public void showRechargeIntegral(IntergalData integralData) {

    }

    @Override
    public void showRechargeSetMeal(RechargeSetMealBean setMealBean) {

    }

    @Override
    public void showRechargeTourGroups(List<TourGroupData> groups) {
        // Ends the pull-to-refresh animation before the list is replaced, also when the load came
        // from onResume or reload.
        refreshLayout.finishRefresh();
        groupAdapter.setNewData(groups);
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
            groupAdapter.setEmptyView(emptyView);
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setToolbarTitle(String title) {

    }

}
