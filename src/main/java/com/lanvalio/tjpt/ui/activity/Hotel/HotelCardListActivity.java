/*
 * Lists hotel cards from presenter.loadShopCards page by page and passes the chosen card on to
 * booking. start stores the shop and hotel in static fields, onResume loads page 1, and
 * showHotelCardType fills or extends the adapter. Tapping a card's tv_card_semd child opens
 * HotelCheckInActivity with the stored shop and hotel plus that card. Paging follows the pageNum
 * scheme of the refresh listener: it is raised by load-more, reset by refresh and lowered again by
 * showError.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeDetailActivity;
import com.lanvalio.tjpt.ui.adapter.HotelCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HotelCardListActivity extends BaseActivity<ShopPresenter> implements HotelContract.View2 {

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    private HotelCardAdapter adapter;
    private int pageNum = 1;
    private List<CardTypeBean.DataBean> cardList;
    /**
     * These are static rather than intent extras, so they keep the values of the last start call
     * for the life of the process and are null until start has run once.
     */
    private static AdShopData.DataBean selectedShop;
    private static HotelModelData selectedHotel;

    public static void start(Context context, AdShopData.DataBean shop, HotelModelData hotel) {
        selectedShop = shop;
        selectedHotel = hotel;
        Intent intent = new Intent(context, HotelCardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hotel_card;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.hotel_card_txt);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(this, ExchangeDetailActivity.class));
    }

    @Override
    protected void initData() {
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every request passes "3" unchanged as the second argument; only the page number varies.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                presenter.loadShopCards(pageNum, "3");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.loadShopCards(pageNum, "3");
            }
        });
        // Rows are supplied later by setNewData and addData in showHotelCardType.
        adapter = new HotelCardAdapter(this, cardList);
        recyclerView.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter passed to the callback and is cast to the card
                // bean type that adapter holds.
                CardTypeBean.DataBean bean = (CardTypeBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_card_semd) {
                    // The card is sent along with the shop and hotel held from start, so those
                    // must be set for the booking screen to build its request.
                    HotelCheckInActivity.start(HotelCardListActivity.this, selectedShop, selectedHotel, bean);
                }
            }
        });
    }

    /**
     * Reloads page 1 on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // initData issues no request, so this is also the first load; returning to this screen
        // from a booking refreshes the list the same way.
        pageNum = 1;
        presenter.loadShopCards(pageNum, "3");
    }

    /**
     * A failed page load: a load-more steps the page back, so the next one asks for the same page.
     */
    @Override
    public void showError() {
        super.showError();
        if (pageNum > 1) {
            pageNum--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showHotelCardType(CardTypeBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // cardList keeps only the latest page, not the accumulated rows shown by the adapter.
        cardList = bean.getList();
        if (bean.getList().size() > 0) {
            for (CardTypeBean.DataBean card : bean.getList()) {
                // Maps the string type to the adapter's int type: "pass" gives 1 and every other
                // value gives 0; the comparison is case-sensitive, so "PASS" also gives 0.
                if (card.getType().equals("pass")) {
                    card.setIntType(1);
                } else {
                    card.setIntType(0);
                }
            }
        }
        // Page 1, from onResume or a refresh, replaces the rows; later pages append, e.g. a
        // load-more from page 2 sets pageNum to 3, and its cards are added below.
        if (pageNum == 1) {
            adapter.setNewData(bean.getList());
        } else {
            adapter.addData(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHotelList(AdShopData data) {

    }

    @Override
    public void onHotelBooked(BaseResponse<String> bookResponse) {

    }

    @Override
    public void showHotelModels(List<HotelModelData> list) {

    }

    @Override
    public void onHotelOrderGenerated(BaseResponse<String> response) {

    }
}
