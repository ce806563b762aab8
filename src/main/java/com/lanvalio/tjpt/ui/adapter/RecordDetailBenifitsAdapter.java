/*
 * Binds a game record's insurance entries through BaseQuickAdapter, with convert passing each row
 * to bindItem. The caller chooses the row layout.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.bean.GameRecordDetailBean;

/**
 * Insurance list for a game record. The layout comes from the caller.
 */
public class RecordDetailBenifitsAdapter extends BaseQuickAdapter<GameRecordDetailBean.InsuranceListBean, RecordDetailBenifitsAdapter.InsuranceViewHolder> {
    Context context;

    /**
     * BaseQuickAdapter inflates the given layout resource for each row.
     */
    public RecordDetailBenifitsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull InsuranceViewHolder helper, GameRecordDetailBean.InsuranceListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull InsuranceViewHolder viewHolder, GameRecordDetailBean.InsuranceListBean databean) {


    }

    class InsuranceViewHolder extends BaseViewHolder {
        public InsuranceViewHolder(View view) {
            super(view);
        }
    }
}
