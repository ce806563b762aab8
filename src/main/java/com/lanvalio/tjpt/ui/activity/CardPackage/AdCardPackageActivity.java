/*
 * Shows a card wallet screen with four pages of CardTypeQualiFragment, made with indexes 0 to 3,
 * in a ViewPager that stays in step with a row of four radio buttons. Checking a radio button
 * moves the pager through onRechargeWayChecked. Swiping the pager calls onPageSelected, which
 * checks the matching button and refreshes that page's fragment. Both paths show or hide the
 * add-card row the same way. The add-card row is hidden on page 0 and opens CardPackageAddActivity
 * with the current page index. The toolbar's back button finishes the screen, and its right text
 * opens InviteRecordActivity.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;
import com.lanvalio.tjpt.component.MultiLineRadioGroup;
import com.lanvalio.tjpt.contract.competition.CardContract;
import com.lanvalio.tjpt.presenter2.CardPresenter;
import com.lanvalio.tjpt.ui.adapter.CardTypePageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdCardPackageActivity extends BaseActivity<CardPresenter> implements ViewPager.OnPageChangeListener, CardContract.View2 {
    @BindView(R.id.tv_add_card)
    TextView tvAddCard;
    @BindView(R.id.add_card_layout)
    LinearLayout addCardLayout;
    @BindView(R.id.rb_card_all)
    RadioButton rbCartAll;
    @BindView(R.id.rb_card_quali)
    RadioButton rbCardQuali;
    @BindView(R.id.rb_card_hotel)
    RadioButton rbCardHotel;
    @BindView(R.id.rb_card_ticket)
    RadioButton rbCardTicket;
    @BindView(R.id.rg_recharge_way)
    MultiLineRadioGroup rgRechargeWay;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Holds the four pages in pager order, so entry i is page i and is the fragment made with
     * newInstance(i).
     */
    List<Fragment> fragments;
    CardTypePageAdapter pageAdapter;
    /**
     * Direct references to the same four fragments, so onPageSelected can call refreshData on
     * whichever page became current.
     */
    CardTypeQualiFragment allFragment,qualiFragment,hotelFragment,ticketFragment;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.home_card_txt);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_card_package;
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    /**
     * The layout carries its own toolbar_back, toolbar_title and toolbar_right views, which
     * initData wires up itself.
     */
    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected void initData() {
        // The order of the adds fixes which fragment sits at each pager index, and the switch
        // cases in onRechargeWayChecked and onPageSelected depend on that order.
        fragments = new ArrayList<>();
        allFragment = CardTypeQualiFragment.newInstance(0);
        qualiFragment = CardTypeQualiFragment.newInstance(1);
        hotelFragment = CardTypeQualiFragment.newInstance(2);
        ticketFragment = CardTypeQualiFragment.newInstance(3);
        fragments.add(allFragment);
        fragments.add(qualiFragment);
        fragments.add(hotelFragment);
        fragments.add(ticketFragment);
        pageAdapter = new CardTypePageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setId(R.id.view_pager);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // The listener is attached before rbCartAll is checked, so if the group reports that
        // check, it reaches onRechargeWayChecked just as a tap would.
        rgRechargeWay.setOnCheckedChangeListener(this::onRechargeWayChecked);
        rbCartAll.setChecked(true);
        //添加卡片
        presenter.addDisposable(RxView.clicks(addCardLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onAddCardClick));
        //点击回退
        presenter.addDisposable(RxView.clicks(toolbarBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onToolbarBackClick));
        //点击历史
        presenter.addDisposable(RxView.clicks(toolbarRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onToolbarRightClick));
    }

    /**
     * Maps each radio id to a pager index: all is 0 and hides the add-card row, while quali, hotel
     * and ticket are 1 to 3, show the row and set it to the add_quali_card text. An id outside
     * these four leaves the pager and the row unchanged.
     */
    private void onRechargeWayChecked(MultiLineRadioGroup v, int checkedId) {
        switch (checkedId) {
            case R.id.rb_card_all:
                viewPager.setCurrentItem(0);
                addCardLayout.setVisibility(View.GONE);
                break;
            case R.id.rb_card_quali:
                viewPager.setCurrentItem(1);
                addCardLayout.setVisibility(View.VISIBLE);
                tvAddCard.setText(getResources().getString(R.string.add_quali_card));
                break;
            case R.id.rb_card_hotel:
                viewPager.setCurrentItem(2);
                addCardLayout.setVisibility(View.VISIBLE);
                tvAddCard.setText(getResources().getString(R.string.add_quali_card));
                break;
            case R.id.rb_card_ticket:
                viewPager.setCurrentItem(3);
                addCardLayout.setVisibility(View.VISIBLE);
                tvAddCard.setText(getResources().getString(R.string.add_quali_card));
                break;
        }
    }

    /**
     * Sends the pager's current index as the currentI extra; because the row is hidden on page 0,
     * a tap normally sends 1, 2 or 3.
     */
    private void onAddCardClick(Object o) {
        Intent intent = new Intent(this, CardPackageAddActivity.class);
        intent.putExtra("currentI", viewPager.getCurrentItem());
        startActivity(intent);
    }

    private void onToolbarBackClick(Object o) {
        finish();
    }

    /**
     * Opens InviteRecordActivity with no extras; initData throttles these taps to one per second.
     */
    private void onToolbarRightClick(Object o) {
        Intent intent = new Intent(this, InviteRecordActivity.class);
        startActivity(intent);
    }

    /**
     * The back key finishes this screen at once and returns true, so super.onKeyDown never sees
     * it; any other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Runs when the pager lands on a different page, after a swipe or a setCurrentItem call. It
     * refreshes that page's fragment, checks the matching radio button and sets the add-card row
     * the way onRechargeWayChecked does. The final else covers index 3, the last of the four
     * pages.
     */
    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            allFragment.refreshData();
            rbCartAll.setChecked(true);
            addCardLayout.setVisibility(View.GONE);
        } else if (i == 1) {
            qualiFragment.refreshData();
            rbCardQuali.setChecked(true);
            addCardLayout.setVisibility(View.VISIBLE);
            tvAddCard.setText(getResources().getString(R.string.add_quali_card));
        } else if (i == 2) {
            hotelFragment.refreshData();
            rbCardHotel.setChecked(true);
            addCardLayout.setVisibility(View.VISIBLE);
            tvAddCard.setText(getResources().getString(R.string.add_quali_card));
        } else {
            ticketFragment.refreshData();
            rbCardTicket.setChecked(true);
            addCardLayout.setVisibility(View.VISIBLE);
            tvAddCard.setText(getResources().getString(R.string.add_quali_card));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * The CardContract.View2 callbacks below do nothing here; this class sends no request to the
     * presenter and only hands it the click subscriptions.
     */
    @Override
    public void showCardType(CardTypeBean cardType) {

    }

    @Override
    public void showGiveUser(GiveUserBean u) {

    }

    @Override
    public void showCardSplits(List<CardSplitData> data) {

    }

    @Override
    public void onCardSplit(BaseResponse<String> res) {

    }

    @Override
    public void onCardAdded(BaseResponse<String> response) {

    }

    @Override
    public void onPreInviteChecked(BaseResponse<String> response) {

    }

    @Override
    public void onParentMemberInvited(BaseResponse<String> response) {

    }
}
