/*
 * Lists the user's offline entry records page by page. newInstance stores a flag in the arguments,
 * and initData reads it, sets up the list and refresh listener, and asks the presenter for page 1.
 * Every request passes the page counter and "offline". The presenter answers through
 * showEntryRecord, which replaces or appends items based on that same counter. So page must still
 * hold the requested page number when the response arrives.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.EntryRecordBean;
import com.lanvalio.tjpt.mvp.mine.EntryRecordContract;
import com.lanvalio.tjpt.presenter.mine.EntryRecordPresenter;
import com.lanvalio.tjpt.ui.adapter.EntryRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OffLineRecordFragment extends BaseFragment<EntryRecordPresenter> implements EntryRecordContract.EntryRecordView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    private EntryRecordAdapter adapter;
    /**
     * Page of the latest request; it starts at 1 and goes back to 1 on each refresh or refreshData
     * call.
     */
    private int page = 1;
    private int flag;
    private View emptyView;

    /**
     * The only path shown that sets the "flag" argument. initData reads it without a null check,
     * so a fragment built with the plain constructor fails there.
     */
    public static OffLineRecordFragment newInstance(int flag) {
        Bundle bundle = new Bundle();
        OffLineRecordFragment offLineRecordFragment = new OffLineRecordFragment();
        bundle.putInt("flag",flag);
        offLineRecordFragment.setArguments(bundle);
        return offLineRecordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_record;
    }

    @Override
    protected void initData() {
        flag = getArguments().getInt("flag");
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EntryRecordAdapter(1);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // loads the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the response is appended: from page 1, a
                // load-more asks for page 2, and showEntryRecord adds its items after the existing
                // ones.
                page++;
                presenter.loadEntryRecords(page, "offline");
            }

            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadEntryRecords(page, "offline");
            }
        });


        presenter.loadEntryRecords(page, "offline");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setLoading(boolean show) {
    }

    /**
     * Reloads the list from the first page; the host calls it when this tab is selected.
     */
    public void refreshData() {
        page = 1;
        presenter.loadEntryRecords(page, "offline");
    }


    @Override
    public void showEntryRecord(EntryRecordBean bean) {
        // Both indicators are finished on every response, whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the whole list and drops old items; any later page appends.
        if (page == 1) {
            adapter.setNewData(bean.getList());
        } else {
            adapter.addData(bean.getList());
        }

        // The empty view is inflated and installed on the first response only; later responses
        // reuse it.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
    }

}
