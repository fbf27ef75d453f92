// Stand-in for RWidgetHelper-AndroidX's com.ruffian.library.widget.helper.RBaseHelper: sets a view's
// background colour.
package com.ruffian.library.widget.helper;

import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T mView;

    public RBaseHelper(T view) {
        mView = view;
    }

    public void setBackgroundColorNormal(int color) {
        mView.setBackgroundColor(color);
    }
}
