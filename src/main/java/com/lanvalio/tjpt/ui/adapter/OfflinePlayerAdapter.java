/*
 * Lists ranked players in a plain RecyclerView, alternating row backgrounds and showing each
 * player's name and location. onCreateViewHolder and onBindViewHolder pass to createHolder and
 * bindHolder. These inflate item_offline_player and fill the views that PlayerViewHolder looks up
 * once. The constructor keeps the caller's list itself, so later changes to it appear after the
 * caller notifies the adapter.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.RealRankBean;

import java.util.ArrayList;
import java.util.List;

public class OfflinePlayerAdapter extends RecyclerView.Adapter {


    String text;
    /**
     * The empty default is replaced by the constructor's argument; a null argument makes
     * getItemCount throw.
     */
    private List<RealRankBean.Databean> players = new ArrayList<>();

    boolean flag;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and returns
        // PlayerViewHolder.
        bindHolder((PlayerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public OfflinePlayerAdapter(List<RealRankBean.Databean> list) {
        this.players = list;

    }

    public PlayerViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_offline_player, parent, false);
        PlayerViewHolder holder = new PlayerViewHolder(view);
        return holder;
    }

    public void bindHolder(PlayerViewHolder holder, int position) {
        final RealRankBean.Databean databean = players.get(position);
        // Rows alternate by position: 0 gets the dark reward drawable, 1 the gray one, and 2 the
        // dark one again.
        if (isOddPosition(position)) {

            holder.layout.setBackgroundResource(R.drawable.item_cornor_gray50);
        } else {

            holder.layout.setBackgroundResource(R.drawable.item_cornor8_black50_reward);
        }

        holder.nameView.setText(databean.getName());
        String area;
        // City is preferred, then province, then "未知". For example, an empty city with province
        // "A" shows "A".
        if (!TextUtils.isEmpty(databean.getCity())) {
            area = "" + databean.getCity();
        } else if (!TextUtils.isEmpty(databean.getProvince())) {
            area = "" + databean.getProvince();
        } else {
            area = "未知";
        }
        holder.areaView.setText(area);

    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Looks up the row's three views once per inflated row, so binding does no view-tree search.
     */
    static class PlayerViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView areaView;
        LinearLayout layout;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_player_name);
            areaView = itemView.findViewById(R.id.tv_player_areas);
            layout = itemView.findViewById(R.id.item_offline_layout);

        }
    }

    /**
     * Tests the lowest bit. 5 is binary 101, so it is odd. For negatives, -1 & 1 is 1, so -1 also
     * counts as odd.
     */
    public static boolean isOddPosition(int position) {
        return (position & 1) != 0;
    }
}
