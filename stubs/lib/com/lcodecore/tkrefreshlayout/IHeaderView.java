// Stand-in for TwinklingRefreshLayout 1.0.x's com.lcodecore.tkrefreshlayout.IHeaderView: the view shown above
// the content while refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    void startRefreshing();

    void onFinish();
}
