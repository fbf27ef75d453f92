/*
 * setContent parses the text as a BigDecimal and runs a one-second ValueAnimator from 0 to 1,
 * showing target times fraction on each frame in the format given by textType. A new setContent
 * cancels a running count first. Detaching from the window ends the count, and ending still shows
 * the full value.
 */
package com.evvaza.xhtz.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that counts up from zero to the number it is given. Type 0 shows money with two
 * decimals, type 1 a whole count.
 */
public class NumberRunningTextView extends AppCompatTextView {

    public static final int TYPE_MONEY = 0;
    public static final int TYPE_NUM = 1;

    private static final long DURATION = 1000;

    /**
     * The type is read on every frame, so changing it during a run changes the format from the
     * next frame on.
     */
    private int textType = TYPE_MONEY;
    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public void setContent(String content) {
        if (animator != null) {
            // Cancelling keeps the old update listener from writing over the new number.
            animator.cancel();
        }
        BigDecimal target;
        try {
            // trim lets " 12.5 " parse; null throws NullPointerException here, and then
            // setText(null) shows empty text.
            target = new BigDecimal(content.trim());
        } catch (NullPointerException | NumberFormatException e) {
            // Not a number: shown as it is, without running.
            setText(content);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // The last frame uses the target as it is, so float error in fraction cannot leave it
            // short; for example, 12.34 at fraction 0.5 shows 6.17.
            BigDecimal value = fraction >= 1f ? target : target.multiply(new BigDecimal(fraction));
            setText(format(value));
        });
        setText(format(BigDecimal.ZERO));
        animator.start();
    }

    private String format(BigDecimal value) {
        if (textType == TYPE_NUM) {
            return value.setScale(0, RoundingMode.DOWN).toPlainString();
        }
        // Both formats cut off extra digits instead of rounding, so 6.179 shows 6.17, and a count
        // of 5.9 shows 5.
        return value.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.end();
        }
    }
}
