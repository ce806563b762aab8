/*
 * onInterceptTouchEvent decides whether a drag is a horizontal row slide; onTouchEvent then
 * scrolls that row's content and snaps it open or shut on release. slideView is the row under the
 * current gesture and openView is the row left open. Touching another row closes the open one
 * first.
 */
package com.lanvalio.tjpt.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A RecyclerView whose rows slide left to reveal a menu: the row's last child, laid out past the
 * right edge. Only one row stays open; closeMenu() slides it back.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private View slideView;
    private View openView;
    private float downX, downY, lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A row can slide only if it is a ViewGroup with at least two children. The last child's width
     * is the slide distance, and 0 means the row never slides.
     */
    private static int menuWidth(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = y;
                sliding = false;
                slideView = findChildViewUnder(x, y);
                // Touching the open row itself leaves it open, so its menu can be tapped or slid
                // shut.
                if (openView != null && openView != slideView) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes over only after the finger passes the touch slop and moves more sideways
                // than up or down. With dx 20 and dy 30 the list keeps scrolling vertically.
                if (slideView != null && menuWidth(slideView) > 0 && Math.abs(x - downX) > touchSlop
                        && Math.abs(x - downX) > Math.abs(y - downY)) {
                    sliding = true;
                    // Resetting lastX here makes the first scroll step start from the point of
                    // interception rather than from the down point.
                    lastX = x;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || slideView == null) {
            return super.onTouchEvent(e);
        }
        int width = menuWidth(slideView);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving left raises scrollX, which reveals the menu, and the value is clamped to
                // 0..width. Example: width 200, scrollX 50, lastX 300 and x 260 give 90.
                int scroll = slideView.getScrollX() + (int) (lastX - e.getX());
                slideView.scrollTo(Math.max(0, Math.min(width, scroll)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past halfway: with width 200, scrollX 101 opens and 100 closes.
                boolean open = slideView.getScrollX() > width / 2;
                slideView.scrollTo(open ? width : 0, 0);
                openView = open ? slideView : null;
                sliding = false;
                break;
        }
        return true;
    }

    /** Slides the open row, if any, back to its closed place. */
    public void closeMenu() {
        if (openView != null) {
            openView.scrollTo(0, 0);
            openView = null;
        }
    }
}
