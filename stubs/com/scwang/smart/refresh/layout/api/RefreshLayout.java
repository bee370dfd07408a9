// Stand-in for SmartRefreshLayout's RefreshLayout interface (the served builds need the old support library).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    /**
     * The library's version returns boolean instead.
     */
    RefreshLayout autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
