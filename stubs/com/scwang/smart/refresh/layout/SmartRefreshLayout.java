// Stand-in for SmartRefreshLayout (the served builds need the old support library): a FrameLayout
// around the list that runs the refresh / load-more listeners and keeps the refresh state.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * No touch handling is done here, so a refresh or load-more only starts from autoRefresh or
 * autoLoadMore, unlike SmartRefreshLayout, where a pull gesture starts them.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float dragRate = 0.5f;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * The rate is stored but never read here, unlike SmartRefreshLayout, where it scales how far
     * the header moves for a drag.
     */
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout autoRefresh() {
        if (enableRefresh && !refreshing) {
            refreshing = true;
            noMoreData = false;
            // Like the library, whose refresh starts after its pull animation: a listener set
            // just after this call still gets it.
            if (refreshListener != null) refreshListener.onRefresh(this);
            else post(() -> { if (refreshListener != null && refreshing) refreshListener.onRefresh(this); });
        }
        return this;
    }

    /** What a pull-up at the end of the list does. */
    public SmartRefreshLayout autoLoadMore() {
        if (enableLoadMore && !loading && !noMoreData) {
            loading = true;
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }
}
