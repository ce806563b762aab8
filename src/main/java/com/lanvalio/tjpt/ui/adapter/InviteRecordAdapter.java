/*
 * Lists invitation records with the ticket name, remark, signed count and creation time. The count
 * is colored by its sign. The host activity is kept to resolve the two color resources.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.InviteRecordBean;
import com.lanvalio.tjpt.ui.activity.CardPackage.InviteRecordActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.CardTypeViewHolder;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordBean.DataBean, CardTypeViewHolder> {

    private InviteRecordActivity activity;

    public InviteRecordAdapter(@Nullable List<InviteRecordBean.DataBean> data, InviteRecordActivity activity) {
        super(R.layout.item_invite_record, data);
        this.activity = activity;

    }

    @Override
    protected void convert(@NonNull CardTypeViewHolder helper, InviteRecordBean.DataBean item) {
        fillItem(helper, item);

    }

    protected void fillItem(@NonNull CardTypeViewHolder holder, InviteRecordBean.DataBean item) {
        holder.setText(R.id.invite_name, item.getTicketName());
        holder.setText(R.id.invite_remark, item.getRemark());
        // Appending "" makes the count text, so setText does not take the number for a string
        // resource id.
        holder.setText(R.id.invite_num, item.getNum() + "");
        // Positive counts are red, zero and negative ones green: 5 is red, while 0 and -2 are
        // green.
        if (item.getNum() > 0) {
            holder.setTextColor(R.id.invite_num, activity.getResources().getColor(R.color.red));
        } else {
            holder.setTextColor(R.id.invite_num, activity.getResources().getColor(R.color.table_green));
        }
        holder.setText(R.id.invite_time, item.getCreateTime());
    }


}
