/*
 * Binds each tournament entry to a row showing its title, remaining and registered counts, start
 * hour, cover and a live countdown to registration close. The seconds left are the start time plus
 * the sign-up window minus the server time. A positive value starts a one-second countdown whose
 * timer is kept in the deadline view's tag, so the next bind of that recycled row can cancel it.
 * Status strings then recolor or hide the deadline, the cm status picks the background, and
 * tapping the row opens MttActivity for the entry's id.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.injection.AbstractCountDownTimer;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.ui.activity.bisai.MttActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.OfflineRegViewHolder;
import com.lanvalio.tjpt.utils.CountDownHelper;
import com.lanvalio.tjpt.utils.DeviceInfo;

public class TourGourListAdapter extends BaseQuickAdapter<TourGroupData.DataBean, OfflineRegViewHolder> {

    Context context;

    public TourGourListAdapter(Context context) {
        super(R.layout.item_tour_list);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull OfflineRegViewHolder holder, TourGroupData.DataBean o) {
        bindGroupItem(holder, o);
    }

    long refreshIntervalSeconds = 1800;

    protected void bindGroupItem(@NonNull OfflineRegViewHolder holder, TourGroupData.DataBean item) {
        holder.setText(R.id.tv_reg_title, item.getTitle() + "");
        holder.setText(R.id.tv_reg_day, item.getRemainderPeoples() + "/" + item.getSignUpPeoples());
        holder.setText(R.id.tv_reg_time, item.getHour());

        // Both times are narrowed to int seconds with intValue. If the start time is null, stime
        // stays 0 and the rest time is just the sign-up window minus the server seconds.
        long servertime = CountDownHelper.toUnixSeconds(item.getCurTime()).intValue();
        int stime = 0;
        if (item.getStartTime() != null) {
            stime = CountDownHelper.toUnixSeconds(item.getStartTime()).intValue();
        }
        // 距报名截止的剩余秒数
        long restTime = stime + item.getEndSignTime() - servertime;
        if (!TextUtils.isEmpty(item.getCover())) {
            DeviceInfo.loadWithOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA), MoliApplication.getInstance().appKey + item.getCover(), System.currentTimeMillis());
            SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.tour_img);
            draweeView.setImageURI(MoliApplication.getInstance().appKey + item.getCover());
        }

        // This runs before any new timer starts. Without the cancel, the timer left by the row's
        // previous item would keep writing its countdown into this view.
        Object oldTimer = holder.getView(R.id.tv_deadline).getTag();
        if (oldTimer instanceof AbstractCountDownTimer) {
            ((AbstractCountDownTimer) oldTimer).cancel();
            holder.getView(R.id.tv_deadline).setTag(null);
        }
        // Example: a start of 1000 s, a window of 600 s and a server time of 1200 s leave 400 s,
        // so the timer runs 400000 ms. With a server time of 1700 s the result is -100, and the
        // row shows "已截止" in red.
        if (restTime > 0) {
            // A new timer starts on every bind; the earlier timer on a recycled row, kept in the
            // deadline view's tag, is cancelled above.
            startCountdown(restTime * 1000, (TextView) holder.getView(R.id.tv_deadline), (TextView) holder.getView(R.id.tv_reg_day));
            holder.setTextColor(R.id.tv_deadline,
                    context.getResources().getColor(R.color.tour_green));
        } else {
            holder.setTextColor(R.id.tv_deadline, context.getResources().getColor(R.color.tour_red));
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.tour_red));
            holder.setText(R.id.tv_deadline, "已截止");
        }

        // Visibility is reset first because status "wait" hides the deadline and rows are
        // recycled. The status must be non-null, since equals is called on it, and any other
        // status keeps the count color set above.
        holder.getView(R.id.tv_deadline).setVisibility(View.VISIBLE);
        if (item.getStatus().equals("wait")) {
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.white));
            holder.getView(R.id.tv_deadline).setVisibility(View.GONE);
        } else if (item.getStatus().equals("sign_up")) {
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.tour_green));
        } else if (item.getStatus().equals("processing")) {
            holder.setTextColor(R.id.tv_reg_day, context.getResources().getColor(R.color.tour_red));
        }


        // Only a cm status of "sign_up" or "rebuy" gets the sign background; any other value,
        // including empty or null, gets the rounded-corner drawable.
        if (!TextUtils.isEmpty(item.getCmStatus())) {
            if (item.getCmStatus().equals("sign_up") || item.getCmStatus().equals("rebuy"))
                holder.setBackgroundRes(R.id.select_bg, R.mipmap.tour_sign_bg);
            else
                holder.setBackgroundRes(R.id.select_bg, R.drawable.tour_cornor_bg);
        } else {

            holder.setBackgroundRes(R.id.select_bg, R.drawable.tour_cornor_bg);
        }
        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.tour_main_layout);
        // The listener is set again on each bind, so a recycled row opens the id of the item it
        // now shows.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MttActivity.start(context, item.getId());
            }
        });

    }


    /**
     * Starts a timer over nLeftTime milliseconds with a 1000 ms step that writes an HH:MM:SS
     * deadline on each tick, and on finish turns both views red and shows the closed text. The
     * one-element array lets the anonymous timer refer to and clear its own instance.
     */
    private void startCountdown(long nLeftTime, TextView textview, TextView itemView) {
        final AbstractCountDownTimer[] countDownTimer = {null};
        if (countDownTimer[0] != null) {
            countDownTimer[0].cancel();
            countDownTimer[0] = null;
        }

        // 构造CountDownTimer对象
        countDownTimer[0] = new AbstractCountDownTimer(nLeftTime, 1000) {
            @Override
            public void onTick(long nLeftTime) {
                // Example: 3725000 ms gives 1 hour, the remaining 125000 ms give 2 minutes, and
                // the last 5000 ms give 5 seconds, shown as "01:02:05". Hours are not wrapped at
                // 24, so 100 hours shows as "100:00:00".
                long nHours = nLeftTime / (3600 * 1000);
                nLeftTime -= nHours * 3600 * 1000;
                long nMinutes = nLeftTime / (60 * 1000);
                nLeftTime -= nMinutes * 60 * 1000;
                long nSeconds = nLeftTime / 1000;

                String time = "";
                String hourstr = "";
                if (nHours < 10) {
                    hourstr = "0" + nHours;
                } else {
                    hourstr = "" + nHours;
                }
                String minstr = "";
                if (nMinutes < 10) {
                    minstr = "0" + nMinutes;
                } else {
                    minstr = "" + nMinutes;
                }
                String secstr = "";
                if (nSeconds < 10) {
                    secstr = "0" + nSeconds;
                } else {
                    secstr = "" + nSeconds;
                }
                time += hourstr + ":" + minstr + ":" + secstr;
                textview.setText("截止参赛：" + time);
            }

            @Override
            public void onFinish() {
                if (countDownTimer[0] != null) {
                    countDownTimer[0].cancel();
                    countDownTimer[0] = null;
                }
                textview.setTextColor(context.getResources().getColor(R.color.tour_red));
                itemView.setTextColor(context.getResources().getColor(R.color.tour_red));
                textview.setText("已截止");
            }
        };

        // bindGroupItem reads this tag to cancel the timer when the row is bound again.
        textview.setTag(countDownTimer[0]);
        countDownTimer[0].start();

    }

}
