/*
 * RecyclerView that detects when it can scroll no further toward its end and calls
 * LoadMoreListener.loadMore once. A loading flag blocks further calls until completeLoadMore or
 * setLoadMoreEnable(false) clears it.
 */
package com.quanevio.baseproject.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑到底部时回调 loadMore 的 RecyclerView。回调后进入加载中，直到 completeLoadMore；
 * setLoadMoreEnable(false) 后不再回调（没有更多数据）。
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void loadMore();
    }

    private LoadMoreListener loadMoreListener;
    private boolean loadMoreEnable = true;
    private boolean loading = false;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so the scroll listener is added exactly once per
     * instance.
     */
    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only movement toward the end counts; scrolling back up or left near the end does
                // not trigger a load.
                if ((dx > 0 || dy > 0) && isAtEnd()) {
                    notifyLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Also checks when scrolling stops. For a list shorter than the view, this is the
                // only path that fires, because onScrolled reports no positive movement; it fires
                // after a gesture ends at idle.
                if (newState == SCROLL_STATE_IDLE && isAtEnd()) {
                    notifyLoadMore();
                }
            }
        });
    }

    /**
     * 内容已经不能再往下（或往右）滚动
     */
    private boolean isAtEnd() {
        // An empty or missing adapter never counts as at the end, so an empty list does not ask
        // for more.
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        LayoutManager lm = getLayoutManager();
        // The axis follows the layout manager: horizontal managers test rightward scrolling, and
        // all others test downward scrolling.
        if (lm != null && lm.canScrollHorizontally()) {
            return !canScrollHorizontally(1);
        }
        return !canScrollVertically(1);
    }

    private void notifyLoadMore() {
        // Setting loading before the callback keeps the many onScrolled events near the end from
        // calling loadMore again.
        if (loadMoreEnable && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.loadMore();
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Disabling also clears loading; enabling again leaves loading unchanged.
     */
    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
        if (!enable) {
            loading = false;
        }
    }

    /**
     * 本次加载结束，可以再次触发加载更多
     */
    public void completeLoadMore() {
        loading = false;
    }
}
