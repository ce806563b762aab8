/*
 * Turns taps on a TextView's left or right compound drawable into callbacks. The constructor
 * installs its own touch listener on the view, replacing any listener set earlier. On ACTION_UP
 * the listener checks whether the touch x lies within the left drawable's width from the left
 * edge, or within the right drawable's width from the right edge. A hit is consumed; any other
 * touch returns false, so the view handles it as usual.
 */
package com.lanvalio.tjpt.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 描述：TextView的左右图标点击监听器
 */
public class DrawableTouchListener {

    private OnDrawableClickListener clickListener;

    /**
     * Indexes into getCompoundDrawables(), which returns the drawables in left, top, right, bottom
     * order.
     */
    private final int leftIndex = 0;

    private final int rightIndex = 2;

    private TextView textView;

    public interface OnDrawableClickListener {

        void onLeftClick(View v, Drawable drawable);

        void onRightClick(View v, Drawable drawable);
    }

    public DrawableTouchListener(TextView textView, OnDrawableClickListener listener) {
        this.textView = textView;
        // touchListener is already set here, because field initialisers run before the constructor
        // body.
        this.textView.setOnTouchListener(touchListener);
        this.clickListener = listener;
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Only the finger lift is tested; ACTION_DOWN and moves return false and reach the
            // view unchanged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //左上右下 的TextView
                if (clickListener != null) {

                    Drawable leftDrawable = textView.getCompoundDrawables()[leftIndex];

                    // getX is relative to the TextView itself, so both hit tests hold wherever
                    // the TextView sits.
                    if (leftDrawable != null && event.getX() <= leftDrawable.getBounds().width()) {
                        clickListener.onLeftClick(v, leftDrawable);
                        return true;
                    }

                    Drawable rightDrawable = textView.getCompoundDrawables()[rightIndex];

                    // With the view 300 px wide and a 48 px drawable, a lift at x ≥ 252 counts;
                    // the left drawable is checked first and wins if both could match.
                    if (rightDrawable != null && event.getX() >= (textView.getWidth() - rightDrawable.getBounds().width())) {
                        clickListener.onRightClick(v, rightDrawable);
                        return true;
                    }
                }
            }

            return false;
        }
    };
}
