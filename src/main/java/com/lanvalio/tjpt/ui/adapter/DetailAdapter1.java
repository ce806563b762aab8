/*
 * Shows each StepInfoBean as a row of item_detail_collection_1, and the BaseQuickAdapter base
 * creates the holders and calls convert per item. fillStepHolder writes the step's name and an
 * optional ante note. It then sets a label chosen by matching the action string against a fixed
 * set of codes.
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

public class DetailAdapter1 extends BaseQuickAdapter<CollectionDetailBean.StepInfoBean, DetailAdapter1.StepInfoViewHolder> {
    Context context;
    private List<CollectionDetailBean.StepInfoBean> steps;
    CollectionDetailBean detailBean;

    public DetailAdapter1(Context context) {
        super(R.layout.item_detail_collection_1);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull StepInfoViewHolder baseViewHolder, CollectionDetailBean.StepInfoBean stepInfoBean) {

        StepInfoViewHolder holder = baseViewHolder;
        fillStepHolder(holder, stepInfoBean);

    }

    ;

    class StepInfoViewHolder extends BaseViewHolder {
        public StepInfoViewHolder(View view) {
            super(view);
        }
    }


    /**
     * getAction is called directly with equals, so it must return a non-null string for every
     * bound step.
     */
    protected void fillStepHolder(@NonNull StepInfoViewHolder holder, CollectionDetailBean.StepInfoBean bean) {
        holder.setText(R.id.tv_number, bean.getName());
        // The ante text is shown only when it is positive and cleared otherwise.
        if (bean.getAnte() > 0) {
            // E.g. an ante of 5 shows "(5ante)", with no space before the word.
            holder.setText(R.id.tv_ante, "(" + bean.getAnte() + "ante)");
        } else {
            holder.setText(R.id.tv_ante, "");
        }
        // Codes are matched exactly and case-sensitively in this order; FOLD and CHECK show no
        // chip count. An action outside the listed codes leaves tv_level untouched, so a recycled
        // row keeps the label of the step it showed before.
        if (bean.getAction().equals("BET")) {
            holder.setText(R.id.tv_level, "下分" + bean.getChips());
        } else if (bean.getAction().equals("CALL")) {
            holder.setText(R.id.tv_level, "跟分" + bean.getChips());
        } else if (bean.getAction().equals("FOLD")) {
            holder.setText(R.id.tv_level, "弃牌");
        } else if (bean.getAction().equals("CHECK")) {
            holder.setText(R.id.tv_level, "过牌");
        } else if (bean.getAction().equals("RAISE")) {
            // RAISE and the shorter RAIS code produce the same label and chip count.
            holder.setText(R.id.tv_level, "加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS")) {
            holder.setText(R.id.tv_level, "加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS_1")) {
            // The RAIS_1 to RAIS_3 codes differ only in the multiplier digit placed before the
            // shared label, which is followed by the chip count.
            holder.setText(R.id.tv_level, "1倍加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS_2")) {
            holder.setText(R.id.tv_level, "2倍加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS_3")) {
            holder.setText(R.id.tv_level, "3倍加分" + bean.getChips());
        } else if (bean.getAction().equals("RE_RAIS")) {
            holder.setText(R.id.tv_level, "再加分" + bean.getChips());
        } else if (bean.getAction().equals("ALLIN")) {
            holder.setText(R.id.tv_level, "全下" + bean.getChips());
        }

    }


}
