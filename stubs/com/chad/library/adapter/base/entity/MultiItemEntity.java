// Small working replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served):
// an item of a BaseMultiItemQuickAdapter names its row type, which picks the row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
