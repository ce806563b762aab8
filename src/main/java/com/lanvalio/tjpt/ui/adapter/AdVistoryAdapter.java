/*
 * Binds news items of AdVistoryData into item_advistory_adapter rows. Each row shows the title,
 * the creation time as given, the subtitle, and a cover image loaded from the app key plus the
 * cover path.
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

import java.util.List;

public class AdVistoryAdapter extends BaseQuickAdapter<AdVistoryData.newsData, AdVistoryViewHolder> {
    private Context context;

    public AdVistoryAdapter(Context context, List<AdVistoryData> data) {
        super(R.layout.item_advistory_adapter);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull AdVistoryViewHolder holder, AdVistoryData.newsData item) {
        bindNews(holder, item);
    }

    protected void bindNews(@NonNull AdVistoryViewHolder holder, AdVistoryData.newsData item) {
        holder.setText(R.id.tv_vistory_title, item.getTitle());
        // The creation time is shown exactly as the bean returns it, with no date formatting.
        holder.setText(R.id.tv_vistory_time, item.getCreateTime());
        holder.setText(R.id.tv_vistory_subtime, item.getSubTitle());

        ImageView imageView = (ImageView) holder.getView(R.id.iv_vistory_img);
        // The load runs on every bind, so a recycled row gets a new request for its own cover.
        ImageLoader2.display(MoliApplication.getInstance().appKey + item.getCover(), imageView);
    }
}
