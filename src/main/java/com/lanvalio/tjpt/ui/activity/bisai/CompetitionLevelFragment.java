/*
 * Shows a competition's level list, taking its setup from the hosting MttActivity. initView casts
 * the activity and gives the list a vertical layout. loadData then reads the competition id and
 * detail from that activity, builds the adapter from the detail's blind keep time, late sign-up
 * level and type, and asks the presenter for the levels. The rows come back through
 * showCompetitionLevelList, and the other SignContract.View2 callbacks do nothing here.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.SignContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;
import com.lanvalio.tjpt.ui.adapter.CompetitionLevelAdapter;

import java.util.List;

/**
 * 赛事级别
 */
public class CompetitionLevelFragment extends BaseFragment<CompetitionInfoPresenter> implements SignContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created only in loadData and only when the activity has a blind config; otherwise
     * it stays null and showCompetitionLevelList ignores the rows.
     */
    private CompetitionLevelAdapter adapter;
    private String competitionId;
    /**
     * Stays null unless the competition detail has a non-empty type, and is passed to the adapter
     * as it is.
     */
    private String type;
    MttActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_level;
    }

    @Override
    protected void initView() {
        // The cast needs this fragment to be hosted by MttActivity; any other host throws
        // ClassCastException here.
        activity = (MttActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public static CompetitionLevelFragment newInstance() {
        CompetitionLevelFragment fragment = new CompetitionLevelFragment();
        return fragment;
    }

    @Override
    public void loadData() {
        competitionId = activity.competitionId;
        // The type is read only when the detail exists and has a non-empty type, so an earlier
        // value is kept otherwise.
        if (activity.competeDetail != null && !TextUtils.isEmpty(activity.competeDetail.getType())) {
            type = activity.competeDetail.getType();
        }
        if (activity.competeDetail != null) {
            adapter = new CompetitionLevelAdapter(activity.competeDetail.getBlindKeepTime(), activity.competeDetail.getDelaySignUpBlindLevel(), getActivity(), type);
            recyclerView.setAdapter(adapter);
        }
        // The request goes out even when no adapter was made, in which case the returned rows are
        // dropped.
        presenter.getLevels(competitionId);

    }

    @Override
    public void showCompetitionLevelList(List<CompetitionLevelBean> rows) {
        if (adapter != null) {
            adapter.setNewData(rows);
        }
    }

    @Override
    public void showRewardPage(List<CompetitionLevelBean> row, int total) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showCompetitionWatch(List<CompetitionWatchData> row) {

    }

    @Override
    public void onSignUpCancelled(BaseResponse<String> data) {

    }

    @Override
    public void showSignData(SignData signData) {

    }
}
