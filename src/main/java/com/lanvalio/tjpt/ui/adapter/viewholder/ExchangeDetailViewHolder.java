/*
 * Row holder for an exchange detail list with text fields for name, number and time, which
 * ExchangeDetailViewHolder_ViewBinding fills from the ids exchange_name, exchange_num and
 * exchange_time.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;

public class ExchangeDetailViewHolder extends BaseViewHolder {

    @BindView(R.id.exchange_name)
    TextView tvExchangeName;
    @BindView(R.id.exchange_num)
    TextView tvExchangeNum;
    @BindView(R.id.exchange_time)
    TextView tvExchangeTime;

    public ExchangeDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(itemView);
    }
}
