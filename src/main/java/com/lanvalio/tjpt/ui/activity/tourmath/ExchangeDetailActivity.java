/*
 * Shows the user's exchange history as a paged list. Page 1 is loaded when the activity starts, on
 * pull-to-refresh and on reload; load-more requests the next page. The presenter answers through
 * showExchangeDetail, which replaces or appends rows by pageIndex, or through showError, which
 * rolls back a failed load-more. Every completion path, whether content, empty, finished or error,
 * stops both refresh indicators.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.ExchangeContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.ExchangeDetailBean;
import com.lanvalio.tjpt.bean.ExchangeTicketBean;
import com.lanvalio.tjpt.presenter3.ExchangePresenter;
import com.lanvalio.tjpt.ui.adapter.ExchangeDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 描述:兑换记录
 */
public class ExchangeDetailActivity extends BaseActivity<ExchangePresenter> implements ExchangeContract.View2 {

    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The page of the latest request; page 1 means the results replace the list.
     */
    private int pageIndex = 1;

    private ExchangeDetailAdapter detailAdapter;

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_smartrefresh_recyclerview;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.exchange_detail_txt);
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
        // With auto load-more off, a next page is fetched only when the user pulls up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; if the request fails, showError
                // moves it back.
                pageIndex++;
                presenter.loadExchangeDetail(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadExchangeDetail(pageIndex);
            }
        });
        // The adapter starts with no data; the first response fills it.
        detailAdapter = new ExchangeDetailAdapter(null, this);
        recyclerView.setAdapter(detailAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        detailAdapter.setEmptyView(view);
        // Unlike the ticket list, this loads once in initData, not on every resume.
        presenter.loadExchangeDetail(pageIndex);
    }

    /**
     * A reload always starts over from page 1, so the next response replaces the list.
     */
    @Override
    public void onReload() {
        super.onReload();
        pageIndex = 1;
        presenter.loadExchangeDetail(pageIndex);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        // The empty state can follow either a refresh or a load-more, so both indicators are
        // stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onExchanged(BaseResponse<String> response) {

    }

    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        super.showError();
        // Example: a failed request for page 2 sets the page back to 1, so the next load-more asks
        // for page 2 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the rows and later pages append; with no rows after the merge, the empty
        // state is shown.
        if (pageIndex == 1) {
            detailAdapter.setNewData(bean.getList());
        } else {
            detailAdapter.addData(bean.getList());
        }
        if (detailAdapter.getItemCount() > 0) {
            showContentState();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showExchangeTicket(ExchangeTicketBean bean) {

    }

    @Override
    public void showTicketNum(BaseResponse<String> response) {

    }
}
