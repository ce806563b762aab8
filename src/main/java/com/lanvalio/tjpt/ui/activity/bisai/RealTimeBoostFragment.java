/*
 * Lists the boost members of the current competition inside MttActivity, page by page, and handles
 * taps on a row. initViews wires pull-to-refresh and two throttled buttons. loadData reads the
 * status and competition id from the host, builds a fresh adapter and popup, and requests a page.
 * Results come back through presenter callbacks: showBoostMember fills the list, showHelpList
 * fills and toggles a popup at the tapped badge, and onGameEntered moves the host to another room.
 * pageIndex is shared between requests and showBoostMember, which uses it to replace or append.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRoomData;
import com.lanvalio.tjpt.contract.match.RealRoomContract;
import com.lanvalio.tjpt.presenter.home.HomePresenter;
import com.lanvalio.tjpt.ui.activity.setting.about.StateMentActivity;
import com.lanvalio.tjpt.ui.adapter.BoostPopupAdapter;
import com.lanvalio.tjpt.ui.adapter.RealTimeBoostAdapter;
import com.lanvalio.tjpt.ui.adapter.viewholder.BoostViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RealTimeBoostFragment extends BaseFragment<HomePresenter> implements
    RealRoomContract.View2 {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.invitation_boost)
  TextView invitationBoost;
  @BindView(R.id.boost_statement)
  TextView boostStatement;
  @BindView(R.id.invitation_layout)
  FrameLayout invitationLayout;

  private int pageIndex = 1;
  private RealTimeBoostAdapter boostAdapter;
  private String status;
  MttActivity mttActivity;
  /**
   * Badge from the last tapped row, kept so that showHelpList, which runs on the presenter's
   * reply, can anchor the popup to it.
   */
  TextView isBootsView;
  private String roomId;

  private PopupWindow popupWindow;
  /**
   * Handed to BoostPopupAdapter in initPopup; showHelpList refills this same list in place, so the
   * adapter sees new names only while this list object is kept.
   */
  List<String> popupItems = new ArrayList<>();
  View popupView;
  BoostPopupAdapter popupAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_realtime_boost;
  }

  public static RealTimeBoostFragment newInstance() {
    RealTimeBoostFragment fragment = new RealTimeBoostFragment();
    return fragment;
  }

  @Override
  protected void initViews() {
    mttActivity = (MttActivity) getActivity();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    refreshLayout.setEnableOverScrollDrag(false);
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setEnableOverScrollBounce(false);
    // With load more off, a drag only reaches onRefresh below; onLoadMore is not triggered by the
    // gesture while this stays false.
    refreshLayout.setEnableLoadMore(false);

    refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
      // load the next page
      @Override
      public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        presenter.loadBoostMembers(pageIndex, roomId);
      }

      // reload from the first page
      @Override
      public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadBoostMembers(pageIndex, roomId);
      }
    });
    // throttleFirst lets the first click of each one-second window through and drops the rest, so
    // a double tap opens one screen; both subscriptions are added to the presenter's disposables.
    presenter.addDisposable(RxView.clicks(invitationBoost)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .subscribe(o -> onInvitationBoostClick(o)));
    presenter.addDisposable(RxView.clicks(boostStatement)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .subscribe(o -> onBoostStatementClick(o)));
  }

  private void onInvitationBoostClick(Object o) {
    mttActivity.handleRoomType(2, "boost");
  }

  private void onBoostStatementClick(Object o) {
    startActivity(
        new Intent(getActivity(), StateMentActivity.class).putExtra("content", "boost"));
  }

  @Override
  public void loadData() {
    super.loadData();

    // Status and competition id (the boost list and the watch request are by competition) are read
    // from the host on every load, so a new competition or status takes effect on the next call.
    status = mttActivity.status;
    roomId = MttActivity.competitionId;

    // A new adapter on every load, built from the status and the current user id, drops the old
    // rows until showBoostMember delivers the page.
    boostAdapter = new RealTimeBoostAdapter(status, presenter.getApi().getUid());
    recyclerView.setAdapter(boostAdapter);
    // Visible only for the exact status "wait"; a null or any other status hides the invitation
    // layout.
    if (status != null && status.equals("wait")) {
      invitationLayout.setVisibility(View.VISIBLE);
    } else {
      invitationLayout.setVisibility(View.GONE);
    }

    boostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BoostMemberData.dataBean data = boostAdapter.getData().get(position);
        if (view.getId() == R.id.iv_operate) {
          TextView tvOperate = (TextView) view.findViewById(R.id.iv_operate);
          // The action follows the button's shown text: "助力" opens PlayersBoostActivity with this
          // row under "boostData" and request code 1, "观战" asks the presenter to enter a game with
          // the competition id and the row's member id, and any other text does nothing.
          if (tvOperate.getText().equals("助力")) {
            Intent intent = new Intent(getActivity(), PlayersBoostActivity.class);
            intent.putExtra("boostData", data);
            startActivityForResult(intent, 1);
          } else if (tvOperate.getText().equals("观战")) {
            presenter.enterGame(roomId, data.getMemberId());
          }
        } else if (view.getId() == R.id.iv_is_boots) {
          // The row id goes out as a string; the tapped badge is stored so showHelpList can place
          // the popup under it.
          presenter.loadHelpList(data.getId() + "");
          isBootsView = (TextView) view.findViewById(R.id.iv_is_boots);
        }
      }
    });
    // Runs on every load, so each load replaces the popup window and its adapter.
    initPopup();
    presenter.loadBoostMembers(pageIndex, roomId);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 1, the PlayersBoostActivity launch above, reloads from
    // page 1; a cancelled return keeps the current list.
    if (resultCode == Activity.RESULT_OK && requestCode == 1) {
      pageIndex = 1;
      presenter.loadBoostMembers(pageIndex, roomId);
    }
  }

  private void initPopup() {
    popupView = getLayoutInflater().inflate(R.layout.activity_spinner, null, false);
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    popupAdapter = new BoostPopupAdapter(getActivity(), popupItems);
    recyclerView.setAdapter(popupAdapter);
  }

  @Override
  public void onRoomBooked(BaseResponse<String> stringBaseResponse) {

  }

  @Override
  public void onGameEntered(RankBean rankBean) {
    // Switches the host only when the returned room differs from the one it is showing; the same
    // room does nothing.
    if (!rankBean.getRoomId().equals(mttActivity.roomId)) {
      mttActivity.loadGame("", rankBean.getRoomId());

    }
  }

  @Override
  public void onRoomUpdated(BaseResponse<String> stringBaseResponse) {

  }

  @Override
  public void showHelpList(List<HelpListData> listData) {
    // An empty list returns before anything changes, so the popup keeps its old names and is not
    // shown.
    if (listData.size() <= 0) {
      return;
    }
    popupItems.clear();
    for (int i = 0; i < listData.size(); i++) {
      popupItems.add(listData.get(i).getName());
    }
    popupAdapter.notifyDataSetChanged();
    popupAdapter.setOnItemClickListener(new BoostViewHolder.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        if (popupWindow != null && popupWindow.isShowing()) {
          popupWindow.dismiss();
        }
      }
    });
    // A background drawable together with outside touch lets a tap outside the popup dismiss it.
    popupWindow.setOutsideTouchable(true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    // Toggles: a reply while the popup is open closes it; otherwise it opens under the stored
    // badge, shifted 50 pixels up and centred.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    } else {
      popupWindow.showAsDropDown(isBootsView, 0, -50, Gravity.CENTER);
      popupWindow.update();
    }
  }

  @Override
  public void showRoomDicts(List<DictData> dataList) {

  }

  @Override
  public void showRealRooms(List<RealRoomData> data) {

  }

  @Override
  public void showBoostMember(BoostMemberData data) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // Page 1 replaces the rows and later pages append; for example, after one onLoadMore pageIndex
    // is 2 and the new rows go after the first page.
    if (pageIndex == 1) {
      boostAdapter.setNewData(data.getList());
    } else {
      boostAdapter.addData(data.getList());
    }
    boostAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadingChanged(boolean loading) {

  }
}
