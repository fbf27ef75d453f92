package com.evvaza.xhtz.view.pinnedheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose pinned header (drawn by a PinnedHeaderItemDecoration) takes taps. A tap on the
 * header reports the header's adapter position; the row hidden under it gets nothing. A drag that
 * starts on the header still scrolls the list.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    private OnPinnedHeaderClickListener mPinnedHeaderClickListener;
    /**
     * Header position touched by the current gesture, or NO_POSITION.
     */
    private int mTouchPinnedPosition = NO_POSITION;
    private float mDownX;
    private float mDownY;
    private int mTouchSlop;

    public PinnedHeaderRecyclerView(Context context) {
        this(context, null);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        this.mPinnedHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchPinnedPosition = findPinnedHeaderPosition(e.getX(), e.getY());
            if (mTouchPinnedPosition != NO_POSITION) {
                mDownX = e.getX();
                mDownY = e.getY();
                // The whole gesture then goes to onTouchEvent, not to the row under the header.
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mTouchPinnedPosition != NO_POSITION) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(e.getX() - mDownX) > mTouchSlop || Math.abs(e.getY() - mDownY) > mTouchSlop) {
                        mTouchPinnedPosition = NO_POSITION;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    int position = mTouchPinnedPosition;
                    mTouchPinnedPosition = NO_POSITION;
                    if (mPinnedHeaderClickListener != null) {
                        mPinnedHeaderClickListener.onPinnedHeaderClick(position);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mTouchPinnedPosition = NO_POSITION;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * Adapter position of the pinned header under the point, or NO_POSITION.
     */
    private int findPinnedHeaderPosition(float x, float y) {
        for (int i = 0; i < getItemDecorationCount(); i++) {
            if (!(getItemDecorationAt(i) instanceof IPinnedHeaderDecoration)) {
                continue;
            }
            IPinnedHeaderDecoration decoration = (IPinnedHeaderDecoration) getItemDecorationAt(i);
            int position = decoration.getPinnedHeaderPosition();
            Rect rect = decoration.getPinnedHeaderRect();
            if (position != NO_POSITION && rect != null && rect.contains((int) x, (int) y)) {
                return position;
            }
        }
        return NO_POSITION;
    }

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int adapterPosition);
    }
}
