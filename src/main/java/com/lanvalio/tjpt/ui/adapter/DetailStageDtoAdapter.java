/*
 * Shows a row of cards from a list of TexasStage3Bean. setStages swaps in the list and triggers a
 * full rebind. bindHolder then picks a suit icon and text color from each card's type and draws
 * the card's name in a font loaded from the app's assets. A card whose name is "-1" shows a cover
 * image instead.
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

public class DetailStageDtoAdapter extends RecyclerView.Adapter {
    Context context;
    List<TextView> textViews = new ArrayList<>();
    List<TexasStage3Bean> stages = new ArrayList<>();
    Typeface typeface;

    public DetailStageDtoAdapter(Context context) {
        this.context = context;
        // The font is loaded once here and shared by every bound row, rather than read from assets
        // on each bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "font/collection_detail.ttf");
    }

    /**
     * The list reference is kept as given and may be null, which getItemCount reports as zero
     * items.
     */
    public void setStages(List<TexasStage3Bean> stages) {
        this.stages = stages;
        notifyDataSetChanged();
    }

    class StageViewHolder extends BaseViewHolder {
        private final TextView tvPokeNumber;
        private final ImageView imageView;

        public StageViewHolder(View itemView) {
            super(itemView);
            tvPokeNumber = (TextView) itemView.findViewById(R.id.tv_poker_num);
            imageView = (ImageView) itemView.findViewById(R.id.poker_type);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every row uses the item_detail_collection_2 layout.
        return createStageViewHolder(parent, viewType);
    }

    public StageViewHolder createStageViewHolder(ViewGroup parent, int viewType) {
        return new StageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_collection_2, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createStageViewHolder.
        bindHolder((StageViewHolder) holder, position);
    }

    public void bindHolder(StageViewHolder holder, int position) {
        // A "-1" name only swaps the image. The number text, color and font are left as the
        // recycled view had them.
        if (stages.get(position).getName().equals("-1")) {
            holder.imageView.setImageResource(R.mipmap.cover_bg);
        } else {
            // H and D get red text, while S and any other type get black. Any type outside H, S
            // and D falls to the last icon.
            if (stages.get(position).getType().equals("H")){
                holder.imageView.setImageResource(R.mipmap.ht_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.deep_red));
            } else if (stages.get(position).getType().equals("S")){
                holder.imageView.setImageResource(R.mipmap.heit_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.black));
            }else if (stages.get(position).getType().equals("D")){
                holder.imageView.setImageResource(R.mipmap.fk_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.deep_red));
            }else {
                holder.imageView.setImageResource(R.mipmap.ch_icon);
                holder.tvPokeNumber.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder.tvPokeNumber.setTypeface(typeface);
            holder.tvPokeNumber.setText(stages.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return stages != null ? stages.size() : 0;
    }
}
