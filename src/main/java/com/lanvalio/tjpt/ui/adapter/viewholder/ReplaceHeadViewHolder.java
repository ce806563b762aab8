/*
 * Wraps one list row view for BaseViewHolder adapters and adds nothing to the base class.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ReplaceHeadViewHolder extends BaseViewHolder {

    public ReplaceHeadViewHolder(View itemView) {
        super(itemView);
    }
}
