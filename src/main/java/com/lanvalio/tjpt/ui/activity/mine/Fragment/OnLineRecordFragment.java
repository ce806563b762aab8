/*
 * Shows the user's online entry records as a pull-to-refresh list. initData configures the refresh
 * layout and adapter and requests page 1 with the "online" key. The presenter answers through
 * showEntryRecord, which replaces or appends rows. Tapping a row opens EntryRecordDetailActivity
 * with that record's title and competition id. pageNum is the shared state: every request path
 * sets it before calling loadEntryRecords, and showEntryRecord reads it to choose between replace
 * and append.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import android.content.Intent;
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
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordDetailActivity;
import com.lanvalio.tjpt.ui.adapter.EntryRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OnLineRecordFragment extends BaseFragment<EntryRecordPresenter> implements EntryRecordContract.EntryRecordView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;
    private EntryRecordAdapter adapter;
    private View emptyView;
    /**
     * Page most recently requested. A value of 1 makes the next reply replace the list, and any
     * higher value makes it append.
     */
    private int pageNum =1;
    private int flag;

    /**
     * Stores flag in the argument bundle under "flag". initData reads it back through
     * getArguments(), so the fragment has to be built through this method.
     */
    public static OnLineRecordFragment newInstance(int flag){
        Bundle bundle = new Bundle();
        OnLineRecordFragment onLineRecordFragment =new OnLineRecordFragment();
        bundle.putInt("flag",flag);
        onLineRecordFragment.setArguments(bundle);
        return onLineRecordFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_record;
    }

    @Override
    protected void initData() {
        flag = getArguments().getInt("flag");
        // With load-more, overscroll bounce, overscroll drag and auto load-more switched off,
        // pull-to-refresh is the gesture the layout offers.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EntryRecordAdapter(0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding EntryRecordBean.DataBean rows. position
                // indexes the adapter's current data, which matches what setNewData or addData
                // last put on screen.
                EntryRecordBean.DataBean bean = (EntryRecordBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), EntryRecordDetailActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("competitionId", bean.getCompetitionId());
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so that showEntryRecord sees pageNum > 1
                // and appends. For example, after page 1 this asks for page 2.
                pageNum = pageNum + 1;
                presenter.loadEntryRecords(pageNum, "online");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                pageNum = 1;
                presenter.loadEntryRecords(pageNum, "online");
            }
        });
        presenter.loadEntryRecords(pageNum, "online");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the list from the first page; the host calls it when this tab is selected.
     */
    public void refreshData() {
        pageNum = 1;
        presenter.loadEntryRecords(pageNum, "online");
    }

    @Override
    public void showEntryRecord(EntryRecordBean bean) {
        // Both indicators are stopped whichever gesture started the request, so every reply clears
        // the spinner.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The choice uses pageNum at reply time. For example, pageNum 3 adds the rows below the
        // existing ones, and pageNum 1 swaps the whole list.
        if (pageNum == 1) {
            adapter.setNewData(bean.getList());
        } else {
            adapter.addData(bean.getList());
        }
        // The placeholder is inflated and attached only on the first reply. After that the adapter
        // shows it whenever its list is empty.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showLoading(boolean loading) {

    }
}
