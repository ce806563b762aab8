package com.lanvalio.tjpt.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A TextView that always counts as focused, so its marquee keeps scrolling inside list rows: the
 * same view as MarqueeTextView under the name its layouts use.
 */
public class MarqueeFoucuseView extends MarqueeTextView {

    public MarqueeFoucuseView(Context context) {
        this(context, null);
    }

    public MarqueeFoucuseView(Context context, AttributeSet attrs) {
        // All behaviour comes from MarqueeTextView. Only the class name differs.
        super(context, attrs);
    }
}
