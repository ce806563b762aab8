/*
 * Shows card-package entries in two row layouts chosen by each item's type. Type 0 shows a count
 * and, for some items, an extra button. Type 1 shows a value and an end time. Every row gets a
 * "使用" label and a button, both wired to the adapter's child-click callback. Backgrounds load from
 * appKey plus the item's photo path, or fall back to a bundled icon.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.ExchangeTicketViewHolder;

import java.util.List;

public class HotelCardAdapter extends BaseMultiItemQuickAdapter<CardTypeBean.DataBean, ExchangeTicketViewHolder> {

    private Context context;

    public HotelCardAdapter(Context context, List<CardTypeBean.DataBean> data) {
        super(data);
        this.context = context;
        // BaseMultiItemQuickAdapter reads each item's type and inflates the layout registered for
        // it here.
        addItemType(0, R.layout.item_card_type);
        addItemType(1, R.layout.item_card_pass);
    }

    @Override
    protected void convert(@NonNull ExchangeTicketViewHolder helper, CardTypeBean.DataBean item) {
        fillItem(helper, item);

    }

    protected void fillItem(@NonNull ExchangeTicketViewHolder holder, CardTypeBean.DataBean item) {
        holder.setText(R.id.tv_card_title, item.getName());
        // The holder's view type equals the item type its layout was chosen by, so each case fills
        // only the views that layout has.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_card_num, "X" + item.getNum());
                // The button shows when the item has an exchange ticket id, or else when its
                // qualification type is exactly "packAge". For example, an empty id with "packAge"
                // shows it and an empty id with "card" hides it. Every path sets the visibility,
                // so recycled rows are reset.
                if (!TextUtils.isEmpty(item.getExTicketId())){
                    holder.setVisible(R.id.card_chait_btn,true);
                }else {
                    if (!TextUtils.isEmpty(item.getQualiType())&&item.getQualiType().equals("packAge")){
                        holder.setVisible(R.id.card_chait_btn,true);
                    }else {
                        holder.setVisible(R.id.card_chait_btn,false);
                    }

                }
                break;
            case 1:
                // Appending "" forces text; a null end time is shown as "null".
                holder.setText(R.id.tv_card_num, item.getValue() + "");
                holder.setText(R.id.tv_card_time, item.getEndTime() + "");
                break;
        }

        holder.setText(R.id.tv_card_semd, "使用");
        holder.addOnClickListener(R.id.tv_card_semd);
        holder.addOnClickListener(R.id.card_chait_btn);
        // With no photo, pending loads on this view are cleared so a late image cannot cover the
        // default background.
        if (TextUtils.isEmpty(item.getBgPhoto())) {
            Glide.with(this.context).clear((View) holder.getView(R.id.bg_layout));
            holder.setBackgroundRes(R.id.bg_layout, R.mipmap.group_blue_icon);
        } else {
            ViewTarget<RelativeLayout, Drawable> target = new ViewTarget<RelativeLayout, Drawable>(holder.getView(R.id.bg_layout)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }
            };
            // Loads like the ticket cards but sets only an error image, which is also the bundled
            // icon.
            Glide.with(this.context)
                    .load(MoliApplication.getInstance().appKey + item.getBgPhoto()
                    ).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()
                    .error(R.mipmap.group_blue_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate().priority(Priority.HIGH))
                    .into(target);
        }


    }


}
