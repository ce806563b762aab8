/*
 * Shows a paged list of invite records with pull-to-refresh and load-more. initData sets up the
 * refresh layout and list, then asks the presenter for page 1. The reply arrives in onCardAdded as
 * a JSON string, which is parsed into an InviteRecordBean. The parsed records replace the list on
 * page 1 and are appended on later pages. pageIndex is the shared state: refresh resets it to 1,
 * load-more increments it, and a failure rolls it back. The contract's other view callbacks do
 * nothing here.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CardContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;
import com.lanvalio.tjpt.bean.InviteRecordBean;
import com.lanvalio.tjpt.presenter2.CardPresenter;
import com.lanvalio.tjpt.ui.adapter.InviteRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 邀请记录
 */

public class InviteRecordActivity extends BaseActivity<CardPresenter> implements CardContract.View2 {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Pages start at 1. onCardAdded uses pageIndex == 1 to choose between replacing and appending,
     * so pageIndex must still hold the requested page when the reply arrives.
     */
    private int pageIndex = 1;
    private InviteRecordAdapter adapter;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invite_record;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.invite_record);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void initData() {
        // Load-more runs only when the user pulls up, not automatically near the list end.
        // Overscroll bounce and drag are switched off.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made. If the load fails, showError
                // steps the counter back, so the next load-more asks for the same page again.
                pageIndex++;
                presenter.loadCardRecords(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the reply replace the whole list rather
                // than append to it.
                pageIndex = 1;
                presenter.loadCardRecords(pageIndex);

            }
        });

        // The adapter starts with no data. The empty view set below is what shows until records
        // arrive.
        adapter = new InviteRecordAdapter(null, this);
        recyclerView.setAdapter(adapter);
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(empty);

        presenter.loadCardRecords(pageIndex);
    }


    @Override
    protected void onRightClick() {

    }

    @Override
    public void showEmptyView() {

        super.showEmptyView();
        // Both indicators are finished because the code does not track whether the request came
        // from a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        super.showError();
        // The guard keeps pageIndex at 1 or above. For example, a failed load of page 3 returns it
        // to 2, while a failed refresh stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void showCardType(CardTypeBean cardTypeData) {

    }

    @Override
    public void showGiveUser(GiveUserBean giveUserData) {

    }

    @Override
    public void showCardSplits(List<CardSplitData> cardSplitData) {

    }

    @Override
    public void onCardAdded(BaseResponse<String> data) {
        Gson gson = new Gson();
        // data.getData() holds a JSON string, which is parsed with a new Gson instance into an
        // InviteRecordBean.
        InviteRecordBean inviteRecordBean = gson.fromJson(data.getData(), InviteRecordBean.class);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            adapter.setNewData(inviteRecordBean.getList());
        } else {
            adapter.addData(inviteRecordBean.getList());
        }
        // The adapter's item count is checked after the update. An empty later page still shows
        // content if earlier pages added items.
        if (adapter.getItemCount()>0) {
            showContent();
        } else {
            showEmptyView();
        }


    }

    @Override
    public void onPreInviteChecked(BaseResponse<String> data) {

    }

    @Override
    public void onParentMemberInvited(BaseResponse<String> data) {

    }
}
