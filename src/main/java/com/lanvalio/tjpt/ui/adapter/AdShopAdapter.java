/*
 * Binds shop rows. Each row shows the cover image when one exists, the name and the address. It
 * also registers two child views for clicks. Those clicks reach whatever item-child click listener
 * is set on the BaseQuickAdapter, which tells the preorder button and the phone view apart by view
 * id.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.AdShopData;
import com.lanvalio.tjpt.ui.adapter.viewholder.RecharSetMealViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;

import java.util.List;
import java.util.Map;

public class AdShopAdapter extends BaseQuickAdapter<AdShopData.DataBean, RecharSetMealViewHolder> {
    Context context;
    private SimpleAdapter tagAdapter;
    private List<Map<String, Object>> tagData;
    List<String> tags;

    public AdShopAdapter(Context context){
        super(R.layout.item_adshop);
        this.context=context;
    }


    @Override
    protected void convert(@NonNull RecharSetMealViewHolder holder, AdShopData.DataBean item) {
        bindShop(holder,item);
    }


    protected void bindShop(@NonNull RecharSetMealViewHolder holder,  AdShopData.DataBean item) {
        // With no cover, no load is started for this row.
        if(!TextUtils.isEmpty(item.getCover())){
            ImageLoader2.display(MoliApplication.getInstance().appKey+item.getCover(), (ImageView)holder.getView(R.id.iv_shop_img));
        }

        holder.setText(R.id.tv_shop_title,item.getName());
        holder.setText(R.id.tv_shop_bz,item.getAddress());

        // addOnClickListener only registers the view ids; handling happens in the adapter's
        // item-child click callback, which receives the clicked view and the position.
        holder.addOnClickListener(R.id.use_prerdain);
        holder.addOnClickListener(R.id.tv_tel);
    }
}
