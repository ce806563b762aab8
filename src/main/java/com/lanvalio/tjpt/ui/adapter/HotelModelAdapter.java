/*
 * Lists hotel room models. Each row shows a cover image, a title, the number of rooms left and a
 * reserve button. Taps on the button go to the adapter's child-click callback.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.HotelModelData;
import com.lanvalio.tjpt.ui.adapter.viewholder.RecharSetMealViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;

import java.util.List;
import java.util.Map;

public class HotelModelAdapter extends BaseQuickAdapter<HotelModelData, RecharSetMealViewHolder> {

    List<String> stringList;
    private List<Map<String, Object>> mapList;
    private SimpleAdapter simpleAdapter;
    Context context;

    public HotelModelAdapter(Context context) {
        super(R.layout.item_hotel_model);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull RecharSetMealViewHolder helper, HotelModelData item) {
        fillItem(helper, item);

    }

    protected void fillItem(@NonNull RecharSetMealViewHolder holder, HotelModelData item) {
        // The cover is requested only when a path exists; the address is appKey followed by that
        // path.
        if (!TextUtils.isEmpty(item.getCover()))
            ImageLoader2.loadImage(MoliApplication.getInstance().appKey + item.getCover(), (ImageView) holder.getView(R.id.iv_shop_img));//商品图片
        holder.setText(R.id.tv_title, item.getTitle());
        // For example, a remainder size of 3 shows "空余：3".
        holder.setText(R.id.tv_number, "空余：" + item.getRemainderSize());
        // Lets the host tell which room's reserve button was pressed.
        holder.addOnClickListener(R.id.tv_preordain);

    }


}
