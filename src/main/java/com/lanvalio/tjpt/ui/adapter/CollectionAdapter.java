/*
 * Shows each FavoriteBean.DataBean as one item_collection row, filling three text views with the
 * title, the cmname value and the start date. BaseQuickAdapter calls convert for each bound row,
 * and convert delegates to the protected fillItem so a subclass can change the binding.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.FavoriteBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.CollectionViewHolder;

public class CollectionAdapter extends BaseQuickAdapter<FavoriteBean.DataBean, CollectionViewHolder> {

    public CollectionAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(@NonNull CollectionViewHolder helper, FavoriteBean.DataBean item) {
        fillItem(helper,item);
    }

    protected void fillItem(@NonNull CollectionViewHolder helper,FavoriteBean.DataBean item){
        helper.setText(R.id.tv_collection_title,item.getTitle());
        helper.setText(R.id.tv_collection_content,item.getCmname());
        helper.setText(R.id.tv_collection_time,item.getStartDate());
    }
}
