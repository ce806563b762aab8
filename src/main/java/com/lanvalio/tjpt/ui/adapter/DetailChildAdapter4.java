/*
 * Renders a list of StepInfoBean4 steps through BaseQuickAdapter: convert hands each item to
 * bindChild, which writes the step's name and an action label built from its action code and chip
 * amount into the item_detail_collection_child row.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CollectionDetailBean;

import java.util.List;

public class DetailChildAdapter4 extends BaseQuickAdapter<CollectionDetailBean.StepInfoBean4, DetailChildAdapter4.ChildViewHolder> {
    Context context;
    CollectionDetailBean detail;
    private List<CollectionDetailBean.StepInfoBean> steps;

    public DetailChildAdapter4(Context context) {
        super(R.layout.item_detail_collection_child);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull ChildViewHolder helper, CollectionDetailBean.StepInfoBean4 item) {
        // The library calls convert once per visible item, and all binding work lives in
        // bindChild.
        bindChild(helper, item);
    }

    protected void bindChild(@NonNull ChildViewHolder holder, CollectionDetailBean.StepInfoBean4 bean) {
        holder.setText(R.id.tv_number, bean.getName());
        // Codes are compared exactly and case-sensitively. RAISE and RAIS produce the same label,
        // and an action matching none of the codes leaves tv_level with whatever text it already
        // had.
        if (bean.getAction().equals("BET")) {
            // String concatenation appends the chip value to the label, so a BET with 200 chips
            // shows the label followed by 200.
            holder.setText(R.id.tv_level, "下分"+bean.getChips());
        }else if(bean.getAction().equals("CALL")) {
            holder.setText(R.id.tv_level, "跟分"+bean.getChips());
        }else if(bean.getAction().equals("FOLD")) {
            // FOLD and CHECK show only a label, without the chip amount.
            holder.setText(R.id.tv_level, "弃牌");
        }else if(bean.getAction().equals("CHECK")) {
            holder.setText(R.id.tv_level, "过牌");
        }else if(bean.getAction().equals("RAISE")) {
            holder.setText(R.id.tv_level, "加分"+bean.getChips());
        }else if(bean.getAction().equals("RAIS")) {
            holder.setText(R.id.tv_level, "加分"+bean.getChips());
        }else if(bean.getAction().equals("RAIS_1")) {
            holder.setText(R.id.tv_level, "1倍加分"+bean.getChips());
        }else if(bean.getAction().equals("RAIS_2")) {
            holder.setText(R.id.tv_level, "2倍加分"+bean.getChips());
        }else if(bean.getAction().equals("RAIS_3")) {
            holder.setText(R.id.tv_level, "3倍加分"+bean.getChips());
        }else if(bean.getAction().equals("RE_RAIS")) {
            holder.setText(R.id.tv_level, "再加分"+bean.getChips());
        }else if(bean.getAction().equals("ALLIN")) {
            holder.setText(R.id.tv_level, "全下"+bean.getChips());
        }

    }

    /**
     * The holder type this adapter declares; it adds nothing beyond BaseViewHolder.
     */
    class ChildViewHolder extends BaseViewHolder {
        public ChildViewHolder(View itemView) {
            super(itemView);
        }
    }
}
