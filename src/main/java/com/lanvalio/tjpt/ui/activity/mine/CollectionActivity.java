/*
 * Shows the user's favorites in a pull-to-refresh list. initData wires up the refresh layout and
 * adapter, then asks FavoritePresenter for page 1. Results come back through showFavorite, which
 * replaces or appends rows depending on pageIndex, while the onLoad callbacks stop the refresh
 * spinner. A RefreshEvent of type "collection" on RxBus triggers a reload, and tapping a row opens
 * CollectionDetailActivity with that row's fields.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.core.event.RefreshEvent;
import com.lanvalio.tjpt.mvp.mine.CollectionContract.CollectionView;
import com.lanvalio.tjpt.presenter4.FavoritePresenter;
import com.lanvalio.tjpt.ui.adapter.CollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectionActivity extends BaseRootActivity<FavoritePresenter> implements CollectionView{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;

    private CollectionAdapter adapter;
    private View emptyView;


    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_collection_activity);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_collection_recyclerview;
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more is switched off here, so of the two listener paths below only the pull-down
        // refresh fires in practice.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incrementing before the request makes showFavorite see a pageIndex above 1, so
                // it appends instead of replacing.
                pageIndex++;
                presenter.loadFavorites(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes showFavorite replace the whole list with the first page.
                pageIndex = 1;
                presenter.loadFavorites(pageIndex);
            }
        });
        presenter.loadFavorites(pageIndex);

        // The subscription is handed to the presenter through addDisposable, so it is tracked
        // there and not in this activity.
        presenter.addDisposable(RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(refreshEvent -> onRefreshEvent(refreshEvent)));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda parameter shadows the field, so this.adapter is needed here. The position
        // indexes the adapter's current data, which is whatever showFavorite last set or appended.
        FavoriteBean.DataBean data = this.adapter.getData().get(position);
        CollectionDetailActivity.start(this,data.getTexasId(),data.getTitle(), data.getTexasNo(),data.getCmname(),data.getStartDate());
    }

    @Override
    protected void onRightClick() {

    }

    private void onRefreshEvent(RefreshEvent refreshEvent) {
        // This reloads the current pageIndex, not page 1. At pageIndex 1 the list is replaced; at
        // pageIndex 3 the result would be appended.
        if (refreshEvent.getType().equals("collection")) {
            presenter.loadFavorites(pageIndex);
        }
    }

    /**
     * Shared by the refresh listener, reload and the event handler; showFavorite reads it to
     * decide whether results replace or extend the list.
     */
    private int pageIndex = 1;

    @Override
    public void reload() {
        super.reload();
        presenter.loadFavorites(pageIndex);
    }

    @Override
    public void onLoadError() {
        super.onLoadError();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadEmpty() {
        super.onLoadEmpty();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 显示收藏列表
     * @param favoriteBean
     */
    @Override
    public void showFavorite(FavoriteBean favoriteBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Example: a pull-down sets pageIndex to 1, so setNewData swaps in the fresh list; a
        // load-more to page 2 would leave pageIndex at 2 and addData would append.
        if (pageIndex == 1) {
            adapter.setNewData(favoriteBean.getList());
        } else {
            adapter.addData(favoriteBean.getList());
        }
        // The empty view is inflated only once, after the first result arrives, and later results
        // reuse it.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showCollectionDetail(CollectionDetailBean bean) {

    }
}
