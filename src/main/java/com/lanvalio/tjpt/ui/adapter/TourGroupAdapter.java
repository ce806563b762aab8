/*
 * Binds each date group to a row that shows the date as its title and a nested vertical list of
 * that date's tournaments.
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

public class TourGroupAdapter extends BaseQuickAdapter<TourGroupData, OfflineRegViewHolder> {

    Context context;

    public TourGroupAdapter(Context context) {
        super(R.layout.tour_group_layout);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull OfflineRegViewHolder holder, TourGroupData o) {
        bindGroup(holder, o);
    }

    protected void bindGroup(@NonNull OfflineRegViewHolder holder, TourGroupData item) {
        holder.setText(R.id.group_title, item.getDate());

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_list);
        // A new inner adapter and layout manager are created on every bind, so a recycled group
        // row drops its previous inner list and shows only this group's entries.
        TourGourListAdapter adapter = new TourGourListAdapter(context);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, scroll gestures are handled by the outer list rather than the
        // inner one.
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setNewData(item.getCompetitionDtoList());
    }

}
