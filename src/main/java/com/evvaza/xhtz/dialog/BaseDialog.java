/*
 * A plain Dialog whose theme and layout come in through the constructor; a tap outside it never
 * closes it.
 */
package com.evvaza.xhtz.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;

    public BaseDialog(Context context, int themeResId, int resource) {
        super(context, themeResId);
        setContentView(resource);
        res = resource;
        setCanceledOnTouchOutside(false);
    }
}
