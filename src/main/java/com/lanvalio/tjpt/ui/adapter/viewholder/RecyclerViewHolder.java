/*
 * Plain RecyclerView holder that caches findViewById results in a SparseArray keyed by view id, so
 * later calls for the same id reuse the stored view.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class RecyclerViewHolder extends RecyclerView.ViewHolder{

	private SparseArray<View> views;

	public RecyclerViewHolder(View itemView) {
		super(itemView);
		views = new SparseArray<>();
	}

	public View getView(int viewId) {
		View view = views.get(viewId);
		// A null result means the id is not cached yet. An id that does not exist stores null, so
		// it is searched for again on every call.
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		return view;
	}
}
