/*
 * Builds a row that inflates item_umeng into itself and shows a title beside an optional icon.
 * From XML, the name and icon resource come from the Item styleable and are applied in
 * onFinishInflate, where the child views are found. From code, the one-argument constructor finds
 * the views at once, so setName and setIcon update them directly. In onFinishInflate an icon id of
 * zero or below hides the icon.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;

public class ShareItem extends RelativeLayout {
    private TextView titleView;
    private ImageView iconView;
    private int iconRes;
    private String name;

    public ShareItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_umeng, this, true);
        titleView = (TextView) findViewById(R.id.item_title);
        iconView = (ImageView) findViewById(R.id.item_icon);
    }

    public ShareItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_umeng, this, true);
        // Index 1 is read as the title and index 0 as the icon, so the order of attributes in the
        // Item styleable decides which is which.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Item);
        if (TextUtils.isEmpty(name)) {
            name = typedArray.getString(1);
        }
        if (iconRes == 0) {
            iconRes = typedArray.getResourceId(0, 0);
        }
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.item_title);
        iconView = (ImageView) findViewById(R.id.item_icon);
        titleView.setText(name);
        if (iconRes <= 0) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageResource(iconRes);
        }
    }

    public void setName(String name) {
        // Before the child views are found, only the field is set, and onFinishInflate applies it
        // later.
        if (titleView != null) {
            titleView.setText(name);
        }
        this.name = name;
    }

    public void hideIcon() {
        if (iconView != null) {
            iconView.setVisibility(GONE);
        }
    }

    public void setIcon(int iconRes) {
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
        this.iconRes = iconRes;
    }
}
