/*
 * Lists the user's recharge records page by page, with pull-to-refresh and pull-up load-more.
 * pageIndex is the shared state: refresh and reload set it to 1, load-more adds 1 before asking
 * the presenter, and showError takes that step back. The presenter's reply arrives in
 * showRechargeDetails, which replaces the list for page 1, appends otherwise, and switches between
 * normal and empty state by item count.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.RechargeContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.presenter3.RechargePresenter;
import com.lanvalio.tjpt.ui.adapter.RechargeDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

// 充值记录
public class RechargeDetailActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View2 {
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RechargeDetailAdapter adapter;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int pageIndex = 1;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_smartrefresh_recyclerview;
    }


    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.title_recharge_detail_activity);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void initData() {
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. from page 2 the request is for page 3.
                pageIndex = pageIndex + 1;
                presenter.loadRechargeDetails(pageIndex);
            }

            // 刷新第一页
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadRechargeDetails(pageIndex);
            }
        });
        // The adapter starts with no data; the first page comes from the load at the end of
        // initData.
        adapter = new RechargeDetailAdapter(null,this);

        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        adapter.setEmptyView(emptyView);

        presenter.loadRechargeDetails(pageIndex);
    }

    @Override
    public void reload() {
        super.reload();
        // reload starts over at page 1, so the result replaces the list.
        pageIndex = 1;
        presenter.loadRechargeDetails(pageIndex);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Both finish calls are made because this can follow either a refresh or a load-more, and
        // each stops only its own indicator.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        super.showError();
        // A failed load-more steps the page back, so the next load-more asks for the same page.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void showRechargeDetails(List<RechargeDetailBean> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list, so a refresh drops earlier pages; later pages are appended. An
        // empty later page keeps the earlier items, so the item count stays above zero and the
        // normal view remains.
        if(pageIndex == 1){
            adapter.setNewData(data);
        }else {
            adapter.addData(data);
        }
        if(adapter.getItemCount()>0){
            showNormal();
        }else {
            showEmpty();
        }
    }

    @Override
    public void onAlipayTradeCreated(BaseResponse<String> rspData) {

    }

    @Override
    public void showRechargeIntegral(IntergalData data) {

    }

    @Override
    public void showRechargeSetMeal(RechargeSetMealBean data) {

    }

    @Override
    public void setToolbarTitle(String data) {

    }

    @Override
    public void showRechargeTourGroups(List<TourGroupData> data) {

    }
}
