/*
 * Row holder for a recharge detail list with five text fields describing one payment, which
 * RechargeDetailViewHolder_ViewBinding assigns from pay_* ids and clears again.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;

public class RechargeDetailViewHolder extends BaseViewHolder {
	@BindView(R.id.pay_no)
	TextView tvPayNo;
	@BindView(R.id.pay_name)
	TextView tvPayName;
	@BindView(R.id.pay_money)
	TextView tvPayMoney;
	@BindView(R.id.pay_time)
	TextView tvPayTime;
	@BindView(R.id.pay_type)
	TextView tvPayType;

	public RechargeDetailViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(itemView);
	}
}
