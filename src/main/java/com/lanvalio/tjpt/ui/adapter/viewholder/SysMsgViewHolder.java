/*
 * Row holder for a system message list with title, time and value text fields, which
 * SysMsgViewHolder_ViewBinding fills by id and later clears.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;

public class SysMsgViewHolder extends BaseViewHolder {
  @BindView(R.id.tv_sysmsg_title)
  TextView tvSysmsgTitle;
  @BindView(R.id.tv_sysmsg_time)
  TextView tvSysmsgTime;
  @BindView(R.id.tv_sysmsg_value)
  TextView tvSysmsgValue;

  public SysMsgViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(itemView);
  }
}
