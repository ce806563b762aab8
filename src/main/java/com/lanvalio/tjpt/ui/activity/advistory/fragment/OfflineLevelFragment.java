/*
 * Shows a competition's blind level schedule as a list. initView only sets the layout manager.
 * loadData runs when the host activity's static competitionDetail is set: it builds the adapter
 * from that detail's blind time, late-registration level and type, attaches it, then asks the
 * presenter for the levels by competition id. The presenter answers through showCompetitionLevels,
 * which hands the list to the adapter. The other View2 callbacks do nothing in this tab.
 */
package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.CompetitionLevelContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.adapter.CompetitionLevelAdapter;
import com.lanvalio.tjpt.utils.LogUtils;

import java.util.List;

public class OfflineLevelFragment extends BaseFragment<CompetitionPresenter2> implements CompetitionLevelContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Cast from the host in initView, but loadData reads competitionDetail through the class, not
     * through this field.
     */
    AdOfflineUserActivity activity;
    private CompetitionLevelAdapter adapter;
    public static OfflineLevelFragment newInstance(){
        OfflineLevelFragment fragment = new OfflineLevelFragment();
        return fragment;
    }
    @Override
    protected void initView() {
        activity = (AdOfflineUserActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void loadData() {
        // Without a competition detail nothing is built or requested, so adapter stays null until
        // a later call finds the detail set.
        if (AdOfflineUserActivity.competitionDetail != null){
            adapter = new CompetitionLevelAdapter( AdOfflineUserActivity.competitionDetail.getBlindKeepTime(), AdOfflineUserActivity.competitionDetail.getDelaySignUpBlindLevel(),getActivity(), AdOfflineUserActivity.competitionDetail.getType());
            recyclerView.setAdapter(adapter);
            // The adapter is attached before the request goes out, so showCompetitionLevels always
            // has an adapter to fill.
            presenter.getCompetitionLevels(AdOfflineUserActivity.competitionDetail.getId());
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
        return R.layout.fragment_offline_level;
    }

    @Override
    public void showLevelCompetition(CompeDetailData data) {

    }

    @Override
    public void showCompetitionLevels(List<CompetitionLevelBean> data) {
        LogUtils.log("data-----------"+ JSON.toJSONString(data));
        // Depends on loadData having created adapter; the levels only arrive in reply to the
        // request made there.
        adapter.setNewData(data);
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showRankPage(BaseResponse<String> response) {

    }
}
