/*
 * Shows recharge packages in item_rechar_setmeal: the title, two prices prefixed with "￥", a
 * remark and a cover image loaded through ImageLoader2. The row background is either a default
 * mipmap or a remote picture that Glide loads straight into the layout's background. The Context
 * given at construction drives those Glide requests.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.RecharSetMealViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;

import java.util.List;

public class RecharSetMealAdapter extends BaseQuickAdapter<RechargeSetMealBean.DataBean, RecharSetMealViewHolder> {

    /**
     * Passed to Glide.with, which ties background loads to this context.
     */
    private Context context;

    /**
     * The list may be null and is handed unchanged to BaseQuickAdapter.
     */
    public RecharSetMealAdapter(Context context, @Nullable List<RechargeSetMealBean.DataBean> data) {
        super(R.layout.item_rechar_setmeal, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull RecharSetMealViewHolder helper, RechargeSetMealBean.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull RecharSetMealViewHolder viewHolder, RechargeSetMealBean.DataBean databean) {
        viewHolder.setText(R.id.tv_ticket_title, databean.getTitle());
        viewHolder.setText(R.id.tv_ticket_money, "￥" + databean.getprice());
        viewHolder.setText(R.id.tv_voucher_price, "￥" + databean.getVoucherPrice());
        viewHolder.setText(R.id.tv_remark, databean.getRemark());
        // Remote paths are relative and get the application's appKey as a prefix, the same as the
        // background picture below.
        ImageLoader2.displayImage(MoliApplication.getInstance().appKey + databean.getCover(), (ImageView) viewHolder.getView(R.id.recharge_img));
        if (TextUtils.isEmpty(databean.getBgPic())) {
            // Clearing first cancels any Glide load still aimed at this recycled layout. Without
            // it, a late result from an earlier row could overwrite the default background set
            // next.
            Glide.with(context).clear((View) viewHolder.getView(R.id.item_layout));
            viewHolder.setBackgroundRes(R.id.item_layout, R.mipmap.group_blue_icon);
        } else {
            // Glide delivers the Drawable to this target, which sets it as the layout background
            // rather than an ImageView source. The target is bound to the layout, so a new load
            // for a recycled holder replaces the earlier one.
            ViewTarget<RelativeLayout, Drawable> target = new ViewTarget<RelativeLayout, Drawable>(viewHolder.getView(R.id.item_layout)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The transition is ignored and the drawable is applied at once, which matches
                    // dontAnimate() in the request. The request also center-crops, caches the
                    // transformed resource on disk and runs at high priority.
                    view.setBackground(resource);
                }
            };

            // The load uses context, so it is tied to that context's lifecycle. group_blue_icon is
            // passed to error(...), which covers the failure case.
            Glide
                    .with(context)
                    .load(MoliApplication.getInstance().appKey + databean.getBgPic())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.group_blue_icon)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .priority(Priority.HIGH)
                    )
                    .into(target);
        }

    }

}
