/*
 * Binds each transfer record to a row with a direction label, a colored amount and the deal time,
 * choosing incoming or outgoing by the sign of the balance.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.TransListBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.TransDetailViewHolder;
import com.lanvalio.tjpt.utils.CommonUtils;

import java.util.List;

public class TransdetailAdapter extends BaseQuickAdapter<TransListBean.DataBean, TransDetailViewHolder> {
    public TransdetailAdapter(@Nullable List data) {
        super(R.layout.item_trans_detail, data);
    }

    @Override
    protected void convert(@NonNull TransDetailViewHolder holder, TransListBean.DataBean o) {
        bindTransaction(holder, o);
    }

    protected void bindTransaction(@NonNull TransDetailViewHolder holder, TransListBean.DataBean item) {
        // Only a positive balance counts as incoming. It is labelled with the sender's member name
        // and gets a "+" before the formatted amount, so 50 shows as "+" followed by
        // formatMoney(50). Zero and negative balances take the outgoing branch, with the
        // receiver's name, the lose color and no added sign.
        if (item.getBalance() > 0) {
            holder.setText(R.id.tv_trans_name, "转入 - " + item.getMemberName());
            holder.setTextColor(R.id.tv_trans_value, MoliApplication.getInstance().getResources().getColor(R.color.chips_color_win));
            holder.setText(R.id.tv_trans_value, "+" + CommonUtils.formatMoney(item.getBalance()));

        } else {
            holder.setText(R.id.tv_trans_name, "转出 - " + item.getReceiveMemberName());
            holder.setTextColor(R.id.tv_trans_value, MoliApplication.getInstance().getResources().getColor(R.color.chips_color_lose));
            holder.setText(R.id.tv_trans_value, CommonUtils.formatMoney(item.getBalance()));
        }
        holder.setText(R.id.tv_trans_time, item.getDealTime());
    }

}
