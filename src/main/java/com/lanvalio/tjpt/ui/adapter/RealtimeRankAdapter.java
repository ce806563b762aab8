/*
 * A plain RecyclerView.Adapter that fills the item_rank layout, with a holder that looks up its
 * views once when the layout is inflated. The caller supplies the list, a type, a flag and the big
 * blind. Each bind sets the stripe, a medal or number from the position, the sign-up count and
 * hunts chips according to type and flag, a location with fallbacks, and the chip count,
 * optionally with its size in big blinds. The item count is the size of the list.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.RealRankBean;
import com.lanvalio.tjpt.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RealtimeRankAdapter extends RecyclerView.Adapter<RealtimeRankAdapter.RealtimeRankViewHolder>{
    String type;
    boolean flag;
    /**
     * Scratch value rewritten on every bind before it is shown. It carries no state between rows.
     */
    String chipsText;
    /**
     * A value of zero or below turns off the "(…BB)" suffix on chip counts.
     */
    int bigBlind;
    Double bbValue = 0d;
    /**
     * The constructor replaces this list with the caller's own list object. Later changes the
     * caller makes to it must be followed by notify calls, and a null list would make getItemCount
     * throw.
     */
    private List<RealRankBean.Databean> data = new ArrayList<>();
    public RealtimeRankAdapter(List<RealRankBean.Databean> data, String type, boolean flag, int bigBlind){
        this.data = data;
        this.type = type;
        this.flag = flag;
        this.bigBlind = bigBlind;
    }
    @Override
    public RealtimeRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with the parent but attachToRoot false lets the parent's layout params apply
        // while RecyclerView does the attaching itself.
        View view = inflater.inflate(R.layout.item_rank, parent, false);
        RealtimeRankViewHolder viewHolder = new RealtimeRankViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RealtimeRankViewHolder holder, int position) {
        RealRankBean.Databean item = data.get(position);
        // Even positions get the black stripe and odd positions the gray one. Every bind sets one
        // of the two, so recycled rows never keep a stale background.
        if (isOdd(position)) {
            holder.itemLayout.setBackgroundResource(R.drawable.item_cornor_gray50);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.item_cornor8_black50_reward);
        }
        // The rank comes from the position. Positions 0 to 2 show medals, and position 5 shows the
        // text "6".
        if (position == 0) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankNum.setVisibility(View.INVISIBLE);
            holder.rankIcon.setImageResource(R.mipmap.ic_rank_one);
        } else if (position == 1) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankNum.setVisibility(View.INVISIBLE);
            holder.rankIcon.setImageResource(R.mipmap.ic_rank_two);
        } else if (position == 2) {
            holder.rankNum.setVisibility(View.INVISIBLE);
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankIcon.setImageResource(R.mipmap.ic_rank_three);
        } else {
            holder.rankIcon.setVisibility(View.INVISIBLE);
            holder.rankNum.setVisibility(View.VISIBLE);
            holder.rankNum.setText((position + 1) + "");
        }

        // The "-" placeholder appears only for type "TJPT" with flag false. Otherwise the sign-up
        // count is shown, and the hunts chips block is visible only for "HUNTS" or "SUPER_HUNTS"
        // and hidden (GONE) for every other type.
        if (type.equals("TJPT") && !flag) {
            holder.frequency.setText("-");
        } else {
            holder.frequency.setText(item.getSignUpTimes() + "");
            if(type.equals("HUNTS") || type.equals("SUPER_HUNTS")){
                holder.huntsLayout.setVisibility(View.VISIBLE);
                holder.huntsChips.setText(item.getHuntsChips()+"");
            }else {
                holder.huntsLayout.setVisibility(View.GONE);
            }

        }
        holder.playerName.setText(item.getName());
        String province = "";
        if (!TextUtils.isEmpty(item.getCity())) {
            province = "" + item.getCity();
        } else if (!TextUtils.isEmpty(item.getProvince())) {
            province = "" + item.getProvince();
        } else {
            province = "未知";
        }
        holder.province.setText(province);
        // The BB suffix needs positive chips and a positive bigBlind. The quotient comes from
        // CommonUtils.divideToDouble with scale argument 1, so 15000 chips with a quotient of 75.0
        // show "15000(75.0BB)". Zero or negative chips, or no big blind, show the bare number.
        if (item.getChips() > 0) {
            if (bigBlind > 0) {
                bbValue = CommonUtils.divideToDouble(item.getChips(), bigBlind, 1);
                chipsText = item.getChips() + "(" + bbValue + "BB)";

            } else {
                chipsText = item.getChips() + "";
            }
        } else {
            chipsText = item.getChips() + "";
        }
        holder.clips.setText(chipsText);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The lookups run once per inflated view. The casts expect item_realTime_layout to be a
     * RelativeLayout and hunts_layout to be a FrameLayout, and a different view type in the layout
     * throws ClassCastException at creation.
     */
    static class RealtimeRankViewHolder extends RecyclerView.ViewHolder{
        TextView rankNum,frequency,province,clips,playerName,huntsChips;
        RelativeLayout itemLayout;
        ImageView rankIcon;
        FrameLayout huntsLayout;
        public RealtimeRankViewHolder(View itemView) {
            super(itemView);
            rankNum = (TextView) itemView.findViewById(R.id.tv_rank_num);
            rankIcon = (ImageView)itemView.findViewById(R.id.iv_rank);
            itemLayout = (RelativeLayout)itemView.findViewById(R.id.item_realTime_layout);
            frequency = (TextView)itemView.findViewById(R.id.tv_frequency);
            province = (TextView)itemView.findViewById(R.id.tv_province);
            clips = (TextView)itemView.findViewById(R.id.tv_clips);
            playerName = (TextView)itemView.findViewById(R.id.tv_name);
            huntsLayout = (FrameLayout)itemView.findViewById(R.id.hunts_layout);
            huntsChips = (TextView)itemView.findViewById(R.id.tv_hunts_chips);

        }
    }
    /**
     * Bit test for odd positions. A negative input such as -1 also counts as odd.
     */
    public static boolean isOdd(int pos) {
        return (pos & 1) != 0;
    }
}
