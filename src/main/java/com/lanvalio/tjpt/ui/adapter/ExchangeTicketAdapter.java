/*
 * Renders exchangeable tickets as cards with one of two bodies per item. Items carrying ticket
 * action info show a radio group for paying with integral or with tickets. The other items show a
 * plain value text. Choosing a radio button reports the choice through a static setter on
 * ExchangeActivity rather than through this adapter. Each card's background is a remote image
 * addressed by the application's appKey plus the item's photo path, with a bundled icon shown
 * while it loads and when it fails.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.ExchangeTicketBean;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.ExchangeTicketViewHolder;

public class ExchangeTicketAdapter extends BaseQuickAdapter<ExchangeTicketBean.DataBean, ExchangeTicketViewHolder> {

    private Context context;

    public ExchangeTicketAdapter(Context context) {
        super(R.layout.item_exchange_ticket);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull ExchangeTicketViewHolder helper, ExchangeTicketBean.DataBean item) {
        fillItem(helper, item);

    }

    protected void fillItem(@NonNull ExchangeTicketViewHolder holder, ExchangeTicketBean.DataBean item) {
        holder.setText(R.id.tv_ticket_title, item.getName());
        // Rows are recycled, so both branches set the size and visibility of the radio group and
        // the value text; otherwise a reused view would keep the previous item's body.
        if (item.getTicketActionInfo() != null) {
            holder.setText(R.id.tv_ticket_intergal, "获奖积分x" + item.getValue());
            holder.setText(R.id.tv_ticket_number, item.getTicketActionInfo().getFromTicketName() + "*" + item.getTicketActionInfo().getFromTicketNum());

            // Restores full width and wrap-content height, undoing the 0×0 size the other branch
            // may have left on this recycled view.
            ViewGroup.LayoutParams params = holder.getView(R.id.rg_sign_group).getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getView(R.id.rg_sign_group).setLayoutParams(params);

            holder.setVisible(R.id.tv_ticket_tx, false);
            holder.setVisible(R.id.rg_sign_group, true);
            RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.rg_sign_group);
            // A new listener replaces the previous item's one on every bind. The checked ids are
            // the same views that show the integral and ticket texts, so those text views are
            // themselves the radio buttons.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.tv_ticket_intergal:
                            ExchangeActivity.setCheckType("integral");
                            break;
                        case R.id.tv_ticket_number:
                            ExchangeActivity.setCheckType("ticket");
                            break;
                    }
                }
            });
        } else {
            // Appending "" turns the value into text, so setText shows it rather than treating a
            // number as a string resource id.
            holder.setText(R.id.tv_ticket_tx, item.getValue() + "");

            ViewGroup.LayoutParams params = holder.getView(R.id.rg_sign_group).getLayoutParams();
            // setVisible(false) leaves the view INVISIBLE and still taking space, so the group is
            // also shrunk to zero size to free that room in the card.
            params.width = 0;
            params.height = 0;
            holder.getView(R.id.rg_sign_group).setLayoutParams(params);

            holder.setVisible(R.id.rg_sign_group, false);
            holder.setVisible(R.id.tv_ticket_tx, true);
        }

        // Taps on tv_ticket_money go to the adapter's child-click listener, which receives the
        // tapped item's position.
        holder.addOnClickListener(R.id.tv_ticket_money);
        // Clearing any Glide request on this recycled view stops a late image from an earlier item
        // from replacing the default background.
        if (TextUtils.isEmpty(item.getBgPhoto())) {
            Glide.with(this.context).clear((View) holder.getView(R.id.bg_layout));
            holder.setBackgroundRes(R.id.bg_layout, R.mipmap.group_blue_icon);
        } else {
            // A custom ViewTarget is needed because the image becomes a RelativeLayout's
            // background, not an ImageView's content. Binding the target to the view lets Glide
            // cancel its old request when the view is loaded again.
            ViewTarget<RelativeLayout, Drawable> target = new ViewTarget<RelativeLayout, Drawable>(holder.getView(R.id.bg_layout)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }
            };
            // RESOURCE caching stores the decoded, center-cropped image on disk. The same icon
            // serves as placeholder, fallback and error image, so the card shows it while loading
            // and when the load fails.
            Glide.with(this.context)
                    .load(MoliApplication.getInstance().appKey + item.getBgPhoto()
                    ).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()
                    .placeholder(R.mipmap.group_blue_icon).fallback(R.mipmap.group_blue_icon)
                    .error(R.mipmap.group_blue_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate().priority(Priority.HIGH))
                    .into(target);
        }


    }


}
