/*
 * Fills a CollectionViewHolder's three view fields by looking up each id under a source view, and
 * clears them again in unbind. Each instance keeps its target only until the first unbind, so
 * unbind can succeed just once.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionViewHolder target;

  @UiThread
  public CollectionViewHolder_ViewBinding(CollectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is of another type,
    // and the quoted field name appears in that error message.
    target.ivCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'ivCollectionTitle'", ImageView.class);
    target.tvCollectionContent = Utils.findRequiredViewAsType(source, R.id.tv_collection_content, "field 'tvCollectionContent'", TextView.class);
    target.tvCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tvCollectionTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.ivCollectionTitle = null;
    target.tvCollectionContent = null;
    target.tvCollectionTime = null;
  }
}
