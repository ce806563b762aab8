/*
 * Row holder for BaseViewHolder adapters that calls ButterKnife.bind on its item view when it is
 * constructed.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

public class RecharSetMealViewHolder extends BaseViewHolder {

  public RecharSetMealViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(itemView);
  }
}
