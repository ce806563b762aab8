/*
 * Lists CompetitionWatchData entries in rows of item_competition_watch, and the BaseQuickAdapter
 * base creates the holders and calls convert for each row. convert hands over to fillWatchHolder,
 * which picks an alternating background from the holder's adapter position, shows a rank starting
 * at 1, loads the logo image and sets the name and code.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.utils.ImageLoader2;

public class CompetitionWatchAdapter extends BaseQuickAdapter<CompetitionWatchData, CompetitionWatchAdapter.WatchViewHolder> {


    public CompetitionWatchAdapter() {
        super(R.layout.item_competition_watch);
    }

    @Override
    protected void convert(@NonNull WatchViewHolder baseViewHolder, CompetitionWatchData watchData) {
        WatchViewHolder watchViewHolder = baseViewHolder;
        fillWatchHolder(watchViewHolder, watchData);

    }

    class WatchViewHolder extends BaseViewHolder {
        public WatchViewHolder(View view) {
            super(view);
        }
    }

    protected void fillWatchHolder(@NonNull WatchViewHolder holder, CompetitionWatchData watchData) {
        // Uses the holder's current adapter position, so position 0 gets the second drawable and
        // position 1 the gray one.
        if (isOdd(holder.getAdapterPosition())) {
            holder.setBackgroundRes(R.id.item_level_layout, R.drawable.item_cornor_gray50);
        } else {
            holder.setBackgroundRes(R.id.item_level_layout, R.drawable.item_cornor8_black50_reward);
        }

        // Position plus one gives the shown rank, e.g. position 0 shows "1".
        holder.setText(R.id.watch_title, (holder.getAdapterPosition() + 1) + "");
        // The image address is the application's appKey string with the entry's logo appended
        // directly, with no separator added between them.
        ImageLoader2.loadImage((ImageView) holder.getView(R.id.img_head), MoliApplication.getInstance().appKey + watchData.getLogo());
        holder.setText(R.id.watch_nickname,watchData.getName());
        holder.setText(R.id.room_id, watchData.getCode());
    }


    public static boolean isOdd(int num) {
        return (num & 1) != 0;
    }
}
