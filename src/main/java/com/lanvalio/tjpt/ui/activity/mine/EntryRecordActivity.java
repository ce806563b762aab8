/*
 * Shows entry records on two pages, online and offline, each a fragment in a ViewPager, with a
 * radio group acting as the tab bar. Picking a radio button moves the pager. Selecting a page
 * refreshes that page's fragment and checks the matching button, so the two stay in step whichever
 * side the user touches.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.EntryRecordBean;
import com.lanvalio.tjpt.component.MultiLineRadioGroup;
import com.lanvalio.tjpt.mvp.mine.EntryRecordContract.EntryRecordView;
import com.lanvalio.tjpt.presenter.mine.EntryRecordPresenter;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.OffLineRecordFragment;
import com.lanvalio.tjpt.ui.activity.mine.Fragment.OnLineRecordFragment;
import com.lanvalio.tjpt.ui.adapter.CardTypePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class EntryRecordActivity extends BaseActivity<EntryRecordPresenter> implements ViewPager.OnPageChangeListener, EntryRecordView {


    @BindView(R.id.rb_online)
    RadioButton rbOnLine;
    @BindView(R.id.rb_offline)
    RadioButton rbOffLine;
    @BindView(R.id.rg_recharge_way)
    MultiLineRadioGroup rgRechargeWay;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    CardTypePageAdapter pagerAdapter;
    OnLineRecordFragment onLineFragment;
    OffLineRecordFragment offLineFragment;
    List<Fragment> fragments;

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_entryrecord_activity);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_entry_record;
    }


    @Override
    protected void initData() {
        // List order fixes the page indexes: the online fragment is page 0 and the offline one is
        // page 1. Both the switch and onPageSelected assume this.
        fragments = new ArrayList<Fragment>();
        onLineFragment = OnLineRecordFragment.newInstance(0);
        offLineFragment = OffLineRecordFragment.newInstance(1);
        fragments.add(onLineFragment);
        fragments.add(offLineFragment);
        pagerAdapter = new CardTypePageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setId(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        rgRechargeWay.setOnCheckedChangeListener((group, checkedId) -> onRechargeWayChecked(group, checkedId));
        // This check comes last, after the listener is set, so it runs the same path as a user
        // tap; the pager is already on page 0.
        rbOnLine.setChecked(true);
    }

    private void onRechargeWayChecked(MultiLineRadioGroup group, int checkedId) {
        // Any other checked id is ignored.
        switch (checkedId) {

            case R.id.rb_online:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_offline:
                viewPager.setCurrentItem(1);
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager reports a page here only when the selected index changes, so the round trip
        // through setChecked and setCurrentItem stops once both sides agree. Each fragment's
        // refreshData runs only on such a change.
        if (position == 0) {
            onLineFragment.refreshData();
            rbOnLine.setChecked(true);
        } else if (position == 1) {
            offLineFragment.refreshData();
            rbOffLine.setChecked(true);
        }
    }

    @Override
    public void showEntryRecord(EntryRecordBean entryRecordBean) {

    }
}
