/*
 * Draws six bordered boxes in a row and lays a transparent EditText over them. The EditText holds
 * the real text, and a TextWatcher copies that text into the boxes after every change. The
 * android:inputType XML attribute, or a number type when it is absent, sets the EditText's type
 * and decides whether the boxes show dots. The listener hears of every raw change. clean empties
 * the EditText, which runs the same watcher and blanks the boxes.
 */
package com.evvaza.xhtz.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of six boxes for a pay password or an SMS code. A hidden EditText takes the typing and each
 * box shows one character; with android:inputType="numberPassword" the boxes show dots. Once all
 * six are typed the whole code goes to OnInputOk.
 */
public class VerificationCodeEditText extends RelativeLayout {

    /**
     * The Android XML namespace, needed to read android:inputType from the raw attribute set.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Serves both as the number of boxes and as the EditText's length limit, so the text never
     * runs past the last box.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * Takes the input; callers focus it to open the keyboard.
     */
    public EditText editCodeNum;
    /**
     * Boxes in left-to-right order; showCode puts the i-th character in box i.
     */
    private List<TextView> codeViews = new ArrayList<>();
    /**
     * Set once in the constructor from the input type and never changed afterwards.
     */
    private boolean isPassword;
    /**
     * May stay null; the watcher checks it before each call.
     */
    private OnInputListener onInputListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Used when the view is built in code or the XML gives no inputType.
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (attrs != null) {
            // Reads android:inputType as its integer flags, falling back to a number input.
            inputType = attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_NUMBER);
        }
        // Masking keeps only the variation bits, so numberPassword, the number class plus the
        // password variation, sets isPassword while plain number does not.
        isPassword = (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        initView(context, inputType);
    }

    private void initView(Context context, int inputType) {
        // Each box is 44 dp square, and the EditText below gets the same height.
        int boxSize = dp(context, 44);
        LinearLayout llCode = new LinearLayout(context);
        llCode.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tvCode = new TextView(context);
            tvCode.setGravity(Gravity.CENTER);
            tvCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tvCode.setTextColor(Color.parseColor("#FF333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(context, 1), Color.parseColor("#FFCCCCCC"));
            tvCode.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            // The 8 dp gap goes only before the second box onwards, so the row is 6 × 44 + 5 × 8 =
            // 304 dp wide.
            if (i > 0) {
                params.leftMargin = dp(context, 8);
            }
            llCode.addView(tvCode, params);
            codeViews.add(tvCode);
        }
        // The row is added before the EditText, so the EditText lies above it and receives the
        // touches.
        addView(llCode, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Lies over the boxes with no visible text or cursor, so a tap anywhere focuses it.
        editCodeNum = new EditText(context);
        // Uses the same input type that decided isPassword, so the keyboard and the box display
        // agree.
        editCodeNum.setInputType(inputType);
        // Characters past the sixth are dropped, whether typed or committed together by the
        // keyboard.
        editCodeNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editCodeNum.setBackground(null);
        // Transparent text hides the real characters, so only the boxes show them.
        editCodeNum.setTextColor(Color.TRANSPARENT);
        editCodeNum.setCursorVisible(false);
        // With long press off, no selection menu opens over the boxes.
        editCodeNum.setLongClickable(false);
        // Spans this layout's width at one box height, covering the row of boxes.
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, boxSize);
        addView(editCodeNum, editParams);

        editCodeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onInputListener != null) {
                    // Passes every raw edit on, deletions included, before the boxes are redrawn.
                    onInputListener.OnEdittextChange(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are redrawn from the whole text each time, so a deletion also clears
                // the trailing box.
                showCode(s.toString());
                // Fires on every change that leaves six characters, so deleting the last digit and
                // typing a new one calls OnInputOk again; shorter text never calls it.
                if (s.length() == CODE_LENGTH && onInputListener != null) {
                    onInputListener.OnInputOk(s.toString());
                }
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < codeViews.size(); i++) {
            if (i < code.length()) {
                // Password mode shows one dot for each typed character; otherwise the box shows
                // the character itself.
                codeViews.get(i).setText(isPassword ? "●" : String.valueOf(code.charAt(i)));
            } else {
                // Boxes past the typed length are emptied.
                codeViews.get(i).setText("");
            }
        }
    }

    private static int dp(Context context, float dp) {
        // Converts dp by the display density and drops the fraction, so 44 dp at density 2.625
        // gives 115.5, which becomes 115.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        // Passing null stops both callbacks, since the watcher checks for a listener on every
        // change.
        this.onInputListener = onInputListener;
    }

    /**
     * Empties the input and every box, so a new code can be typed.
     */
    public void clean() {
        // Setting empty text runs the watcher, which blanks every box and reports the change
        // through OnEdittextChange.
        editCodeNum.setText("");
    }

    public interface OnInputListener {
        void OnInputOk(String code);

        /**
         * Receives the watcher's raw arguments: s is the new text, in which count characters
         * starting at start replaced before old ones.
         */
        void OnEdittextChange(CharSequence s, int start, int before, int count);
    }
}
