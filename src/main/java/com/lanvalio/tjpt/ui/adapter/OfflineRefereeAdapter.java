/*
 * Lists referees with a logo and four labelled fields: duty, name, organization and years of work.
 * Rows use the adapter's own BaseViewHolder subclass, which adds nothing to the base holder.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.OfflineRefereeData;
import com.lanvalio.tjpt.utils.ImageLoader2;

public class OfflineRefereeAdapter extends BaseQuickAdapter<OfflineRefereeData, OfflineRefereeAdapter.RefereeViewHolder> {
    public OfflineRefereeAdapter() {
        super(R.layout.item_offline_referee);
    }

    @Override
    protected void convert(@NonNull RefereeViewHolder helper, OfflineRefereeData item) {

        fillItem(helper, item);
    }

    protected void fillItem(@NonNull RefereeViewHolder holder, OfflineRefereeData item) {

        // The logo is requested only when a path exists, from appKey followed by that path.
        if (!TextUtils.isEmpty(item.getLogo()))
            ImageLoader2.loadImage(MoliApplication.getInstance().appKey + item.getLogo(), (ImageView) holder.getView(R.id.iv_referee_img));
        holder.setText(R.id.tv_type, item.getDuty());
        holder.setText(R.id.tv_name, "姓名：" + item.getName());
        holder.setText(R.id.tv_mecha, "所属机构：" + item.getOrganization());
        // For example, yearsOfWork 5 shows "工作年限：5年".
        holder.setText(R.id.tv_years, "工作年限：" + item.getYearsOfWork() + "年");


    }

    /**
     * As a non-static inner class, its constructor also takes the enclosing adapter as a hidden
     * argument.
     */
    class RefereeViewHolder extends BaseViewHolder {

        public RefereeViewHolder(View view) {
            super(view);
        }
    }
}
