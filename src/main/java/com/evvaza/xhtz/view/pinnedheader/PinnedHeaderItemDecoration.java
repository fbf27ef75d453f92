/*
 * Draws, on each onDrawOver pass, a copy of the nearest pinned row at or above the first visible
 * row, placed at the list's top padding edge. The copy's holder comes from the adapter's
 * onCreatePinnedViewHolder and is kept per view type. It is rebound and remeasured only when the
 * header position changes, when the adapter reports any data change through mDataObserver, or when
 * the copy asks for layout. Each pass also records the drawn position and visible rect, which
 * getPinnedHeaderPosition and getPinnedHeaderRect hand out until the next pass.
 */
package com.evvaza.xhtz.view.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the group that the top row belongs to over the top of the list. The adapter
 * must extend PinnedHeaderAdapter, which builds and binds the header copy. When the next header
 * reaches the pinned one it pushes it up out of the list.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements IPinnedHeaderDecoration {

    private PinnedHeaderAdapter mAdapter;
    /**
     * One pinned copy per view type, rebuilt when the adapter changes.
     */
    private SparseArray<RecyclerView.ViewHolder> mPinnedHolders = new SparseArray<>();
    /**
     * Every kind of data change only clears mBoundPosition, so the next draw rebinds the copy even
     * if the header stays at the same position and only its contents changed.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mBoundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mBoundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mBoundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mBoundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mBoundPosition = RecyclerView.NO_POSITION;
        }
    };
    /**
     * Adapter position the shown copy was last bound to; NO_POSITION forces a rebind.
     */
    private int mBoundPosition = RecyclerView.NO_POSITION;
    private int mPinnedHeaderPosition = RecyclerView.NO_POSITION;
    private Rect mPinnedHeaderRect = new Rect();

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // These are reset before any early return, so a frame that draws no header reports
        // NO_POSITION and an empty rect instead of the last frame's values.
        mPinnedHeaderPosition = RecyclerView.NO_POSITION;
        mPinnedHeaderRect.setEmpty();
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        // Registers the data observer on first use, and when the adapter was swapped it drops the
        // cached copies.
        setAdapter((PinnedHeaderAdapter) parent.getAdapter());

        // This picks the first child whose bottom lies below the top padding, that is, the first
        // row still partly visible under the header area.
        View firstView = findFirstVisibleChild(parent);
        int firstPosition = firstView == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(firstView);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = findPinnedPosition(firstPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }

        View headerView = getHeaderView(parent, headerPosition);
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        int headerHeight = headerView.getMeasuredHeight();

        // The next header pushes the pinned one up once it comes within the pinned height.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first pinned row below the current header matters, because the loop breaks
            // on it; rows at or above the header are skipped.
            if (position == RecyclerView.NO_POSITION || position <= headerPosition || !mAdapter.isPinnedPosition(position)) {
                continue;
            }
            // Worked example: top 0, headerHeight 40 and the next header's top at 25 give an
            // offset of max(25 - 0 - 40, -40) = -15, so the copy shifts 15 px up. From 40 down the
            // offset stays 0, and it is clamped at -40, fully pushed out.
            int childTop = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            if (childTop < top + headerHeight) {
                offset = Math.max(childTop - top - headerHeight, -headerHeight);
            }
            break;
        }

        c.save();
        // The clip stays on the unshifted band, so the part of a pushed copy that moves above the
        // top padding is cut off.
        c.clipRect(left, top, left + headerView.getMeasuredWidth(), top + headerHeight);
        c.translate(left, top + offset);
        headerView.draw(c);
        c.restore();

        mPinnedHeaderPosition = headerPosition;
        // The rect's bottom includes the negative offset, so with offset -15 it is 25 px tall and
        // covers only the part still visible.
        mPinnedHeaderRect.set(left, top, left + headerView.getMeasuredWidth(), top + headerHeight + offset);
    }

    private void setAdapter(PinnedHeaderAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            // Unregistering first stops the old adapter's changes from clearing mBoundPosition.
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(mDataObserver);
        // Cached holders came from the old adapter and are not reused with the new one.
        mPinnedHolders.clear();
        mBoundPosition = RecyclerView.NO_POSITION;
    }

    private View findFirstVisibleChild(RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > parent.getPaddingTop()) {
                return child;
            }
        }
        return null;
    }

    /**
     * The nearest pinned row at or above the given position.
     */
    private int findPinnedPosition(int fromPosition) {
        // This scans upward one position at a time. It returns NO_POSITION when no row from the
        // first visible one up to position 0 is pinned.
        for (int position = fromPosition; position >= 0; position--) {
            if (mAdapter.isPinnedPosition(position)) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, int headerPosition) {
        int viewType = mAdapter.getItemViewType(headerPosition);
        RecyclerView.ViewHolder holder = mPinnedHolders.get(viewType);
        if (holder == null) {
            holder = mAdapter.onCreatePinnedViewHolder(parent, viewType);
            mPinnedHolders.put(viewType, holder);
            // A holder that was just created has never been bound, so a bind is forced even if
            // mBoundPosition matches.
            mBoundPosition = RecyclerView.NO_POSITION;
        }
        if (mBoundPosition != headerPosition || holder.itemView.isLayoutRequested()) {
            mAdapter.onBindPinnedViewHolder(holder, headerPosition);
            mBoundPosition = headerPosition;
            // The copy is never attached to the list, so it must be measured and laid out here;
            // otherwise its measured height stays 0 and nothing shows.
            measureHeader(parent, holder.itemView);
        }
        return holder.itemView;
    }

    private void measureHeader(RecyclerView parent, View headerView) {
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        if (params == null) {
            // A header with no layout params gets full width and its own height.
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec;
        // A fixed positive height is used exactly; otherwise, for example with WRAP_CONTENT, the
        // header may take up to the list's height.
        if (params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        }
        headerView.measure(widthSpec, heightSpec);
        // The copy is laid out at the origin because onDrawOver places it with translate.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    @Override
    public int getPinnedHeaderPosition() {
        return mPinnedHeaderPosition;
    }

    @Override
    public Rect getPinnedHeaderRect() {
        return mPinnedHeaderRect;
    }
}
