/*
 * Shows card-pack entries in two layouts, chosen by item type: type 0 shows a count, and type 1
 * shows a value and an end time. Every card sets whether the split and transfer buttons are
 * visible, and labels the transfer button by card type. Chit cards that have an update date also
 * show a validity end date. The background is loaded with Glide, or falls back to a default icon.
 * Button clicks go through BaseQuickAdapter's item-child click callback.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.CardTypeViewHolder;
import com.lanvalio.tjpt.utils.CountDownHelper;

import java.util.List;

/**
 * Function:卡列表数据
 */
public class CardTypeAdapter extends BaseMultiItemQuickAdapter<CardTypeBean.DataBean, CardTypeViewHolder> {
    FragmentActivity activity;

    public CardTypeAdapter(FragmentActivity activity,List<CardTypeBean.DataBean> data){
        // BaseMultiItemQuickAdapter picks each row's layout from the bean's item type, using the
        // types registered below.
        super(data);
        this.activity=activity;

        // Type 0 uses item_card_type and type 1 uses item_card_pass.
        addItemType(0, R.layout.item_card_type);
        addItemType(1, R.layout.item_card_pass);
    }

    @Override
    protected void convert(@NonNull CardTypeViewHolder helper, CardTypeBean.DataBean item) {

        bindCard(helper, item);
    }

    protected void bindCard(@NonNull CardTypeViewHolder holder, CardTypeBean.DataBean item) {
        holder.setText(R.id.tv_card_title, item.getName());

        // The view type equals the registered item type, so each case only sets views that exist
        // in its own layout.
        switch (holder.getItemViewType()) {
            case 0:

                holder.setText(R.id.tv_card_num, "X" + item.getNum());
                break;
            case 1:
                // Concatenating with an empty string makes both values text before they are set.
                holder.setText(R.id.tv_card_num, ""+item.getValue());
                holder.setText(R.id.tv_card_time, ""+item.getEndTime());
                break;
        }

        if(item.isSplit()){
            holder.setVisible(R.id.card_chait_btn, true);
        }else{
            holder.setVisible(R.id.card_chait_btn, false);
        }

        if(item.isTransfer()){
            holder.setVisible(R.id.tv_card_semd, true);
        }else{
            holder.setVisible(R.id.tv_card_semd, false);
        }


        // Hidden on every bind, so a recycled row does not keep a date from an earlier chit card.
        holder.setVisible(R.id.valid_period, false);

        if(item.getType().equals("chit")){
            holder.setText(R.id.tv_card_semd, "赠送");

            if(item.getUpdateDate()!=null){
                // launchCount days converted to seconds; for example, launchCount 7 gives
                // 7*24*3600 = 604800.
                long lcount = (MoliApplication.getInstance().launchCount * 24 * 3600);
                // The update date is converted to Unix seconds, so that the day offset can be
                // added to it.
                long endTime = CountDownHelper.toUnixSeconds(item.getUpdateDate()).intValue();

                holder.setVisible(R.id.valid_period, true);

                // Validity end equals the update time plus launchCount days; otherwise the period
                // view stays hidden.
                holder.setText(R.id.valid_period,"本券有效使用日期至："+CountDownHelper.formatSecondsToDate((endTime + lcount)));
            }

        }else{
            // Every type other than chit gets the other label.
            holder.setText(R.id.tv_card_semd, "邀请");
        }

        holder.addOnClickListener(R.id.tv_card_semd);
        holder.addOnClickListener(R.id.card_chait_btn);

        if(TextUtils.isEmpty(item.getBgPhoto())){
            // Clearing the Glide request on the layout stops an older load from replacing the
            // default background later.
            Glide.with(activity).clear((View) holder.getView(R.id.bg_layout));
            holder.setBackgroundRes(R.id.bg_layout, R.mipmap.group_blue_icon);
        }else{

            // The target is bound to the layout, so a new load for a recycled holder replaces the
            // earlier one.
            ViewTarget<RelativeLayout, Drawable> target = new ViewTarget<RelativeLayout, Drawable>(holder.getView(R.id.bg_layout)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation){

                    // view is the RelativeLayout given to the target; the drawable becomes its
                    // background, not an image source.
                    view.setBackground(resource);
                }
            };

             // The request centre-crops, falls back to the same default icon on error, caches the
             // transformed resource on disk, skips animation and runs at high priority.
             Glide.with(activity)
                    .load(MoliApplication.getInstance().appKey+item.getBgPhoto())
                    .apply(new RequestOptions().centerCrop().error(R.mipmap.group_blue_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().priority(Priority.HIGH))
                    .into(target);

        }
    }


}
