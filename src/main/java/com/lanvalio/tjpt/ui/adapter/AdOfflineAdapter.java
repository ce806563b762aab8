/*
 * Shows tour groups, one row per group. Each row's title is the group's date, and an inner
 * vertical RecyclerView lists that group's competition entries through its own
 * AdOfflineListAdapter.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.ui.adapter.viewholder.OfflineRegViewHolder;

public class AdOfflineAdapter extends BaseQuickAdapter<TourGroupData, OfflineRegViewHolder> {
    Context context;

    public AdOfflineAdapter(Context context) {
        super(R.layout.ad_offline_layout);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull OfflineRegViewHolder holder, TourGroupData item) {

        bindGroup(holder, item);
    }

    protected void bindGroup(@NonNull OfflineRegViewHolder holder, TourGroupData item) {
        holder.setText(R.id.group_title, item.getDate());

        RecyclerView recyclerListView = (RecyclerView) holder.getView(R.id.recycler_list);

        // A fresh inner adapter is made on every bind, so a recycled row never keeps the previous
        // group's list.
        AdOfflineListAdapter offlayAdapter = new AdOfflineListAdapter(context);

        recyclerListView.setAdapter(offlayAdapter);
        recyclerListView.setLayoutManager(new LinearLayoutManager(context));


        // Scrolling is left to the outer list, so the inner list does not consume scroll gestures
        // itself.
        recyclerListView.setNestedScrollingEnabled(false);

        // The data is passed last, once the adapter and layout manager are attached.
        offlayAdapter.setNewData(item.getCompetitionDtoList());
    }
}
