/*
 * Lists a paged set of items from AdCardPresenter in a RecyclerView inside a SmartRefreshLayout.
 * pageIndex is shared by the refresh and load-more listeners, the reply handler showCommodityList
 * and the failure handler showError. Page 1 replaces the adapter's data, and any later page is
 * appended to it. Tapping an item opens CustomerServiceActivity with that item's id as
 * commodityId.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.bean.AdCardUseData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.contract.competition.AdCardContract;
import com.lanvalio.tjpt.presenter2.AdCardPresenter;
import com.lanvalio.tjpt.ui.activity.advistory.CustomerServiceActivity;
import com.lanvalio.tjpt.ui.adapter.AdCardUseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdCardUseActivity extends BaseRootActivity<AdCardPresenter> implements AdCardContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    private AdCardUseAdapter adapter;
    /**
     * One-based number of the last page asked for; it never drops below 1, because showError only
     * steps it down from values above 1.
     */
    private int pageIndex = 1;
    String keyword = "";

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.adcard_use_txt);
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
    protected int getContentLayoutId() {
        return R.layout.activity_adcard_use;
    }

    @Override
    protected void initData() {
        super.initData();
        // With this off, load-more runs only when the user pulls up at the end, not when the list
        // scrolls to the bottom.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter goes up before the request; showError steps it back if the
                // load fails.
                pageIndex = pageIndex + 1;
                presenter.loadAdCardUse(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, so showCommodityList replaces the list rather than
                // appending.
                pageIndex = 1;
                presenter.loadAdCardUse(pageIndex);
            }
        });
        adapter = new AdCardUseAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter shows this view while it holds no items, for example before the first page
        // arrives or when page 1 comes back empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Reads the id by position from the activity's own adapter field, not from the adapter
            // parameter.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击事件
                startActivity(new Intent(AdCardUseActivity.this, CustomerServiceActivity.class)
                        .putExtra("commodityId", AdCardUseActivity.this.adapter.getData().get(position).getId()));
            }
        });
        // The first load goes out with pageIndex 1, so its reply replaces the list.
        presenter.loadAdCardUse(pageIndex);
    }

    @Override
    public void onRefreshDone() {
        super.onRefreshDone();
        // Ends both spinners, because this callback is not told whether a refresh or a load-more
        // has finished.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stopping both spinners here also covers failed loads that never reach showCommodityList.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * A failed page load keeps the list in view: a load-more steps the page back, so the next one
     * asks for the same page.
     */
    @Override
    public void showError() {
        if (pageIndex > 1) {
            pageIndex--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Chooses between replace and append by the value of pageIndex when the reply arrives. After a
     * refresh it is 1, and setNewData swaps the list; after two load-mores it is 3, and addData
     * appends page 3 below pages 1 and 2.
     */
    @Override
    public void showCommodityList(AdCardUseData adCardUseData) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            adapter.setNewData(adCardUseData.getContent());
        } else {
            adapter.addData(adCardUseData.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAddressAndChit(BaseResponse<String> response) {

    }

    @Override
    public void setToolbarTitle(String qualifiedId) {

    }
}
