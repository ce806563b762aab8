/*
 * Shows a paged, pull-to-refresh ranking list for the competition held by the host MttActivity.
 * The refresh gesture resets paging to page 1, while the load-more gesture and the footer button
 * both advance page before asking the presenter for it. onRoomUpdated parses each reply, pushes
 * people counts to the activity, replaces or appends rows, and compares the running loadedCount
 * with the reply's total to decide whether more pages remain. page and loadedCount are shared by
 * these callbacks, so each reset clears both.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.RealRoomContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRankBean;
import com.lanvalio.tjpt.bean.RealRoomData;
import com.lanvalio.tjpt.bean.TimerCompBean;
import com.lanvalio.tjpt.presenter.home.HomePresenter;
import com.lanvalio.tjpt.ui.adapter.RealtimeRankAdapter;
import com.lanvalio.tjpt.utils.CustomRefreshHeader;
import com.zhouyou.recyclerview.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RealTimeRankFragment extends BaseFragment<HomePresenter> implements View.OnClickListener,RealRoomContract.View2 {
    MttActivity activity;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    TextView loadMoreView;
    View footerView;
    /**
     * Page whose reply is expected next; pages start at 1, and page 1 means the rows are replaced
     * rather than appended.
     */
    private int page = 1;
    /**
     * Rows received since the last reset, compared with the reply's total to decide whether
     * another page exists.
     */
    private int loadedCount = 0;
    private RealtimeRankAdapter adapter;
    private List<RealRankBean.Databean> rankList = new ArrayList<>();
    CompeDetailData competeDetail;
    private String competitionId;
    TimerCompBean timerComp;
    /**
     * Chip value given to the adapter, set in loadData from the current or next blind level; it
     * stays 0 until timer data is present.
     */
    int blindValue;

    public static RealTimeRankFragment newInstance() {
        return new RealTimeRankFragment();
    }

    @Override
    protected void initView() {
        // The cast requires an MttActivity host, whose competition id, details and timer data
        // loadData reads.
        activity = (MttActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setRefreshProgressStyle(2);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setFootViewText("", "");

        recyclerView.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        // The footer is inflated once here, attached only when page 1 arrives, and removed when
        // the list is complete.
        footerView = getLayoutInflater().inflate(R.layout.recycle_footer, (ViewGroup)recyclerView.getParent(), false);
        loadMoreView = (TextView) footerView.findViewById(R.id.load_more);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both counters are reset together; a leftover loadedCount would make the
                // end-of-list check fire too early.
                page = 1;
                loadedCount = 0;
                presenter.loadRankPage(competitionId, page);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page. The page number is bumped before the reply
                // arrives, and showError steps it back if the request fails.
                page++;
                presenter.loadRankPage(competitionId, page);
            }
        });
        loadMoreView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_realtime_level;
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void loadData() {
        page = 1;
        loadedCount = 0;
        competitionId = activity.competitionId;
        if(recyclerView != null) {
            recyclerView.setRefreshing(true);
        }
        // The adapter is only created in this branch, so onRoomUpdated needs it to have run before
        // a rank reply arrives.
        if(MttActivity.competeDetail != null){
            competeDetail = activity.competeDetail;
            if(activity.timerCompBean != null){
                timerComp = activity.timerCompBean;
                // SHORT games use twice the ante, others the big blind; during a rest the next level counts
                if(competeDetail.getType().equals("SHORT")){
                    // Example: a SHORT game in a rest_time level whose next level has ante 50
                    // gives 100; a non-SHORT game in a normal level with big blind 200 gives 200.
                    if(timerComp.getCurrBlind().getType().equals("rest_time")){
                        blindValue = timerComp.getNextBlind().getAnteChips()*2;
                    }else {
                        blindValue = timerComp.getCurrBlind().getAnteChips()*2;
                    }
                }else {
                    if(timerComp.getCurrBlind().getType().equals("rest_time")){
                        blindValue = timerComp.getNextBlind().getBigBlind();
                    }else {
                        blindValue = timerComp.getCurrBlind().getBigBlind();
                    }
                }
            }
            adapter = new RealtimeRankAdapter(rankList,competeDetail.getType(),competeDetail.isSignUp(),blindValue);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showBoostMember(BoostMemberData data) {

    }

    @Override
    public void showRealRooms(List<RealRoomData> datas) {

    }

    @Override
    public void showRoomDicts(List<DictData> data) {

    }

    @Override
    public void showHelpList(List<HelpListData> data) {

    }

    @Override
    public void onRoomBooked(BaseResponse<String> data) {

    }

    @Override
    public void onGameEntered(RankBean rankBean) {

    }

    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    /**
     * Handles one rank page: stops both indicators, parses the reply and merges its rows into
     * rankList.
     */
    @Override
    public void onRoomUpdated(BaseResponse<String> data) {
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if(recyclerView.isRefreshing()){
            recyclerView.setRefreshing(false);
        }
        Type listType = new TypeToken<RealRankBean>() {}.getType();
        // data.getData() is a JSON string; its list field holds a nested object that Gson maps to
        // RealRankBean with rows and a total, while the people counts sit at the top level.
        JSONObject jsonObject= JSONObject.parseObject(data.getData());
        Gson gson = new Gson();
        RealRankBean realRankBean = gson.fromJson(jsonObject.getString("list"),listType);
        // getInteger returns Integer. A missing count would fail to unbox since updatePeopleCount takes
        // int.
        activity.updatePeopleCount(jsonObject.getInteger("remainderPeoples"),jsonObject.getInteger("signPeoples"));
        // Example: with total 45 and 20 rows a page, loadedCount goes 20, 40, 45, and only the
        // third reply hides load-more; an empty first page with total 0 hides it at once.
        loadedCount += realRankBean.getList().size();
        if(page == 1){
            rankList.clear();
            rankList.addAll(realRankBean.getList());
            // The count check stops the footer being added twice when page 1 is reloaded, and
            // re-adds it after a complete list had removed it.
            if(recyclerView.getFootersCount() <= 0){
                recyclerView.addFooterView(footerView);
            }
        }else {
            for (int i = 0; i < realRankBean.getList().size(); i++) {
                RealRankBean.Databean rankData = realRankBean.getList().get(i);
                rankList.add(rankData);
            }
        }
        if(loadedCount >= realRankBean.getTotal()){
            loadMoreView.setVisibility(View.GONE);
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.removeFooterView(footerView);
        }else {
            recyclerView.setLoadingMoreEnabled(true);
            loadMoreView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.load_more:
                page++;
                presenter.loadRankPage(competitionId,page);
                break;
        }
    }


}
