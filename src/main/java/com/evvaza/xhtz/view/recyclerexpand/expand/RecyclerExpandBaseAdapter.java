package com.evvaza.xhtz.view.recyclerexpand.expand;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

/**
 * Flattens groups into rows: each group row (view type 0, pinned) is followed by its child rows
 * (view type 1) while the group is expanded. mIndexMap maps an adapter position to its group and
 * child.
 */
public abstract class RecyclerExpandBaseAdapter<G, S, VH extends RecyclerView.ViewHolder> extends PinnedHeaderAdapter<VH> {

    protected static final int VIEW_TYPE_ITEM_GROUP = 0;
    protected static final int VIEW_TYPE_ITEM_SUB = 1;

    protected List<ExpandGroupItemEntity<G, S>> mDataList;
    protected SparseArray<ItemIndex> mIndexMap = new SparseArray<>();

    public void setData(List<ExpandGroupItemEntity<G, S>> dataList) {
        mDataList = dataList;
        buildIndexMap();
        notifyDataSetChanged();
    }

    private void buildIndexMap() {
        mIndexMap.clear();
        if (mDataList == null) {
            return;
        }
        int position = 0;
        for (int groupIndex = 0; groupIndex < mDataList.size(); groupIndex++) {
            ExpandGroupItemEntity<G, S> group = mDataList.get(groupIndex);
            int childCount = group.getChildList() == null ? 0 : group.getChildList().size();
            mIndexMap.put(position++, new ItemIndex(groupIndex, -1, childCount));
            if (group.isExpand()) {
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    mIndexMap.put(position++, new ItemIndex(groupIndex, childIndex, childCount));
                }
            }
        }
    }

    /**
     * The index is rebuilt on every count, because subclasses flip the expand flags and then only
     * call notifyDataSetChanged.
     */
    @Override
    public int getItemCount() {
        buildIndexMap();
        return mIndexMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mIndexMap.get(position).getChildIndex() < 0 ? VIEW_TYPE_ITEM_GROUP : VIEW_TYPE_ITEM_SUB;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == VIEW_TYPE_ITEM_GROUP;
    }

    /**
     * Where one row sits: its group, its index in that group's child list (-1 for the group row)
     * and the group's number of children.
     */
    public static class ItemIndex {
        private int groupIndex;
        private int childIndex;
        private int childCount;

        public ItemIndex(int groupIndex, int childIndex, int childCount) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
            this.childCount = childCount;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getChildIndex() {
            return childIndex;
        }

        public int getChildCount() {
            return childCount;
        }
    }
}
