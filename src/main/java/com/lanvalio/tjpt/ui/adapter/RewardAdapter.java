/*
 * Shows prize table rows in item_reward, each with a ranking label and a prize, taken from
 * RewardBean.RewardsBean.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.RewardBean;

public class RewardAdapter extends BaseQuickAdapter<RewardBean.RewardsBean, RewardAdapter.RewardViewHolder> {

    public RewardAdapter() {
        super(R.layout.item_reward);
    }

    @Override
    protected void convert(@NonNull RewardViewHolder helper, RewardBean.RewardsBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull RewardViewHolder viewHolder, RewardBean.RewardsBean databean) {

        // Both fields are shown exactly as the bean returns them, with no formatting. Unlike the
        // ranking lists, the rank comes from the data, not from the row position.
        viewHolder.setText(R.id.tv_rank_num, databean.getRanking());
        viewHolder.setText(R.id.tv_prize, databean.getPrize());

    }

    class RewardViewHolder extends BaseViewHolder {
        public RewardViewHolder(View view) {
            super(view);
        }
    }
}
