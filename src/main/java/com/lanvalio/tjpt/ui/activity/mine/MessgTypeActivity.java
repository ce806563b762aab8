/*
 * Shows the list of message types; tapping one opens SysMsgActivity for that type's value. The
 * list is requested from the presenter on every resume and on pull-to-refresh. The presenter
 * answers through showMessageTypes with the data and through hideRefresh to stop the indicators.
 * pageIndex is shared by the refresh listener and showMessageTypes and decides whether a result
 * replaces the adapter's data or extends it.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.SysMsgBean;
import com.lanvalio.tjpt.mvp.mine.SysMsgContract;
import com.lanvalio.tjpt.presenter4.SysMsgPresenter;
import com.lanvalio.tjpt.ui.adapter.MessgTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 消息列表
 */

public class MessgTypeActivity extends BaseActivity<SysMsgPresenter> implements SysMsgContract.SysMsgView {
    private MessgTypeAdapter adapter;
    private View emptyView;
    /**
     * 0 makes the next result replace the list; any higher value makes it append.
     */
    private int pageIndex = 0;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_messg_type);
    }


    @Override
    protected void initEventAndData() {
        // Only pull-to-refresh stays on: load-more and its automatic trigger are off, as are
        // over-scroll drag and bounce.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the page index, but loadMessageTypes takes no page argument, so
                // the same list can be appended again.
                pageIndex = pageIndex + 1;
                presenter.loadMessageTypes();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 before the request makes the response replace the current items
                // instead of appending to them.
                pageIndex = 0;
                presenter.loadMessageTypes();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessgTypeAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on showMessageTypes filling the adapter with DictData lists.
                DictData bean = (DictData) adapter.getData().get(position);
                SysMsgActivity.start(MessgTypeActivity.this, bean.getVal());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from SysMsgActivity;
        // pageIndex is not reset here, so the result replaces the list only while pageIndex is
        // still 0.
        presenter.loadMessageTypes();
    }

    @Override
    public void hideRefresh() {
        super.hideRefresh();
        // Both indicators are finished, so neither a refresh spinner nor a load-more spinner is
        // left running when a request ends.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected String getRightTitle() {
        return null;
    }

    @Override
    protected boolean showRightIcon() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sysmsg;
    }

    /**
     * This callback and the other contract callbacks except showMessageTypes are empty, so results
     * delivered through them leave this screen unchanged.
     */
    @Override
    public void onRewardApplied(BaseResponse<String> resetData) {

    }

    @Override
    public void showSysMsg(SysMsgBean bean) {

    }

    @Override
    public void showSysMsgList(List<SysMsgBean> bean) {

    }

    @Override
    public void showMessageTypes(List<DictData> listData) {
        smartRefreshLayout.finishRefresh();
        if (pageIndex == 0) {
            adapter.setNewData(listData);
        } else {
            adapter.addData(listData);
        }
        // The empty view is inflated and attached only on the first result, then reused.
        if (emptyView == null){
            emptyView = LayoutInflater.from(MessgTypeActivity.this).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onGuaranteeStatusSet(BaseResponse<String> mResponse) {

    }
}
