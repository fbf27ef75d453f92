// Stand-in for RWidgetHelper-AndroidX's com.ruffian.library.widget.helper.RTextViewHelper: sets a text view's
// text colour.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(TextView view) {
        super(view);
    }

    public void setTextColorNormal(int color) {
        mView.setTextColor(color);
    }
}
