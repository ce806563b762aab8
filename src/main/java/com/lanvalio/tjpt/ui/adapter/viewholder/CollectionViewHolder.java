/*
 * Row holder for a collection list with one image view and two text views, held in package-private
 * fields that CollectionViewHolder_ViewBinding assigns by resource id and later sets back to null.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;

public class CollectionViewHolder extends BaseViewHolder {

    /**
     * Declared as ImageView, so the layout view with this id must be an ImageView or the
     * type-checked lookup in the binding class fails.
     */
    @BindView(R.id.tv_collection_title)
    ImageView ivCollectionTitle;
    @BindView(R.id.tv_collection_content)
    TextView tvCollectionContent;
    @BindView(R.id.tv_collection_time)
    TextView tvCollectionTime;


    public CollectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(itemView);
    }
}
