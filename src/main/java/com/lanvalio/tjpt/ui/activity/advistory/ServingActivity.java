/*
 * Lists news items for the module named by the intent's module extra, in a pull-to-refresh list
 * with load-more turned off. initData asks the presenter to load, and the result arrives in
 * showNewsAndBanners, which fills the adapter; pulling down sends the same request again. Tapping
 * a row opens AdVistoryDetailActivity with the row's id and this screen's title extra, which is
 * also the toolbar title.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.OffLineRegData;
import com.lanvalio.tjpt.contract.competition.AdVisitContract;
import com.lanvalio.tjpt.presenter3.AdPresenter;
import com.lanvalio.tjpt.ui.adapter.ServiceingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 *时事政策兼容咨询列表
 */

public class ServingActivity extends BaseActivity<AdPresenter> implements AdVisitContract.View2 {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;
    private ServiceingAdapter adapter;
    private List<AdVistoryData.newsData> newsList;
    private View emptyView;

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        // This is null when the caller gave no title extra; the same value is forwarded to the
        // detail screen.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_serviceing_layout;
    }

    @Override
    protected void initData() {
        // Bounce, over-drag and both load-more switches are turned off, so the layout supports
        // only pull-down refresh.
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//刷新事件
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh repeats the initial request with the same module extra; nothing is
                    // paged, so each response replaces the whole list.
                    presenter.loadAdVistory(getIntent().getStringExtra("module"));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        adapter = new ServiceingAdapter(this);


        recyclerView.setAdapter(adapter);

        // This empty view shows until the first response. showNewsAndBanners then installs a fresh
        // one, because the emptyView field is still null at that point.
        View view=LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list last passed to
                // setNewData.
                AdVistoryData.newsData item= (AdVistoryData.newsData) adapter.getData().get(position);
                Intent intent=new Intent(ServingActivity.this,AdVistoryDetailActivity.class);
                intent.putExtra("title",getIntent().getStringExtra("title"));
                intent.putExtra("id",item.getId());
                startActivity(intent);

            }
        });
        presenter.loadAdVistory(getIntent().getStringExtra("module"));


    }



    /**
     * Both load hooks stop the refresh indicator, so it ends as soon as a request begins as well
     * as when it finishes.
     */
    @Override
    public void onLoadStart() {
        super.onLoadStart();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadEnd() {
        super.onLoadEnd();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 提交只兼容记录回调
     * @param advisory
     */
    @Override
    public void onVisitorRegistered(BaseResponse<String> advisory) {

    }

    /**
     * 离线登记信息回调
     * @param specialOffline
     */
    @Override
    public void showOffLineRegs(List<OffLineRegData> specialOffline) {

    }

    /**
     * 加载时事咨询政策成功回调
     * @param adVistoryData
     */
    @Override
    public void showNewsAndBanners(AdVistoryData adVistoryData) {
        // newsList keeps the latest items, while setNewData replaces the adapter's rows; an empty
        // list makes the adapter show its empty view.
        smartRefreshLayout.finishRefresh();
        newsList=adVistoryData.getNewsList();
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            adapter.setEmptyView(emptyView);
        }
        adapter.setNewData(adVistoryData.getNewsList());
    }
}
