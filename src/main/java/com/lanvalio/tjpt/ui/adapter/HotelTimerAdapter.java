/*
 * Lists hotel time slots in item_phone_type rows, writing each item's start time into the single
 * content text view. The Context argument is accepted but not stored.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.HotelTimeData;
import com.lanvalio.tjpt.ui.adapter.viewholder.AdVistoryViewHolder;

public class HotelTimerAdapter extends BaseQuickAdapter<HotelTimeData, AdVistoryViewHolder> {
    public HotelTimerAdapter(Context context) {
        super(R.layout.item_phone_type);
    }

    @Override
    protected void convert(@NonNull AdVistoryViewHolder helper, HotelTimeData item) {
        fillItem(helper, item);

    }

    protected void fillItem(@NonNull AdVistoryViewHolder holder, HotelTimeData item) {
        holder.setText(R.id.content, item.getStartTime());
    }
}
