/*
 * Base for simple single-layout lists. Subclasses supply bindItem, while the base inflates
 * layoutId, binds items by position and reports whole-row clicks to an OnItemClickListener. Each
 * row view carries its position as a tag, which bindViewHolder writes and onClick reads.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalio.tjpt.ui.adapter.viewholder.RecyclerViewHolder;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<T> items;
    private OnItemClickListener listener;
    private int layoutId;

    /**
     * The constructor is package-private, so only subclasses in this package can call it.
     */
    BaseRecyclerViewAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        // The list is held as passed in; getItemCount and bindViewHolder read it directly.
        this.items = items;
        this.layoutId = layoutId;
    }

    public RecyclerViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The adapter itself is the click listener for every row it inflates.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    protected abstract void bindItem(RecyclerViewHolder holder, T item, int position);

    public void bindViewHolder(RecyclerViewHolder holder, int position) {
        // The tag is written before bindItem, so a click always reads the position from the latest
        // bind.
        holder.itemView.setTag(position);
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder vh = (RecyclerViewHolder) holder;
        bindViewHolder(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position comes from the tag; a row last bound at 3 reports 3.
            listener.onItemClick(this, v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }
}
