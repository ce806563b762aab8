/*
 * Binds exchange-detail records to rows of item_exchange_detail, one row per DataBean. convert
 * hands each item to fillItem, which copies the remark, value and deal time into the row's three
 * text views.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.ExchangeDetailBean;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeDetailActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.ExchangeDetailViewHolder;

import java.util.List;

public class ExchangeDetailAdapter extends BaseQuickAdapter<ExchangeDetailBean.DataBean, ExchangeDetailViewHolder> {

    ExchangeDetailActivity activity;

    /**
     * The data list may be null; the base adapter is then created without data.
     */
    public ExchangeDetailAdapter(@Nullable List<ExchangeDetailBean.DataBean> data, ExchangeDetailActivity activity) {
        super(R.layout.item_exchange_detail, data);
        this.activity = activity;

    }

    @Override
    protected void convert(@NonNull ExchangeDetailViewHolder helper, ExchangeDetailBean.DataBean item) {
        fillItem(helper, item);

    }

    /**
     * Protected and separate from convert, so a subclass can change how a row is filled without
     * touching the binding hook.
     */
    protected void fillItem(@NonNull ExchangeDetailViewHolder holder, ExchangeDetailBean.DataBean item) {
        holder.setText(R.id.exchange_name, item.getRemark());
        holder.setText(R.id.exchange_num, item.getValue());
        holder.setText(R.id.exchange_time, item.getDealTime());

    }


}
