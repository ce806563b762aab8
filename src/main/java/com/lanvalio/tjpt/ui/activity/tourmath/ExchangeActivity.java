/*
 * Shows a paged list of exchangeable tickets and opens a confirmation screen for the one the user
 * taps. Every resume reloads the integral and page 1. Pull-to-refresh and load-more change
 * pageIndex and then ask the presenter for that page. The presenter replies through
 * showExchangeTicket, which replaces the list on page 1 and appends otherwise, or through
 * showError, which rolls back a failed load-more. The static checkType is shared by every instance
 * and is copied into the intent for the next screen.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.mine.ExchangeContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.ExchangeDetailBean;
import com.lanvalio.tjpt.bean.ExchangeTicketBean;
import com.lanvalio.tjpt.presenter3.ExchangePresenter;
import com.lanvalio.tjpt.ui.adapter.ExchangeTicketAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 描述:兑换奖励
 */
public class ExchangeActivity extends BaseActivity<ExchangePresenter> implements ExchangeContract.View2 {

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    private ExchangeTicketAdapter ticketAdapter;

    /**
     * The page number of the latest request; page 1 means the list is replaced rather than
     * extended.
     */
    private int pageIndex = 1;
    // Exchange type handed on to ExchangeSureActivity
    private static String checkType;

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.exchange_txt);
    }

    @Override
    protected String getRightText() {
        return getResources().getString(R.string.exchange_detail_txt);
    }

    @Override
    protected void onRightClick() {
        Intent intent = new Intent(this, ExchangeDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {

        // The mode is reset to "integral" each time the activity is created, so an earlier
        // setCheckType call only lasts until the next initData.
        checkType = "integral";

        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        // With auto load-more turned off, the next page is requested only when the user pulls up
        // explicitly.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; if the request fails, showError
                // steps it back.
                pageIndex++;
                presenter.loadExchangeTickets(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadExchangeTickets(pageIndex);
            }
        });
        ticketAdapter = new ExchangeTicketAdapter(this);
        recyclerView.setAdapter(ticketAdapter);

        // The empty view is shown in place of the list while the adapter has no data.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ticketAdapter.setEmptyView(view);
        ticketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the ticket's money view starts an exchange; other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_ticket_money) {
                    ExchangeTicketBean.DataBean bean = (ExchangeTicketBean.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(ExchangeActivity.this, ExchangeSureActivity.class);
                    intent.putExtra("name", bean.getName());
                    // Concatenating with "" sends these values as strings, so a null photo reaches
                    // the next screen as the text "null", which ExchangeSureActivity checks for.
                    intent.putExtra("value", "" + bean.getValue());
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("logo", "" + bean.getBgPhoto());
                    intent.putExtra("checkType", checkType);
                    // The ticket-source extras are sent only in "ticket" mode and only when the
                    // item has action info; in any other case, ExchangeSureActivity reads a
                    // ticketNum of 0.
                    if (bean.getTicketActionInfo() != null && checkType.equals("ticket")) {
                        intent.putExtra("ticketNum", bean.getTicketActionInfo().getFromTicketNum());
                        intent.putExtra("ExticketName", bean.getTicketActionInfo().getFromTicketName());
                        intent.putExtra("exTicketId",bean.getTicketActionInfo().getFromTicketId());
                    }
                    // Request code 1; the result itself is not read, because onResume reloads the
                    // list when the user comes back.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Changes the mode for every instance; it takes effect on the next tap unless initData runs
     * first and resets it.
     */
    public static void setCheckType(String check) {
        checkType = check;
    }

    @Override
    protected void onResume() {
        // Runs on every resume and goes back to page 1, so the list is replaced instead of
        // appended to.
        pageIndex = 1;
        // Both loads run before super.onResume, on the first show and on every return from another
        // screen.
        presenter.loadIntegral();
        presenter.loadExchangeTickets(pageIndex);
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onExchanged(BaseResponse<String> response) {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean bean) {

    }

    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        super.showError();
        // The page is never taken below 1: a failed load of page 3 goes back to 2, and a failed
        // refresh of page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Both indicators are stopped, because the failed request may have come from either
        // gesture.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showExchangeTicket(ExchangeTicketBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A page-1 result, from a refresh or a resume, replaces the list; any later page is added
        // to the end.
        if (pageIndex == 1) {
            ticketAdapter.setNewData(bean.getList());
        } else {
            ticketAdapter.addData(bean.getList());
        }
        ticketAdapter.notifyDataSetChanged();
        // The content or empty state is chosen from the adapter's count after the merge, not from
        // the size of this page.
        if (ticketAdapter.getItemCount() > 0) {
            showContentState();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showTicketNum(BaseResponse<String> response) {

    }
}
