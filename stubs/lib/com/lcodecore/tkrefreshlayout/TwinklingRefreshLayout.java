// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout), which no
// reachable registry serves: a vertical layout around its content child (from XML), with the header view above
// and the bottom view below it. Pulling down at the top of the content (or startRefresh()) starts a refresh,
// pulling up at its end (or startLoadMore()) starts a load-more when enabled; finishRefreshing()/finishLoadmore() end them.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class TwinklingRefreshLayout extends LinearLayout {

    private View mChildView;
    /**
     * No default header or bottom view is made here, so nothing shows above or below the content
     * until setHeaderView or setBottomView is called, unlike TwinklingRefreshLayout, which
     * supplies its own default views.
     */
    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter refreshListener;
    private boolean enableLoadmore = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private final int touchSlop;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildView = getChildAt(0);
        if (mChildView != null) {
            mChildView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        View view = headerView.getView();
        view.setVisibility(isRefreshing ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBottomView(IBottomView bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView.getView());
        }
        mBottomView = bottomView;
        View view = bottomView.getView();
        view.setVisibility(isLoadingMore ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void startRefresh() {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.getView().setVisibility(VISIBLE);
            mHeaderView.startRefreshing();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        if (mBottomView != null) {
            mBottomView.getView().setVisibility(VISIBLE);
            mBottomView.startLoadingMore();
        }
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        isRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.onFinish();
            mHeaderView.getView().setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        isLoadingMore = false;
        if (mBottomView != null) {
            mBottomView.onFinish();
            mBottomView.getView().setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(ev.getY() - downY)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulled(event.getY() - downY);
        }
        return true;
    }

    /**
     * Starts a refresh for a pull down at the top of the content, or a load-more for a pull up at its end.
     */
    private boolean pulled(float dy) {
        // A pull just past the touch slop starts the refresh or load-more at once, with the header
        // not dragged open and no wait for release, unlike TwinklingRefreshLayout, which follows
        // the finger and starts only when released past the header or bottom height.
        if (dy > touchSlop && !canChildScroll(-1)) {
            startRefresh();
            return true;
        }
        if (dy < -touchSlop && enableLoadmore && !canChildScroll(1)) {
            startLoadMore();
            return true;
        }
        return false;
    }

    private boolean canChildScroll(int direction) {
        return mChildView != null && mChildView.canScrollVertically(direction);
    }
}
