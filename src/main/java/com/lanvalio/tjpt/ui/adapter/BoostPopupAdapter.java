/*
 * Lists plain strings as dropdown rows held in BoostViewHolder, which is given the click listener
 * when each holder is created.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.adapter.viewholder.BoostViewHolder;

import java.util.List;

public class BoostPopupAdapter  extends RecyclerView.Adapter {
    private Context context;
    private List<String> items;
    /**
     * Read only in createItemView, where it is handed to each new BoostViewHolder, so set it
     * before the list creates its rows.
     */
    private BoostViewHolder.OnItemClickListener listener;

    public BoostPopupAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoostViewHolder vh = (BoostViewHolder) holder;
        bindViewHolder(vh, position);
    }

    public BoostViewHolder createItemView(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate( R.layout.activity_spinner_dropdown, parent, false);

        return new BoostViewHolder(view, listener);
    }


    public void bindViewHolder(BoostViewHolder holder, int position) {
        // The string is shown as is in the holder's tvDrownName view.
        holder.tvDrownName.setText(items.get(position));
    }


    public void setOnItemClickListener(BoostViewHolder.OnItemClickListener l) {
        listener = l;
    }



    @Override
    public int getItemCount() {

        return items.size();
    }
}
