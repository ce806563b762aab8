/*
 * Wraps one list row view for BaseViewHolder-based adapters and adds nothing to the base class.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class AdVistoryViewHolder extends BaseViewHolder {

    public AdVistoryViewHolder(View itemView) {
        super(itemView);
    }
}
