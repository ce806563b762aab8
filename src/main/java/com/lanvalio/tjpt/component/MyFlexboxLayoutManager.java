package com.lanvalio.tjpt.component;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * The flexbox layout manager the label lists use (wrapping rows of chips).
 */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    /**
     * Keeps FlexboxLayoutManager's own direction and wrapping; nothing else is configured here.
     */
    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }
}
