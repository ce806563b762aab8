/*
 * Displays a list of TexasStage3Bean cards in a RecyclerView, one item_detail_collection_2 cell
 * per card. setPokers swaps in a new list and refreshes. onCreateViewHolder inflates cells whose
 * text and image views PokerCardViewHolder finds once, and bindPokerHolder fills each cell from
 * the card at that position. A custom font is loaded from assets in the constructor, and cards
 * named "-1" show a cover image.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class DetailAdapter2 extends RecyclerView.Adapter {
    Context context;
    List<TextView> pokerViews = new ArrayList<>();
    /**
     * Starts as an empty list, so getItemCount returns 0 before setPokers is called; a null list
     * passed to setPokers is also counted as 0 items.
     */
    List<TexasStage3Bean> pokers = new ArrayList<>();
    Typeface typeface;


    public DetailAdapter2(Context context) {
        this.context = context;
        // The font is loaded once here and reused by every bind; creating the adapter throws if
        // the asset cannot be found.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "font/" + "collection_detail" + ".ttf");//设置字体

    }

    public void setPokers(List<TexasStage3Bean> pokers) {
        this.pokers = pokers;
        // The list is stored by reference, and notifyDataSetChanged makes the RecyclerView rebind
        // every visible cell from it.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only returns PokerCardViewHolder.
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


    public PokerCardViewHolder createPokerHolder(ViewGroup viewGroup, int position) {
        return new PokerCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_collection_2, viewGroup, false));
    }


    public void bindPokerHolder(PokerCardViewHolder holder, int position) {

        // A face-down card shows the cover image and no text.
        if (pokers.get(position).getName().equals("-1")) {
            holder.imageView.setImageResource(R.mipmap.cover_bg);
            holder.tvPokeNumber.setText("");
        } else {
            // Types H and D get deep_red text, while S and every other type get black; each branch
            // sets both the icon and the color.
            if (pokers.get(position).getType().equals("H")) {
                holder.imageView.setImageResource(R.mipmap.ht_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.deep_red));
            } else if (pokers.get(position).getType().equals("S")) {
                holder.imageView.setImageResource(R.mipmap.heit_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.black));
            } else if (pokers.get(position).getType().equals("D")) {
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.deep_red));
                holder.imageView.setImageResource(R.mipmap.fk_icon);
            } else {
                holder.imageView.setImageResource(R.mipmap.ch_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.black));
            }
            // Font and color are applied only on face-up binds; the cover branch changes just the
            // image and text, so a reused cell keeps the color and font it had before.
            holder.tvPokeNumber.setTypeface(typeface);
            // A trailing space follows the name, e.g. name 10 shows "10 ".
            holder.tvPokeNumber.setText(pokers.get(position).getName() + " ");
        }

    }


    @Override
    public int getItemCount() {
        return pokers != null ? pokers.size() : 0;
    }
}
