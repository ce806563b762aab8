// Small working replacement for XRecyclerView (com.zhouyou.recyclerview, not served): a RecyclerView
// that wraps its adapter with a pull-down refresh header row, footer views and a "loading more" row.
// Pulling down at the top refreshes; scrolling to the end loads more while loading-more is enabled.
// The progress styles are kept as numbers only (no animated indicator is drawn).
package com.zhouyou.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhouyou.recyclerview.refresh.BaseRefreshHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * A move at the top grows the header by a third of the finger's travel (a 90-pixel drag adds 30),
 * and while the header shows but is not yet refreshing, onTouchEvent returns false before the list
 * itself scrolls; the next up or cancel lets releaseAction decide whether onRefresh runs.
 * Load-more fires only when scrolling goes idle with the last row in view, more rows than
 * children, and no refresh running; mLoadingData then blocks repeats until loadMoreComplete hides
 * the zero-height footer again. The wrapper claims view types from Integer.MIN_VALUE upward, so
 * inner adapters must not use those values.
 */
public class XRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 3;
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_LOADING_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE + 2;

    private BaseRefreshHeader mRefreshHeader;
    private final TextView mLoadingFooter;
    private final List<View> mFooterViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoadingData;
    private String mLoadingText = "正在加载...";
    private String mNoMoreText = "没有更多了";
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new BaseRefreshHeader(context);
        mLoadingFooter = new TextView(context);
        mLoadingFooter.setGravity(Gravity.CENTER);
        mLoadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setRefreshHeader(BaseRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    /** Texts of the loading-more row: while loading, and once nothing more is left. */
    public void setFootViewText(String loading, String noMore) {
        mLoadingText = loading;
        mNoMoreText = noMore;
        mLoadingFooter.setText(loading);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) showLoadingFooter(false);
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (mFooterViews.remove(view) && mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    public int getFootersCount() {
        return mFooterViews.size();
    }

    public boolean isRefreshing() {
        return mRefreshHeader.getState() == BaseRefreshHeader.STATE_REFRESHING;
    }

    /** true shows the header refreshing and calls onRefresh; false ends the refresh. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && mLoadingListener != null) {
            mRefreshHeader.showRefreshing();
            mLoadingListener.onRefresh();
        } else if (!refreshing) {
            refreshComplete();
        }
    }

    public void refreshComplete() {
        if (mRefreshHeader.getState() != BaseRefreshHeader.STATE_NORMAL) mRefreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        mLoadingData = false;
        showLoadingFooter(false);
    }

    private void showLoadingFooter(boolean show) {
        ViewGroup.LayoutParams lp = mLoadingFooter.getLayoutParams();
        lp.height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        mLoadingFooter.setLayoutParams(lp);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !mLoadingMoreEnabled || mLoadingData
                || mWrapAdapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        if (lm.findLastVisibleItemPosition() >= mWrapAdapter.getItemCount() - 1
                && lm.getItemCount() > lm.getChildCount()
                && mRefreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING) {
            mLoadingData = true;
            mLoadingFooter.setText(mLoadingText);
            showLoadingFooter(true);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) mLastY = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (isOnTop() && mLoadingListener != null) {
                    mRefreshHeader.onMove(delta / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && mLoadingListener != null && mRefreshHeader.releaseAction()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    /** Row 0 is the refresh header, then the adapter's rows, the footer views and the loading row. */
    private class WrapAdapter extends RecyclerView.Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return 1 + adapter.getItemCount() + mFooterViews.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int inner = position - 1;
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (inner < adapter.getItemCount()) return adapter.getItemViewType(inner);
            int footer = inner - adapter.getItemCount();
            return footer < mFooterViews.size() ? TYPE_FOOTER_BASE + footer : TYPE_LOADING_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) view = mRefreshHeader;
            else if (viewType == TYPE_LOADING_FOOTER) view = mLoadingFooter;
            else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) view = mFooterViews.get(viewType - TYPE_FOOTER_BASE);
            else return adapter.onCreateViewHolder(parent, viewType);
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int inner = position - 1;
            if (inner >= 0 && inner < adapter.getItemCount()) adapter.onBindViewHolder(holder, inner);
        }
    }
}
