// A small stand-in for SmartRefreshLayout 1.x, written for this project: the listener told when
// the user pulls to refresh or reaches the end of the list.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called on a pull to refresh and on a load-more.
 */
public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
