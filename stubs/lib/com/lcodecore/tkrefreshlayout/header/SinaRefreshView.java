// Stand-in for TwinklingRefreshLayout 1.0.x's com.lcodecore.tkrefreshlayout.header.SinaRefreshView: a header
// with an arrow image and a text (the app's resource id "tv") saying whether a refresh is running.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class SinaRefreshView extends FrameLayout implements IHeaderView {

    private ImageView refreshArrow;
    private TextView refreshTextView;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        content.setPadding(0, padding, 0, padding);
        refreshArrow = new ImageView(context);
        content.addView(refreshArrow);
        refreshTextView = new TextView(context);
        refreshTextView.setId(getResources().getIdentifier("tv", "id", context.getPackageName()));
        refreshTextView.setText("下拉刷新");
        content.addView(refreshTextView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setArrowResource(int resId) {
        refreshArrow.setImageResource(resId);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startRefreshing() {
        // Only the text changes here; the arrow stays as set and no loading animation runs, unlike
        // the library's SinaRefreshView, which hides the arrow and shows a spinning loading image
        // while refreshing.
        refreshTextView.setText("正在刷新...");
    }

    @Override
    public void onFinish() {
        refreshTextView.setText("下拉刷新");
    }
}
