/*
 * Shows a list of competition reward levels in a RecyclerView, one row per CompetitionLevelBean in
 * the list passed to the constructor. onCreateViewHolder inflates a row, and RewardViewHolder
 * looks up its three views once; onBindViewHolder then fills that row from the bean at the same
 * position. Rows alternate between two background drawables by position parity. The reward text
 * joins an optional ticket part with an optional integral part, and rankMode picks the integral
 * part's suffix.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.component.MarqueeFoucuseView;

import java.util.List;

public class CompetitionRewradAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; getItemCount reads its size on each call, so changes to the
     * list show only after the RecyclerView is notified.
     */
    private List<CompetitionLevelBean> levels;
    /**
     * Read only when a level's integral is non-zero, to pick which of two fixed suffixes follows
     * the number.
     */
    private Boolean rankMode;


    public CompetitionRewradAdapter(Boolean rankMode, List<CompetitionLevelBean> levels) {
        this.rankMode = rankMode;
        this.levels = levels;
    }

    class BaseRewardHolder extends BaseViewHolder {


        public BaseRewardHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RewardViewHolder instances.
        fillRewardHolder((RewardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateRewardHolder(parent, viewType);
    }

    public RewardViewHolder inflateRewardHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_competition_rewrad, parent, false);
        return new RewardViewHolder(view);
    }


    public void fillRewardHolder(RewardViewHolder holder, int position) {
        CompetitionLevelBean competitionLevelBean = levels.get(position);
        // Odd positions (1, 3, ...) get the gray drawable, and even ones, starting with the first
        // row at 0, get the other drawable.
        if (isOdd(position)) {
            holder.layout.setBackgroundResource(R.drawable.item_cornor_gray50);
        } else {
            holder.layout.setBackgroundResource(R.drawable.item_cornor8_black50_reward);
        }
        holder.title.setText(competitionLevelBean.getRankIdx() + "");
        String str = "";

        // Ticket part: an empty or null name leaves str empty; a positive count adds " x" and the
        // count, e.g. name A with count 3 gives "A x3", while a count of 0 or less shows the name
        // alone.
        if (!TextUtils.isEmpty(competitionLevelBean.getTicketName())) {
            if (competitionLevelBean.getTicketNum() > 0) {
                str = competitionLevelBean.getTicketName() + " x" + competitionLevelBean.getTicketNum();
            } else {
                str = "" + competitionLevelBean.getTicketName();
            }
        }

        // A zero integral adds nothing; otherwise a "+" separator goes in only when a ticket part
        // already exists, e.g. "A x3+50" then the suffix, versus "50" then the suffix when there
        // is no ticket.
        if (competitionLevelBean.getIntegral() != 0) {
            if (str.equals("")) {
                if (rankMode) {
                    str += competitionLevelBean.getIntegral()
                            + "排位赛积分";
                } else {
                    str += competitionLevelBean.getIntegral()
                            + "获奖积分";
                }
            } else {
                if (rankMode) {
                    str += "+" + competitionLevelBean.getIntegral()
                            + "排位赛积分";
                } else {
                    str += "+" + competitionLevelBean.getIntegral()
                            + "获奖积分";
                }
            }
        }

        // With an empty ticket name and a zero integral the row's reward text is empty.
        holder.integral.setText(str);
    }

    @Override
    public int getItemCount() {
        return (levels.size());
    }

    static class RewardViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout layout;
        TextView title;
        MarqueeFoucuseView integral;


        public RewardViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_reward_layout);
            title = view.findViewById(R.id.reward_title);
            integral = view.findViewById(R.id.reward_integral);

        }
    }

    /**
     * Tests the lowest bit, so it also works for negative numbers, e.g. -3 gives true and -4 gives
     * false.
     */
    public static boolean isOdd(int num) {
        return (num & 1) != 0;
    }
}
