/*
 * Shows each StageDtoBean as a row of item_detail_collection_stagedto with a name, a signed win
 * amount and a nested horizontal list of cards. fillStageHolder parses the bean's brand content, a
 * JSON array of card objects, into TexasStage3Bean items. It then hands them to a new
 * DetailStageDtoAdapter set on the row's child RecyclerView.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.TexasStage3Bean;
import com.lanvalio.tjpt.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailAdapter5 extends BaseQuickAdapter<CollectionDetailBean.StageDtoBean, DetailAdapter5.StageViewHolder> {
    Context context;
    List<CollectionDetailBean.StageDtoBean> stages;


    public DetailAdapter5(Context context) {
        super(R.layout.item_detail_collection_stagedto);
        this.context = context;


    }

    public void setStages(List<CollectionDetailBean.StageDtoBean> stages) {
        this.stages = stages;
    }

    @Override
    protected void convert(@NonNull StageViewHolder baseViewHolder, CollectionDetailBean.StageDtoBean stageInfoBean) {

        StageViewHolder holder = baseViewHolder;
        fillStageHolder(holder, stageInfoBean);

    }

    ;

    class StageViewHolder extends BaseViewHolder {
        public StageViewHolder(View view) {
            super(view);
        }
    }


    protected void fillStageHolder(@NonNull StageViewHolder holder, CollectionDetailBean.StageDtoBean bean) {
        holder.setText(R.id.tv_dp_name, bean.getName());
        // Positive amounts get an explicit "+", e.g. 120 shows "+120"; zero shows "0", and
        // negatives keep their own minus sign, e.g. "-40".
        if (bean.getWinChips() > 0) {
            holder.setText(R.id.tv_dp_num, "+" + bean.getWinChips());
        } else {
            holder.setText(R.id.tv_dp_num, bean.getWinChips() + "");
        }

        RecyclerView recyclerView = holder.getView(R.id.recycler_stagedto_child);


        if (bean == null) {
            return;
        }
        List<TexasStage3Bean> pokers = new ArrayList<>();
        try {
            // Each array element is read as a string and parsed again as an object, so every
            // element must be a JSON object with name, type and an integer value; a missing key
            // throws and stops the loop.
            JSONArray array = new JSONArray(bean.getBrandContent());
            for (int j = 0; j < array.length(); j++) {
                TexasStage3Bean texasStage3Bean = new TexasStage3Bean();
                JSONObject json = new JSONObject(array.getString(j));
                texasStage3Bean.setName(json.getString("name"));
                texasStage3Bean.setType(json.getString("type"));
                texasStage3Bean.setValue(json.getInt("value"));
                pokers.add(texasStage3Bean);
            }
            LogUtils.log(JSON.toJSONString(pokers));
            // A new child adapter and layout manager are created on every bind, so a recycled row
            // drops the cards it showed before; the cards are passed to the adapter after it is
            // attached.
            DetailStageDtoAdapter adapter = new DetailStageDtoAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // Horizontal orientation lays the stage's cards out side by side in one row.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            adapter.setStages(pokers);
        } catch (JSONException e) {
            // Only JSONException is caught; when it is thrown no new adapter is set for this bind,
            // so a recycled row keeps the previous stage's cards.
            e.printStackTrace();
        }

    }


}
