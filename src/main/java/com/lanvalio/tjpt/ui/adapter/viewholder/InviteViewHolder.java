/*
 * Wraps one list row view for BaseViewHolder adapters with no added fields or behaviour.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class InviteViewHolder extends BaseViewHolder {

    public InviteViewHolder(View itemView) {
        super(itemView);

    }


}
