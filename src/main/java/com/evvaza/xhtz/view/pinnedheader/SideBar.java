package com.evvaza.xhtz.view.pinnedheader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evvaza.xhtz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index bar that draws its letters top to bottom and reports the touched one. An
 * optional TextView pops up beside it.
 */
public class SideBar extends View {

    /**
     * Only the first entry is used, as the popup background.
     */
    public static int[] dialogColor = {R.drawable.dialog_color_blue};
    private TextView mTextDialog;

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    protected int mWidth = 100;   // 指定一个默认值
    protected int mHeight = 100; // 指定一个默认值
    protected String TAG = getClass().getSimpleName();

    public List<String> letters = new ArrayList<>();
    /**
     * -1 means no entry is highlighted.
     */
    private int choose = -1;// 选中
    private Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // letters is still empty when this runs, so mHeight becomes 0 until setList is called. The
        // one-argument constructor keeps the default of 100.
        init();
    }

    private void init() {
        mHeight = letters.size() * 60;
        Log.e("height", "init:" + mHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e(TAG, "onMeasure: ");
        // mWidth and mHeight only matter for wrap_content (AT_MOST), where they are capped by the
        // parent's limit.
        setMeasuredDimension(getMeasureSize(true, widthMeasureSpec),
                getMeasureSize(false, heightMeasureSpec));
    }

    private int getMeasureSize(boolean isWidth, int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);    // 获取测量模式
        int specSize = MeasureSpec.getSize(measureSpec);    // 获取测量大小
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // 设置了Wrap_content，尽可能大，但不能超过 SpecSize 的大小
                if (isWidth) {
                    result = Math.min(specSize, mWidth);
                } else {
                    result = Math.min(specSize, mHeight);
                }
                break;
            case MeasureSpec.EXACTLY:
                // 精确值模式（固定值或MATCH_PARENT），直接使用 SpecSize 的值
                result = specSize;
                break;
            // In UNSPECIFIED mode mWidth and mHeight are ignored, and the background or minimum
            // size decides instead.
            case MeasureSpec.UNSPECIFIED:
                // 使用 getSuggestedMinimumWidth() 方法获取的默认值
                if (isWidth) {
                    result = getSuggestedMinimumWidth();
                } else {
                    result = getSuggestedMinimumHeight();
                }
                break;
        }
        Log.e("height", "getMeasureSize:" + mHeight);
        return result;
    }

    float singleHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Each slot is height minus half a slot, divided evenly. For example, height 600 with 10
        // entries gives 60, then (600 - 30) / 10 = 57 per slot. With no letters the loop below
        // draws nothing.
        singleHeight = (height * 1f) / letters.size();// 获取每一个字母的高度
        singleHeight = height * 1f - singleHeight / 2;
        singleHeight = singleHeight / letters.size();
        Log.e("height", "singleHeight:" + mHeight);
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(Color.parseColor("#FF676E7D"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(35);
            // 选中的状态
            if (i == choose) {
                paint.setColor(Color.parseColor("#c60000"));
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(letters.get(i)) / 2;
            // The baseline sits at the bottom of slot i: 57, 114, and so on.
            float yPos = singleHeight * i + singleHeight;
            // A single entry is drawn with its baseline at the bottom edge.
            if (letters.size() == 1) {
                canvas.drawText(letters.get(i), xPos, height, paint);
            } else {
                canvas.drawText(letters.get(i), xPos, yPos, paint);
            }
            // The reset keeps the highlight colour and bold from leaking into the next letter.
            // That is why every paint property is set again at the top of the loop.
            paint.reset();// 重置画笔
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // Every action except ACTION_UP and ACTION_CANCEL, including moves, counts as pressed.
        final boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps the touch to an entry index. For example, y 130 on a height of 600 with 10 entries
        // gives 2. It can fall below 0 or reach letters.size() when the finger leaves the bar.
        final int letterIndex = (int) (y / getHeight() * letters.size());
        if (!down) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            choose = -1;
            invalidate(); // 刷新画布
            if (null != mTextDialog) {
                mTextDialog.setVisibility(INVISIBLE);
            }
        } else {
            // The listener and popup only update when the index changes, not on every move.
            if (oldChoose != letterIndex) {
                if (letterIndex >= 0 && letterIndex < letters.size()) {
                    if (listener != null) {
                        //选中字符的代理
                        listener.onTouchingLetterChanged(letters.get(letterIndex));
                    }
                    // 不为空
                    if (null != mTextDialog) {
                        mTextDialog.setText(letters.get(letterIndex));  // 设置弹窗的文字
                        mTextDialog.setVisibility(VISIBLE);   // 设置弹窗可见
                        int getLeft = mTextDialog.getLeft();
                        int toTopDst = getLeft / 2;
                        // Integer halving, then tripling. For example, a left of 101 gives 50,
                        // then 150.
                        int topToDst = toTopDst * 3;
                        mTextDialog.setX(topToDst);
                        float top1 = getTop();
                        if (letterIndex > letters.size()) {
                            mTextDialog.setY(singleHeight * letters.size());
                        } else {
                            // Places the popup one slot above the touched entry, offset by this
                            // bar's top.
                            mTextDialog.setY(singleHeight * (letterIndex - 1) + top1);
                        }
                        mTextDialog.setBackground(getContext().getResources().getDrawable(dialogColor[0])); // 设置弹窗背景
                    }
                    choose = letterIndex;// 选中索引
                    invalidate(); // 刷新画布
                }
            }
        }
        // Consumes every touch, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 向外公开的方法
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }


    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }


    public void setList(List<String> newStr) {
        letters.clear();
        letters.addAll(newStr);
        // 45 px per entry. For example, 26 entries give 1170. This is only used under
        // wrap_content.
        mHeight = 45 * letters.size();
        Log.e("height", "setList:" + mHeight);
        // Asks for a new layout pass, so the new mHeight applies, and redraws the new entries.
        requestLayout();
        invalidate();
    }

}
