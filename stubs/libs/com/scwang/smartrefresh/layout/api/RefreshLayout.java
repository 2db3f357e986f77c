// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, written
// for this app's calls: the layout handed to the refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a refresh that a pull down started. */
    void finishRefresh();

    /** Ends a load that a pull up started. */
    void finishLoadMore();
}
