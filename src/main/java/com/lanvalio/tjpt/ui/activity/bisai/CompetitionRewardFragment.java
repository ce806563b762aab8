/*
 * Shows a competition's ranking rewards as a paged list with pull-to-refresh, pull-up load-more
 * and a tappable load-more footer. page and loadedCount track the paging: refresh and loadData
 * reset them to 1 and 0, while load-more and the footer click advance page before calling
 * presenter.loadRewardPage. showRewardPage replaces the rewards list on page 1 and appends to it
 * otherwise, then compares loadedCount with the server's total to decide whether more can be
 * loaded. That list is handed to the adapter when it is made, and each change ends with
 * notifyDataSetChanged.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.SignContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;
import com.lanvalio.tjpt.ui.adapter.CompetitionRewradAdapter;
import com.lanvalio.tjpt.utils.CustomRefreshHeader;
import com.zhouyou.recyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排名奖励
 */
public class CompetitionRewardFragment extends BaseFragment<CompetitionInfoPresenter> implements View.OnClickListener,SignContract.View2 {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.reward_relative)
    RelativeLayout rewardRelative;
    /**
     * Not bound by Butter Knife; both are built in initView from the recycle_footer layout.
     */
    TextView loadMoreText;
    View footerView;
    private CompetitionRewradAdapter adapter;
    private String competitionId;
    MttActivity activity;
    private int page = 1;
    /**
     * Rows received since the last reset, compared against the server total to end paging.
     */
    private int loadedCount = 0;

    /**
     * Filled by showRewardPage and given to the adapter at construction.
     */
    List<CompetitionLevelBean> rewards = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_reward;
    }

    @Override
    protected void initView() {
        activity = (MttActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setRefreshProgressStyle(2);//设置下拉刷新样式
        recyclerView.setLoadingMoreProgressStyle(25);//设置上拉加载样式
        recyclerView.setFootViewText("", "");
        recyclerView.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        // The parent is passed only for layout parameters; the footer is attached later, when the
        // first page arrives.
        footerView = getLayoutInflater().inflate(R.layout.recycle_footer,(ViewGroup) recyclerView.getParent(), false);
        loadMoreText = (TextView) footerView.findViewById(R.id.load_more);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadedCount=0;
                presenter.loadRewardPage(competitionId,page);
            }

            @Override
            public void onLoadMore() {
                // Page advances before the request; showError steps it back if the request
                // fails.
                page++;
                presenter.loadRewardPage(competitionId,page);
            }
        });
        // A tap on the footer text pages forward just like a pull-up load-more.
        loadMoreText.setOnClickListener(this);

    }

    public static CompetitionRewardFragment newInstance() {
        CompetitionRewardFragment fragment = new CompetitionRewardFragment();
        return fragment;
    }

    @Override
    public void loadData() {
        page = 1;
        loadedCount = 0;
        competitionId = activity.competitionId;
        // The request goes out before the adapter exists; without a competition detail no
        // adapter is made, and the response handler then only keeps the rows.
        presenter.loadRewardPage(competitionId,page);
        if (activity.competeDetail != null) {
            // The adapter gets the detail's sort flag along with the shared rewards list.
            adapter = new CompetitionRewradAdapter(activity.competeDetail.isSort(),rewards);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showCompetitionLevelList(List<CompetitionLevelBean> rows) {

    }

    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        if (page > 1) {
            page--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showRewardPage(List<CompetitionLevelBean> rows,int total) {
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Example: total 25 in pages of 10 gives 10, 20, then 25, and the third page stops further
        // loading.
        loadedCount+=rows.size();
        if(page==1){
            rewards.clear();
            rewards.addAll(rows);
            // The count check keeps a repeated refresh from adding the footer a second time.
            if(recyclerView.getFootersCount()<=0)
            recyclerView.addFooterView(footerView);
        }else {
            rewards.addAll(rows);
        }
        // With a total of 0 and no rows, 0 >= 0 holds, so a footer added on page 1 is removed at
        // once.
        if(loadedCount>=total){
            loadMoreText.setVisibility(View.GONE);
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.removeFooterView(footerView);
        }else {
            loadMoreText.setVisibility(View.VISIBLE);
            recyclerView.setLoadingMoreEnabled(true);
        }
        // Without an adapter the rows are still kept in rewards.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showCompetitionWatch(List<CompetitionWatchData> row) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.load_more:
                // An advance that fails is undone by showError, as with onLoadMore.
                page++;
                presenter.loadRewardPage(competitionId,page);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSignUpCancelled(BaseResponse<String> data) {

    }

    @Override
    public void showSignData(SignData signData) {

    }
}
