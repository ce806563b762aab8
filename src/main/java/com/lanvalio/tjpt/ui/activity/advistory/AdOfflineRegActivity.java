/*
 * Shows a list of tour groups in a pull-to-refresh RecyclerView. The presenter's loadTourGroups is
 * requested on every onResume and on each pull-down refresh. Its result comes back through
 * showTourGroups, which closes the refresh header, swaps the adapter's data and attaches an
 * empty-state view the first time. Load-more is switched off, so a pull-down refresh is the only
 * user gesture that reloads the list.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.bean.offlineSignData;
import com.lanvalio.tjpt.contract.competition.CompetitionDetailContract;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter;
import com.lanvalio.tjpt.ui.adapter.AdOfflineAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class AdOfflineRegActivity extends BaseActivity<CompetitionPresenter> implements CompetitionDetailContract.View2 {

    @BindView(R.id.recycler_gametexas)
    RecyclerView recyclerGametexas;
    /**
     * Assigned in initData and read by showTourGroups, so it must be non-null by the time a result
     * arrives.
     */
    private AdOfflineAdapter adapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view, inflated lazily on the first result and kept so it is attached to the
     * adapter only once.
     */
    private View emptyView;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.title_detail_activity);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_offline;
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
    protected void initData() {

        recyclerGametexas.setLayoutManager(new LinearLayoutManager(this));

        adapter = new AdOfflineAdapter(this);

        recyclerGametexas.setAdapter(adapter);

        // These four switches turn off load-more and overscroll, so only the pull-down refresh
        // drives the listener below.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

                // A refresh reloads the whole list; the header is closed again in showTourGroups
                // when the data comes back.
                presenter.loadTourGroups();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData issues no request itself, so this call supplies the first load and also reloads
        // the list each time the screen returns to the front.
        presenter.loadTourGroups();
    }

    @Override
    public void onCompetitionJoined(BaseResponse<String> response) {
    }


    @Override
    public void onStateReset() {
        super.onStateReset();
    }

    @Override
    public void showCompetitionDetail(CompeDetailData data) {
    }

    @Override
    public void showTourGroups(List<TourGroupData> data) {
        refreshLayout.finishRefresh();
        adapter.setNewData(data);
        // The null check makes repeated refreshes reuse the same empty view instead of inflating
        // and attaching a new one each time.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSignatureSaved(BaseResponse<String> response) {
    }

    @Override
    public void onFinishLoading() {
    }

    @Override
    public void onOfflineSignUpDone(BaseResponse<String> response) {
    }

    @Override
    public void setToolbarTitle(String tittle) {

    }

    @Override
    public void showOfflineSign(offlineSignData data) {

    }

    @Override
    public void onLogoGatherStarted(BaseResponse<String> result) {

    }

    @Override
    public void showLogoGatherResult(BaseResponse<String> response) {

    }
}
