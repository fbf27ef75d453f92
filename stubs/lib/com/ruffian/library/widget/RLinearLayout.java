// Stand-in for RWidgetHelper-AndroidX's com.ruffian.library.widget.RLinearLayout: a plain LinearLayout (the app
// only sets click listeners on it).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
