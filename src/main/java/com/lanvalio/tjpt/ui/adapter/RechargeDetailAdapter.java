/*
 * Binds recharge history records into item_recharge_detail: the record id prefixed with "NO.", a
 * success or failure label with its color, the creation time, a payment method label and the
 * content. The activity given at construction supplies the resources for the colors.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeDetailActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.RechargeDetailViewHolder;

import java.util.List;

public class RechargeDetailAdapter extends BaseQuickAdapter<RechargeDetailBean, RechargeDetailViewHolder> {
    /**
     * Used only to reach getResources() for the status text colors.
     */
    RechargeDetailActivity activity;
    public RechargeDetailAdapter(@Nullable List<RechargeDetailBean> data, RechargeDetailActivity activity) {
        super(R.layout.item_recharge_detail, data);
        this.activity = activity;
    }


    @Override
    protected void convert(@NonNull RechargeDetailViewHolder helper, RechargeDetailBean item) {
            bindItem(helper,item);
    }

    protected void bindItem(@NonNull RechargeDetailViewHolder viewHolder, RechargeDetailBean databean) {

        viewHolder.setText(R.id.pay_no,"NO."+databean.getId());
        // Only "pay_success" counts as success, shown in white. Any other status shows "充值失败" in
        // table_green. getStatus() must not be null because equals is called on it.
        if (databean.getStatus().equals("pay_success")){
            viewHolder.setText(R.id.pay_status,"充值成功");
            viewHolder.setTextColor(R.id.pay_status, activity.getResources().getColor(R.color.white));
        }else {
            viewHolder.setText(R.id.pay_status,"充值失败");
            viewHolder.setTextColor(R.id.pay_status,activity.getResources().getColor(R.color.table_green));
        }

        viewHolder.setText(R.id.pay_time,databean.getCreateTime());
        // Only "alipay" shows "支付宝支付", and every other value shows "微信支付". getPayMode() must not
        // be null.
        if (databean.getPayMode().equals("alipay")){
            viewHolder.setText(R.id.pay_type,"支付宝支付");
        }else {
            viewHolder.setText(R.id.pay_type,"微信支付");
        }
        viewHolder.setText(R.id.pay_name,databean.getContent());
    }
}
