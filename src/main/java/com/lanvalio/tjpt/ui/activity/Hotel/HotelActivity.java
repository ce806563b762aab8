/*
 * Shows hotel shops from ShopPresenter in a pull-to-refresh list. initData wires the refresh
 * layout, the adapter and the child-click routing, then requests page 1. Responses arrive through
 * the HotelContract.View2 callbacks: showHotelList either replaces or appends rows, and showError
 * or showNormal stop the refresh indicators. pageNum is the state shared by the listener, the
 * request and the response, so each callback reads it to decide what a result means.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.Manifest;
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
import com.lanvalio.tjpt.ui.adapter.AdShopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Paged list of hotels with phone buttons; only showHotelList and the refresh-state callbacks
 * matter here, the other View2 callbacks are left empty.
 */
public class HotelActivity extends BaseActivity<ShopPresenter> implements HotelContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Page last requested; it starts at 1, is reset by a refresh, raised by load-more and lowered
     * by showError.
     */
    private int pageNum = 1;
    private AdShopAdapter adapter;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;

    String keyword = "";

    String[] requiredPermissions = {
            Manifest.permission.CALL_PHONE,
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.hotel_book_txt);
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

    }

    @Override
    protected void initData() {
        // With auto load-more and overscroll off, a new page is requested only by an explicit
        // pull-up past the end of the list.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first callback loads the next page, the second reloads from page 1; pageNum rises
        // before the response arrives, and showError lowers it again if that request fails.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                presenter.loadAdShops(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.loadAdShops(pageNum);
            }
        });
        adapter = new AdShopAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter shows this whenever its data list is empty, e.g. before the first response
        // or after an empty page 1.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(view);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read by position from the activity's adapter field, which is the same
                // adapter the callback receives.
                AdShopData.DataBean bean = HotelActivity.this.adapter.getData().get(position);
                // The two clickable children route differently: use_prerdain opens
                // HotelModelActivity with the whole bean, and tv_tel opens HotelDetailActivity
                // with only a title and the id as extras.
                if (view.getId() == R.id.use_prerdain) {
                    HotelModelActivity.start(HotelActivity.this, bean);
                } else if (view.getId() == R.id.tv_tel) {
                    Intent intent = new Intent(HotelActivity.this, HotelDetailActivity.class);
                    intent.putExtra("title", "酒店详情");
                    // The id is a String on the bean and is parsed here, so "15" becomes 15; a
                    // non-numeric id throws NumberFormatException.
                    intent.putExtra("id", Integer.parseInt(bean.getId()));
                    startActivity(intent);
                }
            }
        });
        // First load; pageNum is still 1, so showHotelList will replace the rows rather than
        // append to them.
        presenter.loadAdShops(pageNum);
    }


    @Override
    public void showError() {
        super.showError();
        // A failed load-more steps the page back, so the next one asks for the same page.
        if (pageNum > 1) {
            pageNum--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void showNormal() {
        // Stops both indicators whichever gesture started the request, since the layout may be in
        // either state; pageNum is left unchanged.
        super.showNormal();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void showHotelList(AdShopData data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Example: after pages 1 to 3, a refresh sets pageNum to 1, so this response replaces all
        // rows; a load-more from page 3 sets pageNum to 4, and its rows are appended.
        if (pageNum == 1) {
            adapter.setNewData(data.getContent());
        } else {
            adapter.addData(data.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHotelBooked(BaseResponse<String> bookResponse) {

    }

    @Override
    public void showHotelCardType(CardTypeBean bean) {

    }

    @Override
    public void showHotelModels(List<HotelModelData> list) {

    }

    @Override
    public void onHotelOrderGenerated(BaseResponse<String> response) {

    }

}
