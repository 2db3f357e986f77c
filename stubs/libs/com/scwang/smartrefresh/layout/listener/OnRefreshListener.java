// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener,
// written for this app's calls.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called when the list is pulled down at its top. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
