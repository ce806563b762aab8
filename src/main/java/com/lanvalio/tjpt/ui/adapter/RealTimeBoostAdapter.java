/*
 * Binds boost member rows into item_fragment_boost. Each row gets a striped background, the name,
 * the total integral shortened with "k", three percentages derived from chip fractions, and an
 * operate button. The button's label and enabled state depend on the status given at construction.
 * Taps on iv_is_boots and iv_operate are registered as child clicks with BaseQuickAdapter, so the
 * host handles them through its child-click listener.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.utils.DeviceInfo;

public class RealTimeBoostAdapter extends BaseQuickAdapter<BoostMemberData.dataBean, RealTimeBoostAdapter.BoostViewHolder2> {


    /**
     * When status is "wait", the button offers boosting. When status is null or any other value,
     * it shows the spectate label.
     */
    private String status, mode;

    public RealTimeBoostAdapter(String status, String mode) {
        super(R.layout.item_fragment_boost);
        this.status = status;
        this.mode = mode;
    }

    @Override
    protected void convert(@NonNull BoostViewHolder2 helper, BoostMemberData.dataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull BoostViewHolder2 viewHolder, BoostMemberData.dataBean databean) {
        if (isOdd(viewHolder.getAdapterPosition())) {
            viewHolder.setBackgroundRes(R.id.item_boost_layout, R.drawable.item_cornor_gray50);
        } else {
            viewHolder.setBackgroundRes(R.id.item_boost_layout, R.drawable.item_cornor8_black50_reward);
        }
        viewHolder.setText(R.id.iv_boost_name, databean.getName());
        String total = String.valueOf(databean.getTotalIntegral());
        // Totals longer than 4 digits are shown in thousands plus "k". For example, 12345
        // becomes "12k" and 123456 becomes "123k".
        if (total.length() > 4)
            viewHolder.setText(R.id.iv_boost_total, total.substring(0, total.length() - 3) + "k");
        else
            viewHolder.setText(R.id.iv_boost_total, total);
        // A null chip value counts as 0.0, so missing data shows "0%" rather than throwing.
        Double totalChips = 0.0, betOutChips = 0.0;
        if (databean.getTotalChips() != null)
            totalChips = databean.getTotalChips().doubleValue();
        if (databean.getAlreadySellChips() != null)
            betOutChips = databean.getAlreadySellChips().doubleValue();

        // The chip values are treated as fractions. The sold and total percentages are multiplied
        // by 100 and then truncated by the int cast, so 0.257 becomes "25%".
        viewHolder.setText(R.id.iv_been_out, (int) (betOutChips * 100) + "%");

        // Unlike the other two percentages, the remaining figure is rounded to the nearest
        // integer. It uses the result of DeviceInfo.subtract2 on the total and sold values, times
        // 100.
        int surplus = (int) Math.round(DeviceInfo.subtract2(totalChips, betOutChips) * 100);
        viewHolder.setText(R.id.iv_remaining, surplus + "%");
        viewHolder.setText(R.id.iv_total_out, (int) (totalChips * 100) + "%");
        viewHolder.addOnClickListener(R.id.iv_is_boots);
        // In "wait" status the button is enabled with the boost background only while surplus is
        // above 0. A surplus of 0 or below disables it and gives it the gray background.
        if (status != null && status.equals("wait")) {
            viewHolder.setText(R.id.iv_operate, "助力");
            if (surplus > 0) {
                viewHolder.setEnabled(R.id.iv_operate, true);
                viewHolder.setBackgroundRes(R.id.iv_operate, R.drawable.cornor_boost_btn);
            } else {
                viewHolder.setEnabled(R.id.iv_operate, false);
                viewHolder.setBackgroundRes(R.id.iv_operate, R.drawable.cornor_gray_radius);
            }
        } else {
            viewHolder.setText(R.id.iv_operate, "观战");
        }
        // The click on the operate button is registered in both status branches, so the host
        // receives it whichever label is shown.
        viewHolder.addOnClickListener(R.id.iv_operate);

    }

    class BoostViewHolder2 extends BaseViewHolder {
        public BoostViewHolder2(View view) {
            super(view);
        }
    }

    /**
     * Bit test for odd positions, used to pick the row stripe. Position 0 counts as even.
     */
    public static boolean isOdd(int pos) {
        return (pos & 1) != 0;
    }

}
