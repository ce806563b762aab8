/*
 * Row holder for a transaction record list with name, value and time text fields, which
 * TransDetailViewHolder_ViewBinding assigns from tv_trans_* ids.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;

/**
 * 流水记录viewholder
 */
public class TransDetailViewHolder extends BaseViewHolder {
  @BindView(R.id.tv_trans_name)
  TextView tvTransName;
  @BindView(R.id.tv_trans_value)
  TextView tvTransValue;
  @BindView(R.id.tv_trans_time)
  TextView tvTransTime;

  public TransDetailViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(itemView);
  }
}
