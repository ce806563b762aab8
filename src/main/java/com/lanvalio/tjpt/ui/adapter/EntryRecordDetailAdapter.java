/*
 * Lays out the detail of one recorded hand as a fixed list of section rows, all fed from a single
 * CollectionDetailBean. setDetail must run first: until then getItemCount is zero, and setDetail
 * also caches the three stage beans that later binds read. getItemViewType maps position 0 to an
 * empty row, 1 to a step list and 2 to 4 to three stage rows with cards and steps, and the last
 * row to a two-column grid of stage entries; onCreateViewHolder inflates one layout per type.
 * Every bind builds new nested adapters and layout managers, so each section row hosts its own
 * inner RecyclerViews.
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

public class EntryRecordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The bean passed to setDetail. It stays null until then, which keeps getItemCount at zero.
     */
    CollectionDetailBean detail;
    private List<CollectionDetailBean.StepInfoBean2> stepInfos2;
    private List<CollectionDetailBean.StageDtoBean> stageDtos;
    /**
     * Stage beans cached by setDetail. A null one means that stage's cards are skipped or its row
     * is collapsed, depending on getIsDisplay.
     */
    private CollectionDetailBean.texasState2Bean stage2;
    private CollectionDetailBean.texasState3Bean stage3;
    private CollectionDetailBean.texasState4Bean stage4;

    /**
     * The context inflates every row and is handed to each nested adapter.
     */
    public EntryRecordDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * detail must be non-null, since its getters are called right away. notifyDataSetChanged then
     * rebinds every row against the new bean.
     */
    public void setDetail(CollectionDetailBean detail) {
        this.detail = detail;
        this.stage2 = detail.getTexasStage2();
        this.stage3 = detail.getTexasStage3();
        this.stage4 = detail.getTexasStage4();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 5 each have their own layout. Type 6, and any other value, reuses the empty
        // layout of type 0.
        if (viewType == 0) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_empty, parent, false));
        } else if (viewType == 1) {
            return new Brand1ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_1, parent, false));
        } else if (viewType == 2) {
            return new Brand2ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_2, parent, false));
        } else if (viewType == 3) {
            return new Brand3ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_3, parent, false));
        } else if (viewType == 4) {
            return new Brand4ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_4, parent, false));
        } else if (viewType == 5) {
            return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_5, parent, false));
        } else {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_detail_empty, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An EmptyViewHolder matches none of the branches, so empty rows are inflated but never
        // bound.
        if (!(holder instanceof TableViewHolder)) {
            if (holder instanceof Brand1ViewHolder) {
                ((Brand1ViewHolder) holder).pokerNum.setText(detail.getChips1() + "");
                // A fresh DetailAdapter1 is made on every bind and given stepInfoList1 as a
                // vertical list.
                DetailAdapter1 detailAdapter1 = new DetailAdapter1(context);
                ((Brand1ViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
                ((Brand1ViewHolder) holder).recyclerView.setAdapter(detailAdapter1);
                detailAdapter1.setNewData(detail.getStepInfoList1());
            } else if (holder instanceof Brand2ViewHolder) {
                ((Brand2ViewHolder) holder).pokerNum.setText(detail.getChips2() + "");
                // With getIsDisplay false, a missing stage2 collapses the whole row. With it true,
                // a missing stage2 only skips the cards, and the step list is still shown.
                if (!detail.getIsDisplay()) {
                    if (stage2 != null) {
                        List<TexasStage3Bean> pokers = new ArrayList<>();
                        JSONArray jsonArray = null;
                        try {
                            // brandContent must be JSON array text. Each element must carry name,
                            // type and value keys, with value readable as an int. For an element
                            // {"name":"a","type":"b","value":2}, the loop adds one bean with those
                            // three fields.
                            jsonArray = new JSONArray(stage2.getBrandContent());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TexasStage3Bean bean = new TexasStage3Bean();
                                // getString on an object element returns its JSON text, which the
                                // next line parses back into a JSONObject.
                                String string = jsonArray.getString(i);
                                JSONObject jsonObject = new JSONObject(string);
                                // getString and getInt throw JSONException when a key is missing
                                // or value is not convertible to int, which aborts the whole loop
                                // into the catch below.
                                bean.setName(jsonObject.getString("name"));
                                bean.setType(jsonObject.getString("type"));
                                bean.setValue(jsonObject.getInt("value"));
                                pokers.add(bean);
                            }
                            DetailAdapter2 detailAdapter2 = new DetailAdapter2(context);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            // Horizontal orientation lays the parsed cards out in a single row.
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            ((Brand2ViewHolder) holder).recyclerView.setLayoutManager(linearLayoutManager);
                            ((Brand2ViewHolder) holder).recyclerView.setAdapter(detailAdapter2);
                            // setPokers receives the parsed list after the adapter is attached to
                            // the view.
                            detailAdapter2.setPokers(pokers);
                            // In this branch the step list is bound only after parsing succeeds,
                            // so a JSONException leaves both inner lists without an adapter.
                            DetailChildAdapter detailChildAdapter = new DetailChildAdapter(context);
                            ((Brand2ViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                            ((Brand2ViewHolder) holder).childRecyclerView.setAdapter(detailChildAdapter);
                            detailChildAdapter.setNewData(detail.getStepInfoList2());
                        } catch (JSONException e) {
                            // A parse failure is only logged, and the row keeps whatever its views
                            // showed before.
                            e.printStackTrace();
                        }
                    } else {
                        // Zero width and height plus GONE make the row take no space. No branch
                        // restores size or visibility, so a holder collapsed here stays collapsed
                        // if bound again.
                        ViewGroup.LayoutParams lp = ((Brand2ViewHolder) holder).layout.getLayoutParams();
                        lp.width = 0;
                        lp.height = 0;
                        ((Brand2ViewHolder) holder).layout.setLayoutParams(lp);
                        ((Brand2ViewHolder) holder).layout.setVisibility(View.GONE);
                    }
                } else {
                    // When getIsDisplay is true, the row is never collapsed.
                    List<TexasStage3Bean> pokers = new ArrayList<>();
                    JSONArray jsonArray = null;
                    try {
                        // Here the stage null check sits inside the try, so the step list below is
                        // bound even without cards.
                        if (stage2 != null) {
                            jsonArray = new JSONArray(stage2.getBrandContent());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TexasStage3Bean bean = new TexasStage3Bean();
                                String string = jsonArray.getString(i);
                                JSONObject jsonObject = new JSONObject(string);
                                bean.setName(jsonObject.getString("name"));
                                bean.setType(jsonObject.getString("type"));
                                bean.setValue(jsonObject.getInt("value"));
                                pokers.add(bean);
                            }
                            DetailAdapter2 detailAdapter2 = new DetailAdapter2(context);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            ((Brand2ViewHolder) holder).recyclerView.setLayoutManager(linearLayoutManager);
                            ((Brand2ViewHolder) holder).recyclerView.setAdapter(detailAdapter2);
                            detailAdapter2.setPokers(pokers);
                        }
                        // This step list is still inside the try, so a parse failure above skips
                        // it as well.
                        DetailChildAdapter detailChildAdapter = new DetailChildAdapter(context);
                        ((Brand2ViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((Brand2ViewHolder) holder).childRecyclerView.setAdapter(detailChildAdapter);
                        detailChildAdapter.setNewData(detail.getStepInfoList2());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (holder instanceof Brand3ViewHolder) {
                ((Brand3ViewHolder) holder).pokerNum.setText(detail.getChips3() + "");
                // As at position 2, getIsDisplay decides whether a missing stage3 collapses the
                // row or only drops the cards.
                if (!detail.getIsDisplay()) {
                    if (stage3 != null) {
                        List<TexasStage3Bean> pokers3;
                        pokers3 = new ArrayList<>();
                        JSONArray jsonArray = null;
                        try {
                            // Parsed exactly like stage2's brandContent above.
                            jsonArray = new JSONArray(stage3.getBrandContent());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TexasStage3Bean bean = new TexasStage3Bean();
                                String string = jsonArray.getString(i);
                                JSONObject jsonObject = new JSONObject(string);
                                bean.setName(jsonObject.getString("name"));
                                bean.setType(jsonObject.getString("type"));
                                bean.setValue(jsonObject.getInt("value"));
                                pokers3.add(bean);
                            }
                            DetailAdapter2 detailAdapter3 = new DetailAdapter2(context);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            ((Brand3ViewHolder) holder).recyclerView.setLayoutManager(linearLayoutManager);
                            ((Brand3ViewHolder) holder).recyclerView.setAdapter(detailAdapter3);
                            detailAdapter3.setPokers(pokers3);
                            DetailChildAdapter3 detailChildAdapter3 = new DetailChildAdapter3(context);
                            ((Brand3ViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                            ((Brand3ViewHolder) holder).childRecyclerView.setAdapter(detailChildAdapter3);
                            detailChildAdapter3.setNewData(detail.getStepInfoList3());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ViewGroup.LayoutParams lp = ((Brand3ViewHolder) holder).layout.getLayoutParams();
                        lp.width = 0;
                        lp.height = 0;
                        ((Brand3ViewHolder) holder).layout.setLayoutParams(lp);
                        ((Brand3ViewHolder) holder).layout.setVisibility(View.GONE);
                    }
                } else {
                    List<TexasStage3Bean> pokers3 = new ArrayList<>();
                    JSONArray jsonArray = null;
                    try {
                        if (stage3 != null) {
                            jsonArray = new JSONArray(stage3.getBrandContent());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TexasStage3Bean bean = new TexasStage3Bean();
                                String string = jsonArray.getString(i);
                                JSONObject jsonObject = new JSONObject(string);
                                bean.setName(jsonObject.getString("name"));
                                bean.setType(jsonObject.getString("type"));
                                bean.setValue(jsonObject.getInt("value"));
                                pokers3.add(bean);
                            }
                            DetailAdapter2 detailAdapter3 = new DetailAdapter2(context);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            ((Brand3ViewHolder) holder).recyclerView.setLayoutManager(linearLayoutManager);
                            ((Brand3ViewHolder) holder).recyclerView.setAdapter(detailAdapter3);
                            detailAdapter3.setPokers(pokers3);
                        }
                        DetailChildAdapter3 detailChildAdapter3 = new DetailChildAdapter3(context);
                        ((Brand3ViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((Brand3ViewHolder) holder).childRecyclerView.setAdapter(detailChildAdapter3);
                        detailChildAdapter3.setNewData(detail.getStepInfoList3());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (holder instanceof Brand4ViewHolder) {
                ((Brand4ViewHolder) holder).pokerNum.setText(detail.getChips4() + "");
                if (!detail.getIsDisplay()) {
                    if (stage4 != null) {
                        List<TexasStage3Bean> pokers4 = new ArrayList<>();
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = new JSONArray(stage4.getBrandContent());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TexasStage3Bean bean = new TexasStage3Bean();
                                String string = jsonArray.getString(i);
                                JSONObject jsonObject = new JSONObject(string);
                                bean.setName(jsonObject.getString("name"));
                                bean.setType(jsonObject.getString("type"));
                                bean.setValue(jsonObject.getInt("value"));
                                pokers4.add(bean);
                            }
                            DetailAdapter2 detailAdapter4 = new DetailAdapter2(context);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            ((Brand4ViewHolder) holder).recyclerView.setLayoutManager(linearLayoutManager);
                            ((Brand4ViewHolder) holder).recyclerView.setAdapter(detailAdapter4);
                            detailAdapter4.setPokers(pokers4);
                            DetailChildAdapter4 detailChildAdapter4 = new DetailChildAdapter4(context);
                            ((Brand4ViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                            ((Brand4ViewHolder) holder).childRecyclerView.setAdapter(detailChildAdapter4);
                            detailChildAdapter4.setNewData(detail.getStepInfoList4());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ViewGroup.LayoutParams lp = ((Brand4ViewHolder) holder).layout.getLayoutParams();
                        lp.width = 0;
                        lp.height = 0;
                        ((Brand4ViewHolder) holder).layout.setLayoutParams(lp);
                        ((Brand4ViewHolder) holder).layout.setVisibility(View.GONE);
                    }
                } else {
                    List<TexasStage3Bean> pokers4 = new ArrayList<>();
                    JSONArray jsonArray = null;
                    try {
                        if (stage4 != null) {
                            jsonArray = new JSONArray(stage4.getBrandContent());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TexasStage3Bean bean = new TexasStage3Bean();
                                String string = jsonArray.getString(i);
                                JSONObject jsonObject = new JSONObject(string);
                                bean.setName(jsonObject.getString("name"));
                                bean.setType(jsonObject.getString("type"));
                                bean.setValue(jsonObject.getInt("value"));
                                pokers4.add(bean);
                            }
                            DetailAdapter2 detailAdapter4 = new DetailAdapter2(context);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            ((Brand4ViewHolder) holder).recyclerView.setLayoutManager(linearLayoutManager);
                            ((Brand4ViewHolder) holder).recyclerView.setAdapter(detailAdapter4);
                            detailAdapter4.setPokers(pokers4);
                        }
                        DetailChildAdapter4 detailChildAdapter4 = new DetailChildAdapter4(context);
                        ((Brand4ViewHolder) holder).childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((Brand4ViewHolder) holder).childRecyclerView.setAdapter(detailChildAdapter4);
                        detailChildAdapter4.setNewData(detail.getStepInfoList4());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (holder instanceof GridViewHolder) {
                // The last row shows the stage entries in one nested grid with two spans per row.
                DetailAdapter5 detailAdapter5 = new DetailAdapter5(context);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                ((GridViewHolder) holder).recyclerView.setLayoutManager(gridLayoutManager);
                ((GridViewHolder) holder).recyclerView.setAdapter(detailAdapter5);
                // The same texasStageDtoList is handed to both setStages and setNewData.
                detailAdapter5.setStages(detail.getTexasStageDtoList());
                detailAdapter5.setNewData(detail.getTexasStageDtoList());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Ten rows are present once detail is set, and a non-empty stage list adds one row per
        // entry; with 3 entries the count is 13.
        int count = detail != null ? 10 : 0;
        if (detail != null) {
            if (detail.getTexasStageDtoList() != null && detail.getTexasStageDtoList().size() > 0) {
                count += detail.getTexasStageDtoList().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 4 map one-to-one onto view types 0 to 4.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else if (position == 3) {
            return 3;
        } else if (position == 4) {
            return 4;
        } else {
            // Past position 4, only the last position becomes the grid, and only when the stage
            // list is non-null; the rest are empty rows. With 3 entries, positions 5 to 11 are
            // type 6 and position 12 is type 5. With an empty but non-null list, position 9 is the
            // grid. With a null list, positions 5 to 9 are all empty. detail is not null-checked
            // because RecyclerView asks for types only while getItemCount is above zero.
            if (detail.getTexasStageDtoList() != null && position == getItemCount() - 1) {
                return 5;
            } else
                return 6;
        }
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        private final TextView tableNum;
        private final TextView tableName;

        public TableViewHolder(View itemView) {
            super(itemView);
            tableNum = itemView.findViewById(R.id.tv_table_num);
            tableName = itemView.findViewById(R.id.tv_table_name);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class Brand1ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private TextView pokerNum;

        public Brand1ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            recyclerView = itemView.findViewById(R.id.recycler_view1);
            pokerNum = itemView.findViewById(R.id.poker_q_num);
        }
    }

    class Brand2ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final RecyclerView childRecyclerView;
        private TextView pokerNum;
        /**
         * layout is the row's RelativeLayout, the view that onBindViewHolder collapses when stage2
         * is missing.
         */
        private RelativeLayout layout;

        public Brand2ViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recycler_view2);
            // The Brand2, Brand3 and Brand4 layouts all use the id recycler_view_child for the
            // step list.
            childRecyclerView = itemView.findViewById(R.id.recycler_view_child);
            pokerNum = itemView.findViewById(R.id.porker_last_num);
            layout = itemView.findViewById(R.id.item_brand_detail_2);
        }
    }

    class Brand3ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private TextView pokerNum;
        private final RecyclerView childRecyclerView;
        private RelativeLayout layout;

        public Brand3ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view3);
            pokerNum = itemView.findViewById(R.id.porker_zp_num);
            childRecyclerView = itemView.findViewById(R.id.recycler_view_child);
            layout = itemView.findViewById(R.id.item_brand_detail_3);
        }
    }

    class Brand4ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private TextView pokerNum;
        private final RecyclerView childRecyclerView;
        private RelativeLayout layout;

        public Brand4ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view4);
            pokerNum = itemView.findViewById(R.id.porker_hp_num);
            childRecyclerView = itemView.findViewById(R.id.recycler_view_child);
            layout = itemView.findViewById(R.id.item_brand_detail_4);
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Only the inner grid is looked up; DetailAdapter5 fills it on bind.
            recyclerView = itemView.findViewById(R.id.recycler_view5);
        }
    }

    /**
     * Gives each item spacing on its left and bottom, except that items whose layout position is a
     * multiple of 3 get no left spacing. Positions 0, 3 and 6 start flush, while 1, 2, 4 and 5 are
     * indented.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpaceItemDecoration(int spacing) {
            // spacing is in pixels, as Rect offsets are.
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
