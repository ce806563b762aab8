/*
 * Lists the live rooms of the host MttActivity's competition, and a tap on a row asks the activity
 * to open that room's game. initView wires the list and its click handler, and loadData reads the
 * competition id from the activity and asks the presenter for rooms. showRealRooms puts the reply
 * into the adapter; the other contract callbacks are left empty.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.match.RealRoomContract;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRoomData;
import com.lanvalio.tjpt.presenter.home.HomePresenter;
import com.lanvalio.tjpt.ui.adapter.RealTimeRoomAdapter;

import java.util.List;

public class RealTimeRoomFragment extends BaseFragment<HomePresenter> implements RealRoomContract.View2{
    MttActivity activity;
    private RealTimeRoomAdapter roomAdapter;
    private String competitionId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static RealTimeRoomFragment newInstance() {
        return new RealTimeRoomFragment();
    }

    @Override
    protected void initView() {
        // The cast requires the host to be MttActivity, which supplies competitionId and loadGame.
        activity = (MttActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomAdapter = new RealTimeRoomAdapter();
        recyclerView.setAdapter(roomAdapter);

        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's current data, set by the last
                // showRealRooms, and passes its id with an empty string as the first argument.
                RealRoomData data = (RealRoomData) adapter.getData().get(position);
                activity.loadGame("",data.getId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_realtime_room;
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void loadData() {
        // Relies on initView having run first, since activity is set there.
        competitionId = activity.competitionId;
        presenter.loadRealRooms(competitionId);
    }

    @Override
    public void showBoostMember(BoostMemberData data) {

    }

    @Override
    public void showRoomDicts(List<DictData> data) {

    }

    @Override
    public void showHelpList(List<HelpListData> data) {

    }

    @Override
    public void showRealRooms(List<RealRoomData> datas) {
        // setNewData swaps in the whole reply rather than appending to the shown rooms.
        roomAdapter.setNewData(datas);
    }

    @Override
    public void onRoomBooked(BaseResponse<String> data) {
    }

    @Override
    public void onGameEntered(RankBean rankBean) {

    }

    @Override
    public void onRoomUpdated(BaseResponse<String> data) {

    }

}
