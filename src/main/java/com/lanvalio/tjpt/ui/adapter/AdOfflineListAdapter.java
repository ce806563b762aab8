/*
 * Binds one competition registration row per bean. Each row shows the title, the remaining and
 * signed-up counts, the hour, a tag label and the cover. It also sets a status colour and a
 * selection background. A click on the row's main layout opens AdOfflineUserActivity with that
 * bean. AdOfflineAdapter creates one of these adapters for every group row.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.OfflineRegViewHolder;

/**
 * 列表数据
 */
public class AdOfflineListAdapter extends BaseQuickAdapter<TourGroupData.DataBean, OfflineRegViewHolder> {
    Context context;

    public AdOfflineListAdapter(Context context) {
        super(R.layout.item_offline_list);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull OfflineRegViewHolder holder, TourGroupData.DataBean item) {

        bindRegistration(holder, item);
    }


    protected void bindRegistration(@NonNull OfflineRegViewHolder holder, final TourGroupData.DataBean item) {

        holder.setText(R.id.tv_reg_title, item.getTitle());
        // The remaining count comes first; for example, 3 remaining and 10 signed up shows "3/10".
        holder.setText(R.id.tv_reg_day, item.getRemainderPeoples() + "/" + item.getSignUpPeoples());
        holder.setText(R.id.tv_reg_time, item.getHour());

        // The tag text is cleared when missing; colour is set only when present, so a recycled
        // row keeps the previous row's colour when it is missing.
        if (!TextUtils.isEmpty(item.getTag())) {
            holder.setText(R.id.tv_color_content, item.getTag() + "\n赛区");
        } else {
            holder.setText(R.id.tv_color_content, "");
        }

        // Color.parseColor expects a colour string such as "#FF0000" and throws
        // IllegalArgumentException for a format it does not know.
        if (item.getQrCodeColor() != null) {
            holder.setTextColor(R.id.tv_color_content, Color.parseColor(item.getQrCodeColor()));
        }

        if (!TextUtils.isEmpty(item.getCover())) {
            SimpleDraweeView mdraweeView = (SimpleDraweeView) holder.getView(R.id.tour_img);
            // Fresco loads the cover from the app key plus the relative path; the image is only
            // set when a cover exists.
            mdraweeView.setImageURI(MoliApplication.getInstance().appKey + item.getCover());
        }

        // The status picks the colour of the day count: wait gives white, sign_up green and
        // processing red; any other status leaves the colour as it was.
        if (item.getStatus().equals("wait")) {
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.white));
        } else if (item.getStatus().equals("sign_up")) {
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.tour_green));
        } else if (item.getStatus().equals("processing")) {
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.tour_red));
        }

        // sign_up and rebuy get the sign background image; any other or empty cm status gets the
        // rounded-corner drawable.
        if (!TextUtils.isEmpty(item.getCmStatus())) {
            if (item.getCmStatus().equals("sign_up") || item.getCmStatus().equals("rebuy")) {
                holder.setBackgroundRes(R.id.select_bg, R.mipmap.tour_sign_bg);
            } else {
                holder.setBackgroundRes(R.id.select_bg, R.drawable.tour_cornor_bg);
            }
        } else {
            holder.setBackgroundRes(R.id.select_bg, R.drawable.tour_cornor_bg);
        }
        RelativeLayout mlayout = (RelativeLayout) holder.getView(R.id.tour_main_layout);
        // The listener is replaced on every bind and captures the final item, so a recycled row
        // opens the bean it currently shows.
        mlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdOfflineUserActivity.start(context, item);
            }
        });
    }
}
