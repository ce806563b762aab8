/*
 * Wraps one list row view for BaseViewHolder adapters with no added fields or behaviour.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class OfflineRegViewHolder extends BaseViewHolder {

	public OfflineRegViewHolder(View itemView) {
		super(itemView);
	}
}
