/*
 * Shows a list of avatars. Binding a row loads its image and marks it selected when its URL equals
 * currentUrl, which also pushes that URL to the activity's preview. A tap clears the tracked
 * selection, shows the tapped avatar in the preview and calls setSelectedUrl. setSelectedUrl
 * updates currentUrl and rebinds every row, so only the matching row ends up selected.
 * selectedView and currentUrl are the state shared by binding and clicks.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.ui.activity.mine.ReplaceHeadActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.ReplaceHeadViewHolder;
import com.lanvalio.tjpt.utils.ImageLoader2;

/**
 * Avatar picker. The item whose URL equals currentUrl is marked selected and shown as the
 * activity's preview.
 */
public class ReplaceHeadAdapter extends BaseQuickAdapter<ReplaceHeadData, ReplaceHeadViewHolder> {

    /**
     * The layout_img view of the row last bound as selected. setSelectedUrl resets it to null, and
     * because holders are recycled it can end up pointing at a view that now shows a different
     * item.
     */
    private View selectedView;
    private String currentUrl;//当前状态选中的url
    private ReplaceHeadActivity activity;

    public ReplaceHeadAdapter(ReplaceHeadActivity activity,String url) {
        super(R.layout.item_replace_head);
        this.activity = activity;
        this.currentUrl = url;
    }

    @Override
    protected void convert(@NonNull ReplaceHeadViewHolder helper, ReplaceHeadData item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull ReplaceHeadViewHolder viewHolder, ReplaceHeadData databean) {

        // Avatar paths are relative and get the application's appKey as a prefix.
        ImageLoader2.loadImage((ImageView) viewHolder.getView(R.id.iv_head), MoliApplication.getInstance().appKey + databean.getAccessUrl());
        // getAccessUrl() must not be null. Each match during binding shows the preview again; the
        // preview does not rebind, so this does not repeat by itself.
        if (databean.getAccessUrl().equals(currentUrl)){
            viewHolder.getView(R.id.layout_img).setSelected(true);
            selectedView = viewHolder.getView(R.id.layout_img);
            activity.showLogoPreview(databean.getAccessUrl());
        } else {
            // Deselecting explicitly is needed because a recycled view may still carry the
            // selected state of an earlier item.
            viewHolder.getView(R.id.layout_img).setSelected(false);
        }

        // On ACTION_UP the listener calls performClick, and it returns false so the touch is not
        // consumed and normal handling continues.
        viewHolder.getView(R.id.layout_img).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){
                    v.performClick();
                }
                return false;
            }
        });
        // The lambda captures this holder and item, so a tap acts on whatever the row was last
        // bound to.
        viewHolder.getView(R.id.layout_img).setOnClickListener(view -> {
            onImageClick(viewHolder, databean, view);
        });

    }

    private void onImageClick(ReplaceHeadViewHolder viewHolder, ReplaceHeadData databean, View view) {
        // Clears the tracked selection; setSelectedUrl then rebinds, which marks the clicked item.
        if (selectedView != null) {
            if (selectedView.isSelected()) {
                selectedView.setSelected(false);
                selectedView = null;
            }
        }

        viewHolder.getView(R.id.layout_img).setFocusableInTouchMode(true);
        activity.showLogoPreview(databean.getAccessUrl());
        setSelectedUrl(databean.getAccessUrl());
    }

    /**
     * Public entry for changing the selection from outside. notifyDataSetChanged rebinds all rows,
     * and the row whose URL matches calls showLogoPreview again, so after a tap the preview is set
     * once directly and once more during the rebind.
     */
    public void setSelectedUrl(String url){
        selectedView = null;
        currentUrl = url;
        notifyDataSetChanged();
    }

}
