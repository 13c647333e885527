/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
 * which Maven Central does not serve: only the members this app calls, with both the 1.0.x names
 * (Loadmore) and the 1.1.x names (LoadMore).
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /**
     * These setters return void here, while the library's return the layout for chaining.
     */
    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setOnLoadmoreListener(OnLoadmoreListener listener);

    void setEnableLoadmore(boolean enabled);

    /** Starts a refresh as if pulled down, once the layout is set up. */
    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void finishLoadmore();

    /** Colours of the refresh indicator, the first one its own. */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
