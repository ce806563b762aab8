/*
 * Binds real-time ranking rows into the item_rank layout. The row position, not the data, sets the
 * alternating background, the medal for the first three rows and the numbers for the rest. The
 * type and showAll values fixed in the constructor decide whether the sign-up count is hidden. The
 * location falls back from city to province to "未知".
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.RealRankBean;

public class RealTimeAdapter extends BaseQuickAdapter<RealRankBean.Databean, RealTimeAdapter.RealTimeViewHolder> {


    /**
     * bindItem calls equals on type, so it must not be null.
     */
    String type;
    /**
     * Used only together with type "TJPT": when false, the sign-up count is replaced by "-".
     */
    boolean showAll;

    public RealTimeAdapter(String type, boolean showAll) {
        super(R.layout.item_rank);
        this.type = type;
        this.showAll = showAll;
    }

    @Override
    protected void convert(@NonNull RealTimeViewHolder helper, RealRankBean.Databean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull RealTimeViewHolder viewHolder, RealRankBean.Databean databean) {
        int pos = viewHolder.getAdapterPosition();
        TextView rankNum = viewHolder.getView(R.id.tv_rank_num);
        ImageView rankIcon = viewHolder.getView(R.id.iv_rank);
        // The low bit of the position picks the stripe. Even rows (0, 2, ...) get the black
        // background and odd rows get the gray one, so position 3 gives 3 & 1 = 1, which is gray.
        if (isOdd(viewHolder.getAdapterPosition())) {
            viewHolder.setBackgroundRes(R.id.item_realTime_layout, R.drawable.item_cornor_gray50);
        } else {
            viewHolder.setBackgroundRes(R.id.item_realTime_layout, R.drawable.item_cornor8_black50_reward);
        }
        // The rank comes from the adapter position, so the order of the list handed to the adapter
        // is the ranking. Position 0 shows ic_rank_one, and position 3 shows the text "4".
        if (pos == 0) {
            rankIcon.setVisibility(View.VISIBLE);
            rankNum.setVisibility(View.INVISIBLE);
            viewHolder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_one);
        } else if (pos == 1) {
            rankIcon.setVisibility(View.VISIBLE);
            rankNum.setVisibility(View.INVISIBLE);
            viewHolder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_two);
        } else if (pos == 2) {
            rankNum.setVisibility(View.INVISIBLE);
            rankIcon.setVisibility(View.VISIBLE);
            viewHolder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_three);
        } else {
            rankIcon.setVisibility(View.INVISIBLE);
            rankNum.setVisibility(View.VISIBLE);
            rankNum.setText((pos + 1) + "");
        }

        // The count becomes "-" only when the type is "TJPT" and showAll is false. Every other
        // combination shows getSignUpTimes().
        if (type.equals("TJPT") && !showAll) {
            viewHolder.setText(R.id.tv_frequency, "-");
        } else {
            viewHolder.setText(R.id.tv_frequency, databean.getSignUpTimes() + "");
        }
        viewHolder.setText(R.id.tv_name, databean.getName());
        String province = "";
        // The city is preferred. The province is used only when the city is null or empty, and
        // when both are empty the row shows "未知".
        if (!TextUtils.isEmpty(databean.getCity())) {
            province = "" + databean.getCity();
        } else if (!TextUtils.isEmpty(databean.getProvince())) {
            province = "" + databean.getProvince();
        } else {
            province = "未知";
        }
        viewHolder.setText(R.id.tv_province, province);
        viewHolder.setText(R.id.tv_clips, databean.getChips() + "");
    }

    class RealTimeViewHolder extends BaseViewHolder {
        public RealTimeViewHolder(View view) {
            super(view);
        }
    }
    /**
     * This is a bit test rather than % 2, so negative input works too: -1 & 1 = 1, which gives
     * true.
     */
    public static boolean isOdd(int pos) {
        return (pos & 1) != 0;
    }
}
