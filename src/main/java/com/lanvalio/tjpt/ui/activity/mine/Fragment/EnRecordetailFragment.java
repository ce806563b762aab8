/*
 * Shows one entry record's detail and lets the user toggle its favorite mark. initData takes the
 * title from the host EntryRecordDetailActivity and wires the favorite icon's clicks. The host
 * then pushes data in through showDetail, which fills the header and list, and showCollectState,
 * which stores the bean and the current state. A click calls the host's markEntry, and
 * updateCollect later records the new state and swaps the icon.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;
import com.lanvalio.tjpt.contract.FavoriteContract;
import com.lanvalio.tjpt.presenter4.CollectionPresenter;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordDetailActivity;
import com.lanvalio.tjpt.ui.adapter.EntryRecordDetailAdapter;

import java.util.concurrent.TimeUnit;

public class EnRecordetailFragment extends BaseFragment<CollectionPresenter> implements FavoriteContract.View2 {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private EntryRecordDetailAdapter adapter;

    @BindView(R.id.tv_table_name)
    TextView tvTableName;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.fav_img)
    ImageView faveImg;
    @BindView(R.id.tv_table_time)
    TextView tvTableTime;
    @BindView(R.id.tv_competion_name)
    TextView tvCompetionName;

    /**
     * Null until showCollectState runs; isFavReady relies on this to ignore clicks made before
     * data arrives.
     */
    private CollectionDetailBean detailBean;
    EntryRecordDetailActivity activity;

    /**
     * Favorite state sent with each click; it starts at 0 and is changed only by showCollectState
     * and updateCollect.
     */
    private int collectState = 0;

    public static EnRecordetailFragment newInstance(){
        Bundle bundle = new Bundle();
        EnRecordetailFragment fragment = new EnRecordetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enrecord_detail;
    }

    @Override
    protected void initData() {
        // The cast assumes the host is an EntryRecordDetailActivity; any other host throws
        // ClassCastException here.
        activity = (EntryRecordDetailActivity) getActivity();
        tvCompetionName.setText(activity.title);

        // throttleFirst passes the first click and drops others within the next second, so a
        // double tap makes a single markEntry call. The subscription is registered with the
        // presenter through addDisposable.
        presenter.addDisposable(RxView.clicks(faveImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isFavReady(o))
                .subscribe(o -> onFavClick(o)));

    }

    private boolean isFavReady(Object o) {
        return presenter != null && detailBean != null;
    }

    private void onFavClick(Object o) {
        // detailBean is set only by showCollectState; isFavReady drops clicks made before that
        // call.
        activity.markEntry(detailBean.getTexasId(),collectState);
    }

    @Override
    public void onFavoriteAdded(BaseResponse<String> response) { }

    @Override
    public void onFavoriteRemoved(BaseResponse<String> response) { }

    @Override
    public void showFavorite(FavoriteBean bean) {

    }


    @Override
    public void showCollectionDetail(CollectionDetailBean bean) {


    }
    public void setLoading(boolean show) {
    }

    /**
     * Builds a new layout manager and adapter on every call, so a repeated call replaces the list
     * instead of adding to it.
     */
    public void showDetail(CollectionDetailBean bean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EntryRecordDetailAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        tvTableName.setText(bean.getTitle());
        tvTableNum.setText("赛局编号:" + bean.getTexasNo());
        tvTableTime.setText(bean.getStartTime());

        adapter.setDetail(bean);
    }

    public void showCollectState(CollectionDetailBean bean) {
        detailBean = bean;
        collectState = bean.getIsCollect();
        // Only 0 shows the unselected icon; any other value, such as 1 or 2, shows the selected
        // one.
        if (bean.getIsCollect() == 0) {
            faveImg.setBackgroundResource(R.mipmap.favetor_noselect);
        } else {
            faveImg.setBackgroundResource(R.mipmap.favtor_select);
        }
    }

    public void updateCollect(int state)
    {
        this.collectState = state;
        // Here only 1 shows the selected icon; 0 or any other value shows the unselected one.
        if(collectState == 1)
        {
            faveImg.setBackgroundResource(R.mipmap.favtor_select);
        }
        else
        {
            faveImg.setBackgroundResource(R.mipmap.favetor_noselect);
        }
    }
}
