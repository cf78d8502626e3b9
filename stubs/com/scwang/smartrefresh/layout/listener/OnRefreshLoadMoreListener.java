// Stand-in for SmartRefreshLayout's listener (not served): pull to refresh and load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(SmartRefreshLayout refreshLayout);

    void onLoadMore(SmartRefreshLayout refreshLayout);
}
