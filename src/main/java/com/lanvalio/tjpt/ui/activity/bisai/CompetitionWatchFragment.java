/*
 * Shows the spectator list for a room whose id comes from the presenter's api object. initView
 * builds the adapter and sends the first getWatchList request, and loadData sends the same request
 * again. The results arrive through showCompetitionWatch, which replaces the adapter's rows, and
 * the other SignContract.View2 callbacks do nothing here.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.SignContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;
import com.lanvalio.tjpt.ui.adapter.CompetitionWatchAdapter;

import java.util.List;

/**
 * 观战列表
 */
public class CompetitionWatchFragment extends BaseFragment<CompetitionInfoPresenter> implements SignContract.View2 {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CompetitionWatchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_watch;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is made before the first request, so showCompetitionWatch can use it without
        // a null check.
        adapter = new CompetitionWatchAdapter();
        recyclerView.setAdapter(adapter);
        presenter.getWatchList(presenter.getApi().getRoomId());
    }

    public static CompetitionWatchFragment newInstance() {
        CompetitionWatchFragment fragment = new CompetitionWatchFragment();
        return fragment;
    }

    @Override
    public void loadData() {
        // Reads the room id again on each call rather than keeping a copy.
        presenter.getWatchList(presenter.getApi().getRoomId());
    }

    @Override
    public void showCompetitionLevelList(List<CompetitionLevelBean> rows) {

    }

    @Override
    public void showRewardPage(List<CompetitionLevelBean> rows, int total) {

    }
    @Override
    public void showCompetitionWatch(List<CompetitionWatchData> rows) {
        // The new rows replace the old ones instead of being appended.
        adapter.setNewData(rows);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void onSignUpCancelled(BaseResponse<String> data) {

    }

    @Override
    public void showSignData(SignData signData) {

    }
}
