/*
 * Binds each weekly earning entry to a row showing its date and its earning followed by the letter
 * P, for example 120 as "120P".
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.EarningWeekBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.WeekEarnViewHolder;

public class WeekEarnAdapter extends BaseQuickAdapter<EarningWeekBean, WeekEarnViewHolder> {
    public WeekEarnAdapter() {
        super(R.layout.item_earning_week);
    }

    @Override
    protected void convert(@NonNull WeekEarnViewHolder holder, EarningWeekBean o) {
        bindEarning(holder, o);
    }

    protected void bindEarning(@NonNull WeekEarnViewHolder holder, EarningWeekBean item) {
        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_value, item.getEarning() + "P");

        // Registers tv_look so taps on it reach the adapter's item-child click listener instead of
        // the row click.
        holder.addOnClickListener(R.id.tv_look);
    }


}
