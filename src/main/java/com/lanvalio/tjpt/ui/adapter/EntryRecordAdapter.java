/*
 * Binds entry record items into the item_entory_record layout, showing title, start date, rank,
 * reward and a status label. The mode fixed at construction decides whether the rank or the
 * sign-up count is shown.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.EntryRecordBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.EntryRecordViewHolder;

public class EntryRecordAdapter extends BaseQuickAdapter<EntryRecordBean.DataBean, EntryRecordViewHolder> {
    private int mode;

    public EntryRecordAdapter(int mode) {
        super(R.layout.item_entory_record);
        this.mode = mode;
    }

    @Override
    protected void convert(@NonNull EntryRecordViewHolder helper, EntryRecordBean.DataBean item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(@NonNull EntryRecordViewHolder holder, EntryRecordBean.DataBean bean) {
        holder.setText(R.id.tv_record_intergal, bean.getTitle());
        holder.setText(R.id.tv_record_time, bean.getStartDate());
        holder.setText(R.id.tv_record_name,"名次："+ bean.getRankInd());
        // In mode 1 the sign-up count replaces the rank. Other modes show the rank but never touch
        // tv_sign_num, so its visibility stays as the layout defines it.
        if(mode == 1){
            holder.setText(R.id.tv_sign_num,"报名次数："+bean.getSignUpTimes());
            holder.setVisible(R.id.tv_sign_num,true);
            holder.setVisible(R.id.tv_record_name,false);
        }else {
            holder.setVisible(R.id.tv_record_name,true);
        }
        holder.setText(R.id.tv_record_reward, bean.getReward());
        // Putting the constant first lets a null status fall through. An unknown status leaves
        // tv_record_status unchanged.
        if ("sign_up".equals(bean.getCstatus())) {
            holder.setText(R.id.tv_record_status, "已报名");
        } else if ("wait".equals(bean.getCstatus())) {
            holder.setText(R.id.tv_record_status, "等待");
        } else if ("processing".equals(bean.getCstatus())) {
            holder.setText(R.id.tv_record_status, "进行中");
        } else if ("over".equals(bean.getCstatus())) {
            holder.setText(R.id.tv_record_status, "已结束");
        }
    }
}
