/*
 * Renders StepInfoBean3 entries in the same item_detail_collection_child layout that
 * DetailChildAdapter uses, and the BaseQuickAdapter base creates the holders and calls convert for
 * each item. fillChildHolder sets the step name and maps the action code to a label, adding the
 * chip count for every listed code except FOLD and CHECK. No ante text is shown.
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

public class DetailChildAdapter3 extends BaseQuickAdapter<CollectionDetailBean.StepInfoBean3, DetailChildAdapter3.ChildStep3ViewHolder> {
    Context context;
    private List<CollectionDetailBean.StepInfoBean> steps;
    CollectionDetailBean detailBean;

    public DetailChildAdapter3(Context context) {
        super(R.layout.item_detail_collection_child);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull ChildStep3ViewHolder baseViewHolder, CollectionDetailBean.StepInfoBean3 stepInfoBean2) {

        ChildStep3ViewHolder childStepViewHolder = baseViewHolder;
        fillChildHolder(childStepViewHolder, stepInfoBean2);


    }

    ;

    class ChildStep3ViewHolder extends BaseViewHolder {
        public ChildStep3ViewHolder(View view) {
            super(view);
        }
    }


    /**
     * getAction must not return null, because equals is called on its result in every comparison.
     */
    protected void fillChildHolder(@NonNull ChildStep3ViewHolder holder, CollectionDetailBean.StepInfoBean3 bean) {
        holder.setText(R.id.tv_number, bean.getName());
        // Matching is exact, case-sensitive and in order; a code not listed leaves tv_level
        // unchanged, so a recycled row keeps the label of the step it showed before.
        if (bean.getAction().equals("BET")) {
            holder.setText(R.id.tv_level, "下分" + bean.getChips());
        } else if (bean.getAction().equals("CALL")) {
            holder.setText(R.id.tv_level, "跟分" + bean.getChips());
        } else if (bean.getAction().equals("FOLD")) {
            holder.setText(R.id.tv_level, "弃牌");
        } else if (bean.getAction().equals("CHECK")) {
            holder.setText(R.id.tv_level, "过牌");
        } else if (bean.getAction().equals("RAISE")) {
            // RAISE and RAIS give the same label followed by the chip count.
            holder.setText(R.id.tv_level, "加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS")) {
            holder.setText(R.id.tv_level, "加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS_1")) {
            // The three RAIS_n codes differ only in the leading digit 1, 2 or 3, e.g. RAIS_3 with
            // 60 chips shows the digit 3, the label and then 60.
            holder.setText(R.id.tv_level, "1倍加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS_2")) {
            holder.setText(R.id.tv_level, "2倍加分" + bean.getChips());
        } else if (bean.getAction().equals("RAIS_3")) {
            holder.setText(R.id.tv_level, "3倍加分" + bean.getChips());
        } else if (bean.getAction().equals("RE_RAIS")) {
            holder.setText(R.id.tv_level, "再加分" + bean.getChips());
        } else if (bean.getAction().equals("ALLIN")) {
            // ALLIN is the last code tried; FOLD and CHECK are the only listed codes shown without
            // a number.
            holder.setText(R.id.tv_level, "全下" + bean.getChips());
        }

    }

}
