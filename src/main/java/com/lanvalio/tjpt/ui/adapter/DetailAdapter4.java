/*
 * Presents TexasStage3Bean cards in a RecyclerView, each as one item_detail_collection_2 cell
 * whose icon and text color follow the card's type. setPokers installs a new list and refreshes
 * the view. onCreateViewHolder builds a PokerCardViewHolder that finds the text and image views
 * once, and bindPokerHolder fills that holder from the card at the given position. The card name
 * is shown as it is, with the default font.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.TexasStage3Bean;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter4 extends RecyclerView.Adapter {

    Context context;
    List<TextView> pokerViews = new ArrayList<>();
    /**
     * Begins empty, so no cells appear before setPokers; getItemCount also reports 0 if setPokers
     * is given null.
     */
    List<TexasStage3Bean> pokers = new ArrayList<>();

    public DetailAdapter4(Context context) {
        this.context = context;
    }

    public void setPokers(List<TexasStage3Bean> pokers) {
        this.pokers = pokers;
        // The list is kept by reference, and this call asks the RecyclerView to rebind all visible
        // cells from it.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only ever returns PokerCardViewHolder.
        bindPokerHolder((PokerCardViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPokerHolder(viewGroup, i);
    }


    class PokerCardViewHolder extends BaseViewHolder {
        private final TextView tvPokeNumber;
        private final ImageView imageView;

        public PokerCardViewHolder(View view) {
            super(view);
            tvPokeNumber = itemView.findViewById(R.id.tv_poker_num);
            imageView = itemView.findViewById(R.id.poker_type);

        }
    }

    /**
     * The second argument is the view type passed by onCreateViewHolder; each item uses the same
     * layout regardless.
     */
    public PokerCardViewHolder createPokerHolder(ViewGroup viewGroup, int position) {
        return new PokerCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_collection_2, viewGroup, false));
    }


    /**
     * H and D are drawn in red, every other type in black.
     */
    public void bindPokerHolder(PokerCardViewHolder holder, int position) {
        // getType must not be null because equals is called on it; matching is case-sensitive, so
        // any other spelling lands in the last, black branch.
        if (pokers.get(position).getType().equals("H")) {
            holder.imageView.setImageResource(R.mipmap.ht_icon);
            holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.deep_red));
        } else if (pokers.get(position).getType().equals("S")) {
            holder.imageView.setImageResource(R.mipmap.heit_icon);
            holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.black));
        } else if (pokers.get(position).getType().equals("D")) {
            holder.imageView.setImageResource(R.mipmap.fk_icon);
            holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.deep_red));
        } else {
            holder.imageView.setImageResource(R.mipmap.ch_icon);
            holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Each branch above sets both icon and color, so a reused cell never keeps values from its
        // previous card.
        holder.tvPokeNumber.setText(pokers.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return pokers != null ? pokers.size() : 0;
    }

}
