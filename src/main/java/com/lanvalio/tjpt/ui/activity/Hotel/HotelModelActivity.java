/*
 * Lists the room models of one shop in a pull-to-refresh RecyclerView and opens
 * HotelCardListActivity when an item's book button is tapped. The shop arrives through start,
 * which puts it both in a static field and in the intent; initEventAndData reads it back from the
 * intent, sets refresh-only behaviour and builds the adapter. The shop id is parsed to an int and
 * passed to ShopPresenter.loadHotelModels on every onResume and every pull-down; showHotelModels
 * then replaces the list and stops the refresh spinner, as do showError and showNormal.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.HotelContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AdShopData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.HotelModelData;
import com.lanvalio.tjpt.presenter2.ShopPresenter;
import com.lanvalio.tjpt.ui.adapter.HotelModelAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HotelModelActivity extends BaseActivity<ShopPresenter> implements HotelContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    private HotelModelAdapter hotelModelAdapter;
    /**
     * Nothing in this class changes it, so it stays 1 and showHotelModels takes the replace
     * branch.
     */
    private int pageNum = 1;
    /**
     * Static, set by start() before launch; read again from the intent when the screen is
     * created, so a recreated process has it too.
     */
    private static AdShopData.DataBean shopData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_model;
    }

    @Override
    protected String getToolbarRightText() {
        return null;
    }

    @Override
    protected boolean showToolbarRight() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.hotel_model_txt);
    }

    @Override
    protected void onToolbarRightClick() {

    }

    /**
     * Always use this to open the screen, since the shop is passed in the static field and the
     * intent.
     */
    public static void start(Context context, AdShopData.DataBean shop) {
        shopData = shop;
        // The shop goes into the intent as an extra that initEventAndData reads back with
        // getSerializableExtra.
        context.startActivity(new Intent(context, HotelModelActivity.class).putExtra("shop", shop));
    }

    @Override
    protected void initEventAndData() {
        // Overwrites the static field from the intent; if the extra is absent shopData becomes
        // null and the id parse in onResume would throw.
        shopData = (AdShopData.DataBean) getIntent().getSerializableExtra("shop");
        // Load-more, auto load-more and overscroll are all off, so only pull-down refresh reaches
        // the listener below.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // getId is a string; Integer.parseInt throws NumberFormatException if it is not a
                // whole number.
                presenter.loadHotelModels(Integer.parseInt(shopData.getId()));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });

        hotelModelAdapter = new HotelModelAdapter(this);
        recyclerView.setAdapter(hotelModelAdapter);
        // The adapter shows this view whenever its data list is empty.
        View inflate = LayoutInflater.from(HotelModelActivity.this).inflate(R.layout.empty_view, null);
        hotelModelAdapter.setEmptyView(inflate);
        hotelModelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_preordain child act; position indexes the adapter's current
                // data, and the shop plus that model go to HotelCardListActivity.start.
                if (view.getId() == R.id.tv_preordain) {
                    HotelModelData data = hotelModelAdapter.getData().get(position);
                    HotelCardListActivity.start(HotelModelActivity.this, shopData, data);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after initEventAndData, so coming back from a
        // later screen reloads the list.
        presenter.loadHotelModels(Integer.parseInt(shopData.getId()));
    }

    @Override
    public void showError() {
        super.showError();
        // Here and in showNormal, finishRefresh stops the pull-down spinner whatever the outcome.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showNormal() {
        super.showNormal();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showHotelModels(List<HotelModelData> data) {
        smartRefreshLayout.finishRefresh();
        if (pageNum == 1) {
            // setNewData swaps in the new list, so a refresh never keeps stale items.
            hotelModelAdapter.setNewData(data);
        } else {
            hotelModelAdapter.addData(data);
        }
        hotelModelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotelList(AdShopData adShopData) {

    }

    @Override
    public void showHotelCardType(CardTypeBean chooseCardTypeBean) {

    }

    @Override
    public void onHotelBooked(BaseResponse<String> resp) {

    }

    @Override
    public void onHotelOrderGenerated(BaseResponse<String> response) {

    }
}
