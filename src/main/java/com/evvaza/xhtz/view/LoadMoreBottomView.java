/*
 * Builds the footer in code as a centred row holding a small spinner and a label, and the refresh
 * layout drives it through IBottomView. startLoadingMore shows the spinner and the loading text;
 * onFinish hides the spinner and restores the pull hint. getView returns this same object as the
 * footer view.
 */
package com.evvaza.xhtz.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Footer of TwinklingRefreshLayout: a hint while pulling up, and a spinner with "加载中..." while
 * the next page loads.
 */
public class LoadMoreBottomView extends LinearLayout implements IBottomView {

    private ProgressBar progressBar;
    private TextView tvLoadMore;

    public LoadMoreBottomView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 50 dp is converted to pixels for the current density, for example 150 px at density 3,
        // as the row's minimum height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context);
        // The spinner starts hidden; GONE takes no space, so the hint stays centred until loading
        // starts.
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(size, size));

        tvLoadMore = new TextView(context);
        tvLoadMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvLoadMore.setTextColor(Color.parseColor("#FF999999"));
        tvLoadMore.setText("上拉加载更多");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Half the spinner size separates the text from the spinner, which is 10 dp.
        params.leftMargin = size / 2;
        addView(tvLoadMore, params);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startLoadingMore() {
        progressBar.setVisibility(VISIBLE);
        tvLoadMore.setText("加载中...");
    }

    @Override
    public void onFinish() {
        progressBar.setVisibility(GONE);
        tvLoadMore.setText("上拉加载更多");
    }
}
