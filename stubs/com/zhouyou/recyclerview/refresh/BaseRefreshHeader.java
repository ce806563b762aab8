// Small working replacement for XRecyclerView (com.zhouyou.recyclerview, not served): the pull-down
// refresh header, the first row of an XRecyclerView. Its visible height follows the pull; past the
// refresh height a release starts refreshing; states show as a line of text. Subclasses may show
// their own views by overriding onStateChanged.
package com.zhouyou.recyclerview.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The refresh height is 50 dp rounded to pixels (density 2 gives 100). onMove grows the header
 * from zero only on a downward delta and switches between normal and release-to-refresh only
 * before refreshing starts. refreshComplete shows the done text for 200 ms before a 300 ms shrink
 * back to normal.
 */
public class BaseRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;
    private static final String[] STATE_TEXTS = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"};

    protected final TextView mStatusText;
    protected final int mRefreshHeight;
    protected int mState = STATE_NORMAL;
    private ValueAnimator mAnimator;

    public BaseRefreshHeader(Context context) {
        super(context);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mStatusText = new TextView(context);
        mStatusText.setGravity(Gravity.CENTER);
        mStatusText.setText(STATE_TEXTS[STATE_NORMAL]);
        addView(mStatusText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRefreshHeight));
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == mState) return;
        mState = state;
        onStateChanged(state);
    }

    protected void onStateChanged(int state) {
        mStatusText.setText(STATE_TEXTS[state]);
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Follows a pull by delta pixels. */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) (getVisibleHeight() + delta));
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mRefreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** Ends a pull; true if it starts a refresh. */
    public boolean releaseAction() {
        boolean start = getVisibleHeight() > mRefreshHeight && mState < STATE_REFRESHING;
        if (start) setState(STATE_REFRESHING);
        smoothScrollTo(mState == STATE_REFRESHING ? mRefreshHeight : 0);
        return start;
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0);
                setState(STATE_NORMAL);
            }
        }, 200);
    }

    /** Shows the header as refreshing without a pull. */
    public void showRefreshing() {
        setState(STATE_REFRESHING);
        smoothScrollTo(mRefreshHeight);
    }

    private void smoothScrollTo(int height) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
