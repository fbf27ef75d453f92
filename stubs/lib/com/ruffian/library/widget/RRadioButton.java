// Stand-in for RWidgetHelper-AndroidX's com.ruffian.library.widget.RRadioButton: a plain RadioButton (the app
// only checks it and sets click listeners on it).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RRadioButton extends AppCompatRadioButton {

    public RRadioButton(Context context) {
        this(context, null);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
