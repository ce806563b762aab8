/*
 * Lists message categories, each with an icon, a name, and a dot that shows only while the
 * category has unread messages.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.ui.adapter.viewholder.SysMsgViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.StringUtils;

public class MessgTypeAdapter extends BaseQuickAdapter<DictData, SysMsgViewHolder> {
    public MessgTypeAdapter() {
        super(R.layout.item_messg_type);
    }

    @Override
    protected void convert(@NonNull SysMsgViewHolder helper, DictData item) {

        fillItem(helper, item);

    }

    protected void fillItem(@NonNull SysMsgViewHolder holder, DictData item) {

        // The icon is requested only when a path exists, from appKey followed by that path.
        if (!StringUtils.isEmpty(item.getImg()))
            ImageLoader2.loadImage(MoliApplication.getInstance().appKey + item.getImg(), (ImageView) holder.getView(R.id.iv_vistory_img));
        // The dot follows noReadNum: 1 shows it, 0 hides it. Both branches are set so recycled
        // rows are reset.
        if (item.getNoReadNum() > 0) {
            holder.setVisible(R.id.circle_bg, true);
        } else {
            holder.setVisible(R.id.circle_bg, false);
        }
        holder.setText(R.id.tv_sysmsg_value, item.getName());


    }


}
