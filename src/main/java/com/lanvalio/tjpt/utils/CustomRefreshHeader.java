/*
 * Recolors the library header once the superclass constructor has built it: a black background and
 * white status text.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.graphics.Color;

import com.zhouyou.recyclerview.refresh.BaseRefreshHeader;

/**
 * 描述：XRecyclerView下拉刷新头，黑底白字
 */
public class CustomRefreshHeader extends BaseRefreshHeader {

    public CustomRefreshHeader(Context context) {
        super(context);
        // The recoloring runs after super(context) because mStatusText is inherited and must
        // already exist.
        setBackgroundColor(Color.BLACK);
        mStatusText.setTextColor(Color.WHITE);
    }
}
