// Stand-in for TwinklingRefreshLayout 1.0.x's com.lcodecore.tkrefreshlayout.RefreshListenerAdapter: the
// listener told when a refresh or a load-more starts.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
