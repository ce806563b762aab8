/*
 * Renders a CollectionDetailBean as a vertical list of mixed rows: a header, four stage sections,
 * filler rows and a two-column grid of stage summaries. Header text comes from the constructor and
 * hand data from setData, which caches the stage 2, 3 and 4 objects and triggers a full rebind.
 * getItemCount and getItemViewType fix which row type sits at each position, onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder picks its branch by holder class. Each stage
 * row builds fresh nested RecyclerViews: a horizontal card strip parsed from the stage's JSON
 * content and a vertical list of steps.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.TexasStage3Bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Used to inflate every row layout and to build each nested adapter and layout manager.
     */
    Context context;
    private String tableName;
    private String competitionName;
    private String startTime;
    /**
     * Shown after a fixed label in the header; string concatenation turns a null value into the
     * text null.
     */
    private Long tableNumber;

    /**
     * Header values are stored once and reused on every header bind; setData does not change them.
     */
    public CollectionDetailAdapter(Context context, String tableName, Long tableNumber, String competitionName, String startTime) {
        this.context = context;
        this.tableName = tableName;
        this.competitionName = competitionName;
        this.startTime = startTime;
        this.tableNumber = tableNumber;
    }

    /**
     * Null until setData runs; while it is null getItemCount returns 0, so no bind or view-type
     * lookup reaches the code that dereferences it.
     */
    CollectionDetailBean detailBean;
    private List<CollectionDetailBean.StageDtoBean> stageDtoList;
    /**
     * Stage objects cached from detailBean; a null one means that stage has no card content, which
     * decides between collapsing the section and showing only its steps.
     */
    private CollectionDetailBean.texasState2Bean texasState2;
    private List<CollectionDetailBean.StepInfoBean2> stepInfoList2;
    private CollectionDetailBean.texasState3Bean texasState3;
    private CollectionDetailBean.texasState4Bean texasState4;

    /**
     * Expects a non-null bean, since it reads the stages at once. notifyDataSetChanged makes
     * RecyclerView recount rows and rebind all of them against the new bean and cached stages.
     */
    public void setData(CollectionDetailBean detailBean){
        this.detailBean=detailBean;
        this.texasState2=detailBean.getTexasStage2();
        this.texasState3=detailBean.getTexasStage3();
        this.texasState4=detailBean.getTexasStage4();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 5 each get their own layout; any other type, in practice 6 from
        // getItemViewType, falls through to the empty placeholder layout.
        if(viewType==0){
            return  new TableInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_status_title,parent,false));
        }else if(viewType==1){
            return new QStageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_1,parent,false));
        }else if(viewType==2){
            return new LastStageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_2,parent,false));
        }else if(viewType==3){
            return new ZpStageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_3,parent,false));
        }else if(viewType==4){
            return new HpStageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_4,parent,false));
        }else if(viewType==5){
            return new ListStageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_5,parent,false));
        }
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_empty,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches test the holder's class, which matches the type chosen in onCreateViewHolder;
        // EmptyViewHolder matches no branch and is left unbound.
        if (holder instanceof TableInfoViewHolder){
            TableInfoViewHolder tableHolder= (TableInfoViewHolder) holder;
            tableHolder.tableNameView.setText(tableName);
            tableHolder.tableNumberView.setText("牌局编号："+tableNumber);
            tableHolder.competitionNameView.setText(competitionName);
            tableHolder.timeView.setText(startTime);
        }else if(holder instanceof  QStageViewHolder){
            QStageViewHolder qStageViewHolder= (QStageViewHolder) holder;
            // Joining with an empty string turns the first stage's chip value into text.
            qStageViewHolder.pokerQNumView.setText(""+detailBean.getChips1());
            // A new adapter and layout manager are created on every bind, so a recycled row is
            // always given a fresh nested list for the current data.
            DetailAdapter1 adapter1=new DetailAdapter1(context);
            ((QStageViewHolder) holder).recyclerView1.setLayoutManager(new LinearLayoutManager(context));
            ((QStageViewHolder) holder).recyclerView1.setAdapter(adapter1);
            adapter1.setNewData(detailBean.getStepInfoList1());

        }else if(holder instanceof LastStageViewHolder){
            LastStageViewHolder lastStageViewHolder= (LastStageViewHolder) holder;
            lastStageViewHolder.pokerLastNumView.setText(""+detailBean.getChips2());

            // When isDisplay is false, a missing stage object collapses the whole section; when it
            // is true, the steps list is still shown and only the card strip depends on the stage
            // object.
            if(!detailBean.getIsDisplay()){
                if(texasState2!=null){//第一步：数据拿到，显示并渲染
                    List<TexasStage3Bean> dealerPokerBeans = new ArrayList<>();
                    try {
                        // brandContent must be a JSON array; each element is read as a string and
                        // parsed again as an object with name, type and integer value keys, and a
                        // missing key or malformed text throws JSONException.
                        JSONArray array2 = new JSONArray(texasState2.getBrandContent());
                        for (int i = 0; i < array2.length(); i++) {
                            TexasStage3Bean dealerPokerBean = new TexasStage3Bean();
                            String item = array2.getString(i);
                            JSONObject jsonObject = new JSONObject(item);
                            dealerPokerBean.setName(jsonObject.getString("name"));
                            dealerPokerBean.setType(jsonObject.getString("type"));
                            dealerPokerBean.setValue(jsonObject.getInt("value"));
                            // Beans keep the array's order, so an array of five elements gives
                            // five cards shown in that order.
                            dealerPokerBeans.add(dealerPokerBean);
                        }
                        DetailAdapter2 adapter2=new DetailAdapter2(context);
                        LinearLayoutManager manager=new LinearLayoutManager(context);
                        // Horizontal orientation lays the cards out in a single row.
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((LastStageViewHolder) holder).recyclerView2.setLayoutManager(manager);
                        ((LastStageViewHolder) holder).recyclerView2.setAdapter(adapter2);
                        adapter2.setPokers(dealerPokerBeans);
                        DetailChildAdapter adapter1=new DetailChildAdapter(context);
                        ((LastStageViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((LastStageViewHolder) holder).childRecyclerView.setAdapter(adapter1);
                        // Attached only after parsing succeeds, so a JSONException skips both the
                        // card strip and the steps list for this row.
                        adapter1.setNewData(detailBean.getStepInfoList2());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{//第二步：没数据隐藏布局
                    // Zeroing width and height as well as setting GONE leaves the section taking
                    // no space.
                    ViewGroup.LayoutParams params = lastStageViewHolder.layoutBrandDetail2.getLayoutParams();
                    params.width = 0;
                    params.height = 0;
                    lastStageViewHolder.layoutBrandDetail2.setLayoutParams(params);
                    lastStageViewHolder.layoutBrandDetail2.setVisibility(View.GONE);
                }
            }else{

                List<TexasStage3Bean> dealerPokerBeans = new ArrayList<>();
                try {
                    // Only the card strip needs the stage object; the steps list after this block
                    // is attached either way, unless parsing throws first and skips it.
                    if(texasState2!=null){
                        JSONArray array2 = new JSONArray(texasState2.getBrandContent());
                        for (int i = 0; i < array2.length(); i++) {
                            TexasStage3Bean dealerPokerBean = new TexasStage3Bean();
                            String item = array2.getString(i);
                            JSONObject jsonObject = new JSONObject(item);
                            dealerPokerBean.setName(jsonObject.getString("name"));
                            dealerPokerBean.setType(jsonObject.getString("type"));
                            dealerPokerBean.setValue(jsonObject.getInt("value"));
                            dealerPokerBeans.add(dealerPokerBean);
                        }
                        DetailAdapter2 adapter2=new DetailAdapter2(context);
                        LinearLayoutManager manager=new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((LastStageViewHolder) holder).recyclerView2.setLayoutManager(manager);
                        ((LastStageViewHolder) holder).recyclerView2.setAdapter(adapter2);
                        adapter2.setPokers(dealerPokerBeans);
                    }
                    DetailChildAdapter adapter1=new DetailChildAdapter(context);
                    ((LastStageViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    ((LastStageViewHolder) holder).childRecyclerView.setAdapter(adapter1);
                    adapter1.setNewData(detailBean.getStepInfoList2());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (holder instanceof  ZpStageViewHolder){
            // Same flow as the previous stage row, using chips3, the stage 3 content,
            // DetailChildAdapter3 and stepInfoList3.
            ZpStageViewHolder zpStageViewHolder= (ZpStageViewHolder) holder;
            zpStageViewHolder.pokerZpNumView.setText(""+detailBean.getChips3());

            // With isDisplay false and no stage 3 object, the section below is collapsed instead
            // of being filled.
            if(!detailBean.getIsDisplay()){
                if(texasState3!=null){
                    List<TexasStage3Bean> dealerPokerBeans = new ArrayList<>();
                    try {
                        JSONArray array3 = new JSONArray(texasState3.getBrandContent());
                        for (int i = 0; i < array3.length(); i++) {
                            TexasStage3Bean dealerPokerBean = new TexasStage3Bean();
                            String item = array3.getString(i);
                            JSONObject jsonObject = new JSONObject(item);
                            dealerPokerBean.setName(jsonObject.getString("name"));
                            dealerPokerBean.setType(jsonObject.getString("type"));
                            dealerPokerBean.setValue(jsonObject.getInt("value"));
                            dealerPokerBeans.add(dealerPokerBean);
                        }
                        DetailAdapter2 adapter2=new DetailAdapter2(context);
                        LinearLayoutManager manager=new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                        ((ZpStageViewHolder) holder).recyclerView3.setLayoutManager(manager);
                        ((ZpStageViewHolder) holder).recyclerView3.setAdapter(adapter2);
                        adapter2.setPokers(dealerPokerBeans);

                        DetailChildAdapter3 adapter3=new DetailChildAdapter3(context);
                        ((ZpStageViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((ZpStageViewHolder) holder).childRecyclerView.setAdapter(adapter3);
                        adapter3.setNewData(detailBean.getStepInfoList3());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    ViewGroup.LayoutParams params = zpStageViewHolder.layoutBrandDetail3.getLayoutParams();
                    params.width = 0;
                    params.height = 0;
                    zpStageViewHolder.layoutBrandDetail3.setLayoutParams(params);
                    zpStageViewHolder.layoutBrandDetail3.setVisibility(View.GONE);
                }
            }else {

                List<TexasStage3Bean> dealerPokerBeans = new ArrayList<>();
                try {
                    // As in the earlier stage, a JSONException here also skips attaching the stage
                    // 3 steps list.
                    if(texasState3!=null){
                        JSONArray array3 = new JSONArray(texasState3.getBrandContent());
                        for (int i = 0; i < array3.length(); i++) {
                            TexasStage3Bean dealerPokerBean = new TexasStage3Bean();
                            String item = array3.getString(i);
                            JSONObject jsonObject = new JSONObject(item);
                            dealerPokerBean.setName(jsonObject.getString("name"));
                            dealerPokerBean.setType(jsonObject.getString("type"));
                            dealerPokerBean.setValue(jsonObject.getInt("value"));
                            dealerPokerBeans.add(dealerPokerBean);
                        }

                        DetailAdapter2 adapter2=new DetailAdapter2(context);
                        LinearLayoutManager manager=new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((ZpStageViewHolder) holder).recyclerView3.setLayoutManager(manager);
                        ((ZpStageViewHolder) holder).recyclerView3.setAdapter(adapter2);
                        adapter2.setPokers(dealerPokerBeans);
                    }
                    DetailChildAdapter3 adapter3=new DetailChildAdapter3(context);
                    ((ZpStageViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    ((ZpStageViewHolder) holder).childRecyclerView.setAdapter(adapter3);
                    adapter3.setNewData(detailBean.getStepInfoList3());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if(holder instanceof  HpStageViewHolder){

            // Same flow for the fourth stage, using chips4, the stage 4 content,
            // DetailChildAdapter4 and stepInfoList4.
            HpStageViewHolder hpStageViewHolder= (HpStageViewHolder) holder;
            hpStageViewHolder.pokerHpNumView.setText(""+detailBean.getChips4());

            if(!detailBean.getIsDisplay()){
                if(texasState4!=null){
                    List<TexasStage3Bean> dealerPokerBeans = new ArrayList<>();
                    try {
                        JSONArray array4 = new JSONArray(texasState4.getBrandContent());
                        for (int i = 0; i < array4.length(); i++) {
                            TexasStage3Bean dealerPokerBean = new TexasStage3Bean();
                            String item = array4.getString(i);
                            JSONObject jsonObject = new JSONObject(item);
                            dealerPokerBean.setName(jsonObject.getString("name"));
                            dealerPokerBean.setType(jsonObject.getString("type"));
                            dealerPokerBean.setValue(jsonObject.getInt("value"));
                            dealerPokerBeans.add(dealerPokerBean);
                        }
                        DetailAdapter2 adapter4=new DetailAdapter2(context);
                        LinearLayoutManager manager=new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((HpStageViewHolder) holder).recyclerView4.setLayoutManager(manager);
                        ((HpStageViewHolder) holder).recyclerView4.setAdapter(adapter4);
                        adapter4.setPokers(dealerPokerBeans);

                        DetailChildAdapter4 adapter1=new DetailChildAdapter4(context);
                        ((HpStageViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((HpStageViewHolder) holder).childRecyclerView.setAdapter(adapter1);
                        adapter1.setNewData(detailBean.getStepInfoList4());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    ViewGroup.LayoutParams params = hpStageViewHolder.layoutBrandDetail4.getLayoutParams();
                    params.width = 0;
                    params.height = 0;
                    hpStageViewHolder.layoutBrandDetail4.setLayoutParams(params);
                    hpStageViewHolder.layoutBrandDetail4.setVisibility(View.GONE);
                }
            }else {
                List<TexasStage3Bean> dealerPokerBeans = new ArrayList<>();
                try {

                    // Without a stage 4 object no card strip is set up, but the steps list below
                    // is still attached.
                    if(texasState4!=null){
                        JSONArray array4 = new JSONArray(texasState4.getBrandContent());
                        for (int i = 0; i < array4.length(); i++) {
                            TexasStage3Bean dealerPokerBean = new TexasStage3Bean();
                            String item = array4.getString(i);
                            JSONObject jsonObject = new JSONObject(item);
                            dealerPokerBean.setName(jsonObject.getString("name"));
                            dealerPokerBean.setType(jsonObject.getString("type"));
                            dealerPokerBean.setValue(jsonObject.getInt("value"));
                            dealerPokerBeans.add(dealerPokerBean);
                        }
                        DetailAdapter2 adapter4=new DetailAdapter2(context);
                        LinearLayoutManager manager=new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((HpStageViewHolder) holder).recyclerView4.setLayoutManager(manager);
                        ((HpStageViewHolder) holder).recyclerView4.setAdapter(adapter4);
                        adapter4.setPokers(dealerPokerBeans);
                    }
                    DetailChildAdapter4 adapter1=new DetailChildAdapter4(context);
                    ((HpStageViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    ((HpStageViewHolder) holder).childRecyclerView.setAdapter(adapter1);
                    adapter1.setNewData(detailBean.getStepInfoList4());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if(holder instanceof  ListStageViewHolder){

            DetailAdapter5 adapter5=new DetailAdapter5(context);
            // Two columns per row in the stage summary grid.
            GridLayoutManager manager=new GridLayoutManager(context,2);
            ((ListStageViewHolder) holder).recyclerView5.setLayoutManager(manager);
            ((ListStageViewHolder) holder).recyclerView5.setAdapter(adapter5);
            // Both calls receive the same list; this row only exists when the list is non-null,
            // though the list may be empty.
            adapter5.setStages(detailBean.getTexasStageDtoList());
            adapter5.setNewData(detailBean.getTexasStageDtoList());

        }

    }


    @Override
    public int getItemCount() {
        // Ten fixed slots plus one per stage summary once data is set. For example, three
        // summaries give 13 rows: positions 0 to 4 are content, 5 to 11 are empty placeholders,
        // and 12 is the grid.
        int itemCount=0;
        if(detailBean!=null){
            itemCount=10;
            // A null or empty list adds nothing, leaving 10 rows.
            if(detailBean.getTexasStageDtoList()!=null&&detailBean.getTexasStageDtoList().size()>0){
                itemCount=itemCount+detailBean.getTexasStageDtoList().size();
            }
        }
        return itemCount  ;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 0;
        }else if(position==1){
            return 1;
        }else if(position==2){
            return 2;
        }else if(position==3){
            return 3;
        }else if(position==4){
            return 4;
        }else if(detailBean.getTexasStageDtoList()!=null&&position==getItemCount()-1){
            return 5;
        }
        return 6;
    }

    /**
     * Looks up the four header text views once, so each bind can set them without searching the
     * layout again.
     */
    class TableInfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView tableNumberView;
        private final TextView tableNameView;
        private final TextView competitionNameView;
        private final TextView timeView;

        public TableInfoViewHolder(View itemView) {
            super(itemView);
            tableNumberView=itemView.findViewById(R.id.tv_table_num);
            tableNameView=itemView.findViewById(R.id.tv_table_name);
            competitionNameView=itemView.findViewById(R.id.tv_competion_name);
            timeView=itemView.findViewById(R.id.tv_table_time);
        }
    }

    class QStageViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView1;
        private TextView pokerQNumView;

        public QStageViewHolder(View itemView) {
            super(itemView);
            recyclerView1=itemView.findViewById(R.id.recycler_view1);
            pokerQNumView=itemView.findViewById(R.id.poker_q_num);
        }
    }

    /**
     * Looks up the card strip, steps list, chip text and the collapsible section of the
     * item_brand_detail_2 layout.
     */
    class LastStageViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView2;
        private final RecyclerView childRecyclerView;
        private TextView pokerLastNumView;
        private RelativeLayout layoutBrandDetail2;
        public LastStageViewHolder(View itemView) {
            super(itemView);
            recyclerView2=itemView.findViewById(R.id.recycler_view2);
            childRecyclerView=itemView.findViewById(R.id.recycler_view_child);
            pokerLastNumView=itemView.findViewById(R.id.porker_last_num);
            layoutBrandDetail2=itemView.findViewById(R.id.item_brand_detail_2);
        }
    }

    /**
     * Uses the same recycler_view_child id for its steps list as the other stage holders; each
     * holder only searches its own inflated layout, so the shared id picks the right view.
     */
    class ZpStageViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView3;
        private TextView pokerZpNumView;
        private final RecyclerView childRecyclerView;
        private RelativeLayout layoutBrandDetail3;
        public ZpStageViewHolder(View itemView) {
            super(itemView);
            recyclerView3=itemView.findViewById(R.id.recycler_view3);
            pokerZpNumView=itemView.findViewById(R.id.porker_zp_num);
            childRecyclerView=itemView.findViewById(R.id.recycler_view_child);

            layoutBrandDetail3=itemView.findViewById(R.id.item_brand_detail_3);

        }
    }

    class HpStageViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView4;
        private TextView pokerHpNumView;
        private final RecyclerView childRecyclerView;
        private RelativeLayout layoutBrandDetail4;
        public HpStageViewHolder(View itemView) {
            super(itemView);
            recyclerView4=itemView.findViewById(R.id.recycler_view4);
            pokerHpNumView=itemView.findViewById(R.id.porker_hp_num);
            childRecyclerView=itemView.findViewById(R.id.recycler_view_child);
            layoutBrandDetail4=itemView.findViewById(R.id.item_brand_detail_4);

        }
    }

    class ListStageViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView5;
        public ListStageViewHolder(View itemView) {
            super(itemView);
            recyclerView5=itemView.findViewById(R.id.recycler_view5);

        }
    }

    /**
     * Holds filler rows; onBindViewHolder has no branch for it, so nothing is bound.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Adds spacing on the left and bottom of each item, with no left gap for the first item of a
     * row, counting three items per row.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Offset in pixels used for both the left and bottom gaps.
         */
        private int spacing;
        public SpaceItemDecoration(int spacing) {
            this.spacing=spacing;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //设置左边的边距
            outRect.left = spacing;
            //设置下边的边距
            outRect.bottom = spacing;
            // 每行第一个不留空白
            int totalSpanCount = 3;

            // Positions 0, 3, 6 and so on start a row and get a left offset of 0; position 4 keeps
            // its left spacing because 4 % 3 is 1.
            if(parent.getChildLayoutPosition(view) % totalSpanCount == 0) {//按照3一排分的
                outRect.left = 0;
            }
        }
    }

}
