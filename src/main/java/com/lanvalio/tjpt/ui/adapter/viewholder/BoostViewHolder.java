/*
 * Row holder for a plain RecyclerView that finds one text view and passes each click on the whole
 * row to an optional listener, together with the row's adapter position.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalio.tjpt.R;

/**
 * 流水记录viewholder
 */
public class BoostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvDrownName;

    /**
     * May be null, in which case row clicks are ignored.
     */
    private OnItemClickListener listener;

    public BoostViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvDrownName = (TextView) itemView.findViewById(R.id.tv_drown_name);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has been
            // removed or a data change is still waiting for layout, so listeners should check for
            // it before indexing their data.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
