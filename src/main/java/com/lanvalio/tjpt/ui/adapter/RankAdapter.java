/*
 * Binds leaderboard entries into the item_mine_rank row layout. BaseQuickAdapter calls convert for
 * each row, and convert hands the work to bindRank. Ranks 1 to 3 show a medal image with the
 * number hidden, and all other ranks show the number as text. Each bind also sets the name, loads
 * the avatar from the application's appKey prefix plus the logo path, and writes a value that is
 * shortened once it is large.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.TjptRankBean;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.ImageLoader2;

/**
 * 所有成员的排行榜。
 * */
public class RankAdapter extends BaseQuickAdapter<TjptRankBean.DataBean, RankAdapter.RankViewHolder> {

    public RankAdapter() {
        super(R.layout.item_mine_rank);
    }

    @Override
    protected void convert(@NonNull RankViewHolder helper, TjptRankBean.DataBean item) {

        bindRank(helper, item);
    }

    protected void bindRank(@NonNull RankViewHolder viewHolder, TjptRankBean.DataBean databean) {
        int pos = viewHolder.getAdapterPosition();
        TextView rankNum = viewHolder.getView(R.id.tv_rank_num);
        ImageView rankIcon = viewHolder.getView(R.id.iv_rank);
        // The medal is chosen from the rank carried by the data, not from the row position, so the
        // list order does not change which medal shows. Each branch sets the visibility of both
        // views because holders are recycled, and a view left untouched would keep the state of an
        // earlier row. INVISIBLE keeps the hidden view's space, so the columns stay aligned.
        if (databean.getRankIdx() == 1) {
            rankIcon.setVisibility(View.VISIBLE);
            rankNum.setVisibility(View.INVISIBLE);
            viewHolder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_one);
        } else if (databean.getRankIdx() == 2) {
            rankIcon.setVisibility(View.VISIBLE);
            rankNum.setVisibility(View.INVISIBLE);
            viewHolder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_two);
        } else if (databean.getRankIdx() == 3) {
            rankNum.setVisibility(View.INVISIBLE);
            rankIcon.setVisibility(View.VISIBLE);
            viewHolder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_three);
        } else {
            rankIcon.setVisibility(View.INVISIBLE);
            rankNum.setVisibility(View.VISIBLE);
            rankNum.setText(databean.getRankIdx() + "");
        }
        viewHolder.setText(R.id.tv_name, databean.getName());
        ImageLoader2.loadImage((ImageView)viewHolder.getView(R.id.img_head), MoliApplication.getInstance().appKey + databean.getLogo());
        // Values of 100000 or more go through DeviceInfo.formatRatio with divisor 10000 and get a
        // "万" suffix. Smaller values are shown as plain digits, so 99999 is shown as "99999".
        viewHolder.setText(R.id.tv_clips, databean.getValue() >= 100000 ? (DeviceInfo.formatRatio(databean.getValue(), 10000) + "万") : databean.getValue() + "");

    }

    class RankViewHolder extends BaseViewHolder {
        public RankViewHolder(View view) {
            super(view);
        }
    }
}
