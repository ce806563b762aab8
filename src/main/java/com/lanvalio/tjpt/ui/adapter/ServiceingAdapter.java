/*
 * Binds each news entry to one item_serving row, filling the title, creation time and subtitle
 * texts and loading the cover through ImageLoader2. The image address is the application's appKey
 * string with the entry's cover path appended, so a cover of "a.png" is requested as appKey
 * followed by "a.png".
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.ui.adapter.viewholder.AdVistoryViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;

public class ServiceingAdapter extends BaseQuickAdapter<AdVistoryData.newsData, AdVistoryViewHolder> {

    private Context context;

    public ServiceingAdapter(Context context) {
        super(R.layout.item_serving);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull AdVistoryViewHolder holder, AdVistoryData.newsData o) {
        bindNewsItem(holder, o);
    }

    /**
     * Protected so a subclass can change the row binding; convert only delegates here.
     */
    protected void bindNewsItem(@NonNull AdVistoryViewHolder holder, AdVistoryData.newsData item) {
        holder.setText(R.id.tv_vistory_title, item.getTitle());
        holder.setText(R.id.tv_vistory_time, item.getCreateTime());
        holder.setText(R.id.tv_vistory_subtime, item.getSubTitle());
        ImageLoader2.loadImage(MoliApplication.getInstance().appKey + item.getCover(),(ImageView) holder.getView(R.id.iv_vistory_img));
    }

}
