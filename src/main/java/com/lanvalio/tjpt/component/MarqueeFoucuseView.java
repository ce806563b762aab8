package com.lanvalio.tjpt.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

/**
 * A TextView that always counts as focused, so its marquee keeps scrolling inside list rows.
 */
public class MarqueeFoucuseView extends AppCompatTextView {

    public MarqueeFoucuseView(Context context) {
        this(context, null);
    }

    public MarqueeFoucuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
