// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull-to-refresh / load-more container.
 */
public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * Starts a refresh on the next main-loop turn, so a listener set right after this call is the one told.
     */
    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    /**
     * Ends loading after delayed ms; noMoreData true stops further load-more until the next refresh.
     */
    void finishLoadMore(int delayed, boolean success, boolean noMoreData);
}
