/*
 * Lists phone types in item_phone_type rows, putting each item's name into the content text view.
 * The Context argument is accepted but not stored.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.ui.adapter.viewholder.AdVistoryViewHolder;

public class PhoneTypeAdapter extends BaseQuickAdapter<PhoneTypeData, AdVistoryViewHolder> {
    public PhoneTypeAdapter(Context context) {
        super(R.layout.item_phone_type);
    }

    @Override
    protected void convert(@NonNull AdVistoryViewHolder helper, PhoneTypeData item) {
        fillItem(helper, item);

    }

    protected void fillItem(@NonNull AdVistoryViewHolder holder, PhoneTypeData item) {
        holder.setText(R.id.content, item.getName());

    }


}
