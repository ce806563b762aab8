/*
 * Binds each card-use bean into one item_card_use row. It loads the background picture from the
 * app key plus the relative path, then fills in the description, title, name and both prices. It
 * also builds a small tag grid: the tag string is turned into a list of one-key maps, and a
 * SimpleAdapter shows each map's "tag" value in the pl view of item_use_tag.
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
import com.lanvalio.tjpt.bean.AdCardUseData;
import com.lanvalio.tjpt.ui.adapter.viewholder.RecharSetMealViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCardUseAdapter extends BaseQuickAdapter<AdCardUseData.DataBean, RecharSetMealViewHolder> {
    Context context;
    /**
     * A new SimpleAdapter is built on every bind, so this field only refers to the adapter of the
     * most recently bound row.
     */
    private SimpleAdapter tagAdapter;
    private List<Map<String, Object>> tagData;
    List<String> tags;

    public AdCardUseAdapter(Context context){
        super(R.layout.item_card_use);
        this.context=context;
    }


    @Override
    protected void convert(@NonNull RecharSetMealViewHolder holder, AdCardUseData.DataBean item) {
        bindCard(holder,item);
    }


    protected void bindCard(@NonNull RecharSetMealViewHolder holder, AdCardUseData.DataBean item) {
        ImageLoader2.display(MoliApplication.getInstance().appKey+item.getBgPic(), (ImageView)holder.getView(R.id.iv_shop_img));
        holder.setText(R.id.tv_shop_content,item.getDescription());
        holder.setText(R.id.tip,item.getTitle());
        holder.setText(R.id.tv_shop_title,item.getName());
        // Concatenating with an empty string makes setText always receive text, whatever type the
        // getter returns.
        holder.setText(R.id.price,""+item.getChitPrice());
        holder.setText(R.id.yprice,"￥"+item.getPrice());

        if(!TextUtils.isEmpty(item.getTag())){
            if(item.getTag().indexOf(",")>-1) {
                // For example "a,b" gives two maps, {tag=a} and {tag=b}, so the grid shows two
                // cells; String.split drops trailing empty pieces, so "a,b," also gives two.
                tags = Arrays.asList(item.getTag().split(","));
                tagData = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < tags.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("tag", tags.get(i));
                    tagData.add(map);
                }
            }else{
                tagData = new ArrayList<Map<String, Object>>();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("tag", item.getTag());
                tagData.add(map);
            }
            String [] from={"tag"};//数据
            int [] to={R.id.pl};//视图
            tagAdapter = new SimpleAdapter(context,tagData,R.layout.item_use_tag,from,to);
            holder.setAdapter(R.id.gridView,tagAdapter);
        }else{
            // Clearing the grid's adapter stops a recycled row from showing the tags of the row it
            // held before.
            holder.setAdapter(R.id.gridView,null);
        }
        holder.setText(R.id.qprice,"代金券￥"+item.getChitAmount()+"元");
    }


}
