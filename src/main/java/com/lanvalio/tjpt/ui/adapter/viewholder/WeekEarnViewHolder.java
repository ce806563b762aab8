/*
 * Row holder for a weekly earnings list with time, value and look text fields, which
 * WeekEarnViewHolder_ViewBinding assigns by id and later clears.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;

public class WeekEarnViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_look)
    TextView tvLook;

    public WeekEarnViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(itemView);
    }
}
