// Small working replacement for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh, not served):
// what a header or footer shows: its view, the theme colours, and each state change.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    @NonNull
    View getView();

    /** colors[0] the background, colors[1] (if given) the text. */
    void setPrimaryColors(@ColorInt int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
