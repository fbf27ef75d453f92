/*
 * Extends ScrollView to forward every scroll-position change to an optional listener after the
 * base class handles it. With no listener set, it scrolls like a plain ScrollView.
 */
package com.evvaza.xhtz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {

    private OnScrollChanged mOnScrollChanged;

    public MyScrollview(Context context) {
        this(context,null);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Skipped when no listener has been set.
        if(mOnScrollChanged !=null){
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is held; a new call replaces it, and passing null detaches it.
     */
    public void setOnScrollChanged(OnScrollChanged mOnScrollChanged) {
        this.mOnScrollChanged = mOnScrollChanged;
    }

    public interface OnScrollChanged{
        void onScroll(int l, int t, int oldl, int oldt);
    }

}
