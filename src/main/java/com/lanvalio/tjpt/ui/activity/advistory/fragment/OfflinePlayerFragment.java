/*
 * Shows the player ranking of the host's competition as a paged list. Pages come from
 * presenter.loadRankPage, started by pull to refresh, by scrolling to the end, or by tapping the
 * footer's load_more text, and each reply lands in showRankPage. currentPage, loadedCount and
 * players are shared by all these paths: page 1 replaces the list, later pages append to it, and
 * loadedCount compared with the reply's total decides whether paging stays on. loadData resets the
 * counters, shows the refresh state and attaches a new adapter over players.
 */
package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CompetitionLevelContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.RealRankBean;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.adapter.OfflinePlayerAdapter;
import com.lanvalio.tjpt.utils.CustomRefreshHeader;
import com.zhouyou.recyclerview.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OfflinePlayerFragment extends BaseFragment<CompetitionPresenter2> implements CompetitionLevelContract.View2, View.OnClickListener {
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    View footerView;
    TextView loadMoreText;
    AdOfflineUserActivity activity;
    private OfflinePlayerAdapter adapter;
    /**
     * Page number sent with the next rank request; showRankPage treats page 1 as a full reload.
     */
    private int currentPage = 1;
    /**
     * Number of players received since the last reset to page 1, checked against the server's
     * total.
     */
    private int loadedCount = 0;
    /**
     * The adapter's backing list, changed in place, so each adapter made in loadData shows the
     * same rows.
     */
    private List<RealRankBean.Databean> players = new ArrayList<>();
    public static OfflinePlayerFragment newInstance(){
        OfflinePlayerFragment fragment = new OfflinePlayerFragment();
        return fragment;
    }
    @Override
    public void loadData() {
        currentPage = 1;
        loadedCount = 0;
        // recyclerView is null until the views are bound, so the refresh state is only set once
        // the view exists.
        if (recyclerView != null){
            recyclerView.setRefreshing(true);
        }
        if (activity.competitionDetail != null){
            adapter = new OfflinePlayerAdapter(players);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Nothing to load on first show: the host calls loadData each time it shows this tab.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_player;
    }

    @Override
    protected void initView() {
        activity = (AdOfflineUserActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setRefreshProgressStyle(2);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setFootViewText("", "");
        recyclerView.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        // Inflated against the list's parent without attaching, so it gets fitting layout params
        // but is only added as a footer once the first page arrives.
        footerView = getLayoutInflater().inflate(R.layout.recycle_footer, (ViewGroup) recyclerView.getParent(), false);
        loadMoreText = footerView.findViewById(R.id.load_more);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh: start again from the first page
            @Override
            public void onRefresh() {
                // A refresh drops the count so the first page starts a new tally.
                currentPage = 1;
                loadedCount = 0;
                presenter.loadRankPage(activity.competitionDetail.getId(), currentPage);
            }

            // scrolled to the end: request the next page
            @Override
            public void onLoadMore() {
                currentPage++;
                presenter.loadRankPage(activity.competitionDetail.getId(), currentPage);

            }
        });
        loadMoreText.setOnClickListener(this);
    }

    @Override
    public void showLevelCompetition(CompeDetailData data) {

    }

    @Override
    public void showCompetitionLevels(List<CompetitionLevelBean> data) {

    }

    @Override
    public void showRankPage(BaseResponse<String> response) {
        // Both the refresh and the load-more states are ended, whichever path sent this request.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false);
        }
        Type type = new TypeToken<RealRankBean>() {
        }.getType();
        // The reply's data is a JSON string whose "list" member Gson reads as a RealRankBean:
        // getList is this page's players and getTotal the overall count.
        JSONObject object = JSONObject.parseObject(response.getData());
        RealRankBean bean = new Gson().fromJson(object.getString("list"), type);

        // Example: with a total of 25 and pages of 10, loadedCount goes 10, 20, 25, and only after
        // the third page does the check below turn paging off.
        loadedCount += bean.getList().size();
        if (currentPage == 1) {
            players.clear();
            players.addAll(bean.getList());
            // Adds the footer only if none is present, so repeated reloads do not stack footers,
            // and a footer removed at the end of an earlier load comes back.
            if (recyclerView.getFootersCount() <= 0) {
                recyclerView.addFooterView(footerView);
            }
        } else {
            for (int i = 0; i < bean.getList().size(); i++) {
                RealRankBean.Databean databean = bean.getList().get(i);
                players.add(databean);
            }
        }
        // all players loaded: hide the footer and stop paging
        if (loadedCount >= bean.getTotal()) {
            loadMoreText.setVisibility(View.GONE);
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.removeFooterView(footerView);
        } else {
            recyclerView.setLoadingMoreEnabled(true);
            loadMoreText.setVisibility(View.VISIBLE);
        }
        // One full rebind covers both branches, since players was changed in place.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load_more) {
            // Does the same as onLoadMore: tapping the footer text requests the next page.
            currentPage++;
            presenter.loadRankPage(activity.competitionDetail.getId(), currentPage);
        }
    }

    @Override
    public void showLoading(boolean show) {

    }
}
