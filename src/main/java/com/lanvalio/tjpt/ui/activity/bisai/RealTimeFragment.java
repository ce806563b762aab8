/*
 * Hosts three child fragments, rank, boost and room, stacked in one container, and shows one at a
 * time as the radio group changes. onCreate creates the children, or finds them again by tag after
 * a restore. loadData picks the first tab, attaches the radio listener and hides the boost button
 * when the competition does not allow it. A switch from a radio button, onFragmentVisible or a
 * pager position runs showTab and then the child's loadData, so the newly shown list reloads.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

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
import com.lanvalio.tjpt.utils.LogUtils;

import java.util.List;

public class RealTimeFragment extends BaseFragment<HomePresenter> implements
    ViewPager.OnPageChangeListener, RealRoomContract.View2 {

  /**
   * Tab indices used by showTab and onPageSelected: 0 is rank, 1 is boost, 2 is room.
   */
  private RealTimeRankFragment rankFragment;
  private RealTimeRoomFragment roomFragment;
  private RealTimeBoostFragment boostFragment;
  @BindView(R.id.rb_real_room)
  RadioButton rbRealRoom;
  @BindView(R.id.rb_real_rank)
  RadioButton rbRealRank;
  @BindView(R.id.rg_real_group)
  RadioGroup rgRealGroup;
  @BindView(R.id.rb_real_boost)
  RadioButton rbBoost;
  MttActivity mttActivity;
  String type;

  @BindView(R.id.toolbar_real)
  RelativeLayout toolbarReal;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_realtime;
  }

  /**
   * Stores the given value in the arguments under the key "id".
   */
  public static RealTimeFragment newInstance(String type) {
    Bundle bundle = new Bundle();
    bundle.putString("id", type);
    RealTimeFragment fragment = new RealTimeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initViews() {
    mttActivity = (MttActivity) getActivity();
  }

  @Override
  public void loadData() {
    super.loadData();
    // Only a value of "boost" under the key "type" opens on the boost tab; any other value, or
    // none, opens on rank.
    type = getArguments().getString("type");
    LogUtils.log("type---------" + type);
    if (type != null && type.equals("boost")) {
      rbBoost.setChecked(true);
      // The button is checked before the listener is attached below, so on a first call checking
      // it does not reach onTabChecked, and switchTab loads the child directly.
      switchTab(1, boostFragment);
    } else {
      rbRealRank.setChecked(true);
      switchTab(0, rankFragment);
    }
    rgRealGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
    // Visibility changes only when the host has competition details; with none, the button keeps
    // the state it already had.
    if (MttActivity.competeDetail != null) {
      if (MttActivity.competeDetail.isCanBuyBenefit()) {
        rbBoost.setVisibility(View.VISIBLE);
      } else {
        rbBoost.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The room shows this drawer tab (or opens the drawer on it): the current tab's list reloads.
   */
  @Override
  public void onFragmentVisible() {
    int checkedId = rgRealGroup.getCheckedRadioButtonId();
    // NO_ID means no button is checked yet, so the full loadData runs to pick a tab; otherwise
    // only the checked tab is reloaded.
    if (checkedId == View.NO_ID) {
      loadData();
    } else {
      onTabChecked(rgRealGroup, checkedId);
    }
  }

  private void onTabChecked(RadioGroup group, int checkedId) {
    type = "other";
    // An id other than the three buttons leaves the shown tab as it is.
    switch (checkedId) {
      case R.id.rb_real_room:
        switchTab(2, roomFragment);
        break;
      case R.id.rb_real_rank:
        switchTab(0, rankFragment);
        break;
      case R.id.rb_real_boost:
        switchTab(1, boostFragment);
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The children exist from onCreate, before any view is made, so loadData and the tab switches
    // can reach them.
    initFragments(savedInstanceState);
  }

  /**
   * 初始化加载三个fragment
   */
  private void initFragments(Bundle savedInstanceState) {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    // After a restore the child fragment manager already holds the children, so they are found by
    // the same tags used in add below; changing a tag on only one side leaves that field null.
    if (savedInstanceState != null) {
      roomFragment = (RealTimeRoomFragment) getChildFragmentManager()
          .findFragmentByTag("RealTimeRoomFragment");
      rankFragment = (RealTimeRankFragment) getChildFragmentManager()
          .findFragmentByTag("RealTimeRankFragment");
      boostFragment = (RealTimeBoostFragment) getChildFragmentManager()
          .findFragmentByTag("RealTimeBoostFragment");
    } else {
      roomFragment = RealTimeRoomFragment.newInstance();
      rankFragment = RealTimeRankFragment.newInstance();
      boostFragment = RealTimeBoostFragment.newInstance();
      transaction.add(R.id.fragment_group, roomFragment, "RealTimeRoomFragment");
      transaction.add(R.id.fragment_group, rankFragment, "RealTimeRankFragment");
      transaction.add(R.id.fragment_group, boostFragment, "RealTimeBoostFragment");
    }
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * 显示当前
   */
  private void showTab(int index) {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    // Each case shows one child and hides the other two; an index other than 0, 1 or 2 commits
    // nothing.
    switch (index) {
      case 2:

        transaction.show(roomFragment);
        transaction.hide(rankFragment);
        transaction.hide(boostFragment);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw when state has already been saved, but the show
        // and hide change may then be lost on a restore.
        transaction.commitAllowingStateLoss();
        break;
      case 0:
        transaction.show(rankFragment);
        transaction.hide(roomFragment);
        transaction.hide(boostFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        break;
      case 1:
        transaction.show(boostFragment);
        transaction.hide(rankFragment);
        transaction.hide(roomFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

        break;
    }
  }


  private void switchTab(int index, BaseFragment currentFragment) {
    showTab(index);
    // The null check skips the reload when a child was not found by its tag.
    if (currentFragment != null) {
      currentFragment.loadData();
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Pager positions follow the tab indices; each case reloads the child and then checks the
    // matching button.
    switch (position) {
      case 0:
        rankFragment.loadData();
        rbRealRank.setChecked(true);
        break;
      case 1:
        boostFragment.loadData();
        rbBoost.setChecked(true);
        break;
      case 2:
        roomFragment.loadData();
        rbRealRoom.setChecked(true);
        break;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onRoomBooked(BaseResponse<String> stringBaseResponse) {

  }

  @Override
  public void onGameEntered(RankBean rankBean) {

  }


  @Override
  public void onRoomUpdated(BaseResponse<String> stringBaseResponse) {

  }

  @Override
  public void showHelpList(List<HelpListData> listData) {

  }

  @Override
  public void showRoomDicts(List<DictData> dataList) {

  }

  @Override
  public void showRealRooms(List<RealRoomData> data) {

  }

  @Override
  public void showBoostMember(BoostMemberData data) {

  }

  @Override
  public void onLoadingChanged(boolean loading) {

  }

}
