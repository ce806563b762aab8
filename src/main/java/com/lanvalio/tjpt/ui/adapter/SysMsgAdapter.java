/*
 * Shows system messages in one list, using three row layouts picked by each message's item type: 1
 * for official notices, 2 for plain system messages and 3 for guarantee requests. Each bind fills
 * the texts of the chosen layout and registers child click listeners, so the adapter's item-child
 * click callback receives taps on action buttons or on the row. It then shows or hides the unread
 * dot. The three TextView fields are filled from a view by SysMsgAdapter_ViewBinding, not by the
 * row binding.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.SysMsgBean;
import com.lanvalio.tjpt.ui.adapter.viewholder.SysMsgViewHolder;

import java.util.List;

public class SysMsgAdapter extends BaseMultiItemQuickAdapter<SysMsgBean, SysMsgViewHolder> {

    public SysMsgAdapter(List items) {
        super(items);
        // These type numbers are the same values the switch in bindMessage tests, so a type added
        // here without a matching case gets only the unread-dot handling.
        addItemType(1, R.layout.item_official_msg);
        addItemType(2, R.layout.item_sysmsg);
        addItemType(3, R.layout.item_guarantee_msg);

    }

    @Override
    protected void convert(@NonNull SysMsgViewHolder holder, SysMsgBean o) {
        bindMessage(holder, o);
    }

    @BindView(R.id.tv_sysmsg_title)
    TextView tvSysmsgTitle;
    @BindView(R.id.tv_sysmsg_time)
    TextView tvSysmsgTime;
    @BindView(R.id.tv_sysmsg_value)
    TextView tvSysmsgValue;

    protected void bindMessage(@NonNull SysMsgViewHolder holder, SysMsgBean msgBean) {

        switch (holder.getItemViewType()) {
            case 1: {   //官方消息
                holder.setText(R.id.tv_official_content, msgBean.getContent());
                holder.setText(R.id.tv_sysmsg_time, msgBean.getCreateTime());
                // The action button is shown only when the message carries button text, and is
                // hidden otherwise, so a recycled row does not keep a previous message's button.
                if (!TextUtils.isEmpty(msgBean.getButton())) {
                    holder.getView(R.id.tv_appley).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_appley, msgBean.getButton());
                    holder.addOnClickListener(R.id.tv_appley);
                } else
                    holder.getView(R.id.tv_appley).setVisibility(View.GONE);
                break;
            }
            case 2: {   //系统消息（message)
                //noinspection all
                holder.setText(R.id.tv_sysmsg_title, msgBean.getTitle());
                holder.setText(R.id.tv_sysmsg_time, msgBean.getCreateTime());
                holder.setText(R.id.tv_sysmsg_value, msgBean.getSubTitle());
                holder.addOnClickListener(R.id.item_sys_layout);
                break;
            }
            case 3: {   //担保消息
                holder.setText(R.id.tv_official_content, msgBean.getContent());
                //noinspection all
                holder.setText(R.id.tv_sysmsg_time, msgBean.getCreateTime());
                // The button bar is made visible first because the final else hides it and rows
                // are recycled.
                holder.getView(R.id.btn_layout).setVisibility(View.VISIBLE);
                if (msgBean.getStatus() == 1) {//同意
                    holder.setVisible(R.id.tv_agree, false);
                    holder.setText(R.id.tv_refuse, "已同意");
                    holder.getView(R.id.tv_refuse).setClickable(false);
                    holder.getView(R.id.tv_refuse).setEnabled(false);
                } else if (msgBean.getStatus() == 2) {//拒绝
                    holder.setVisible(R.id.tv_agree, false);
                    holder.setText(R.id.tv_refuse, "已拒绝");
                    holder.getView(R.id.tv_refuse).setClickable(false);
                    holder.getView(R.id.tv_refuse).setEnabled(false);
                } else if (msgBean.getStatus() == -1) {
                    holder.getView(R.id.tv_refuse).setClickable(true);
                    holder.setVisible(R.id.tv_agree, true);
                    holder.getView(R.id.tv_refuse).setEnabled(true);
                    holder.setText(R.id.tv_refuse, "拒绝");
                } else {
                    holder.getView(R.id.btn_layout).setVisibility(View.GONE);
                }
                holder.addOnClickListener(R.id.tv_agree);
                holder.addOnClickListener(R.id.tv_refuse);
                break;
            }
        }
        // Applies to all three types, so each layout needs a circle_bg view.
        if (msgBean.isRead()) {
            holder.setVisible(R.id.circle_bg, false);
        } else {
            holder.setVisible(R.id.circle_bg, true);
        }

    }

}
