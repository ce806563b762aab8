/*
 * Shows labels as selectable chips. In select mode, every label gets its coloured background and
 * its bean is marked selected. In the other mode, the bean's select flag decides the look, and a
 * click toggles both the view and the bean, then passes the whole list and the position to
 * OnLabelClickListener. Colours come from setLabelBackground, which picks one of ten drawables by
 * the position's last digit.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.BoostLabelBean;

import java.util.List;

public class BoostLabelAdapter  extends RecyclerView.Adapter {
    private Context context;
    private List<BoostLabelBean> items;
    private OnLabelClickListener listener;
    /**
     * Fixed at construction; in bind it decides whether a click listener is attached at all.
     */
    private boolean selectMode=false;

    public BoostLabelAdapter(Context context, List<BoostLabelBean> items,boolean selectMode) {
        this.context = context;
        this.items = items;
        this.selectMode=selectMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_boots_label, null);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        /**
         * Captured once from the inflated layout, so an unselected label can return to it after a
         * coloured background was set.
         */
        private Drawable defaultBackground;

        public LabelViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.textViewContent);
            defaultBackground = contentView.getBackground();
        }


        public void bind(final int position) {
            contentView.setText(items.get(position).getStr());

            // No click listener is attached in select mode, and binding itself writes selected
            // true into the bean.
            if (selectMode) {
               setLabelBackground(contentView, position);

                contentView.setSelected(true);
                items.get(position).setSelect(true);
            } else {
                boolean selected = items.get(position).isSelect();
                contentView.setSelected(selected);
                if (selected) {
                    setLabelBackground(contentView, position);
                } else {
                    // Restoring the saved drawable undoes a colour left by an earlier bind of this
                    // holder.
                    contentView.setBackground(defaultBackground);
                }
                // A new listener is made on every bind and captures that bind's position.
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The background is picked from the position on every click, not from the
                        // selection state.
                        setLabelBackground(contentView, position);


                        // The toggle reads the view's selected state, which bind set from the
                        // bean, so the view and the bean flip together.
                        if (contentView.isSelected()) {
                            contentView.setSelected(false);

                            items.get(position).setSelect(false);
                        } else {
                            contentView.setSelected(true);

                            items.get(position).setSelect(true);
                        }
                        if (listener != null) {
                            // The whole list is passed, so the receiver can read every label's
                            // select flag.
                            listener.onLabelClick(v, items, position);
                        }
                    }
                });
            }

        }
    }

    /**
     * Looks up drawables boost_label_bg_0 to boost_label_bg_9 by reflection and sets the one for
     * the position's last digit. For example, position 12 gets boost_label_bg_2.
     */
    public  void setLabelBackground(TextView view,int position){

        // All ten names are looked up on each call; a missing field is printed and skipped,
        // leaving the background as it was.
        for(int i=0;i<10; i++){
            int colorInt=0;
            try {
                // R.drawable fields are static, so getInt ignores the instance passed in and
                // returns the resource id.
                colorInt = R.drawable.class.getField("boost_label_bg_" + i).getInt(new R.drawable());
                if(position % 10 == i){
                    view.setBackgroundResource(colorInt);
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

    }


    public interface OnLabelClickListener {
        void onLabelClick(View view, List<BoostLabelBean> labels, int position);
    }

    /**
     * Takes an OnLabelClickListener; it is only called in the mode without select, where click
     * listeners exist.
     */
    public void setOnItemClickListener(OnLabelClickListener l) {
        listener = l;
    }
}
