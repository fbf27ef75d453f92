/*
 * Shows an expandable two-level list in which each group has a title row with serial numbers and a
 * machine count, followed by one child row per tool entry. Each adapter position resolves to a
 * group index and child index through mIndexMap, and both indexes are looked up in mDataList. The
 * expanded flag is stored on each ExpandGroupItemEntity. Title clicks and switchExpand flip that
 * flag and call notifyDataSetChanged, so every visible row is rebound. Pinned header creation is
 * left to the base class.
 */
package com.evvaza.xhtz.view.recyclerexpand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.view.recyclerexpand.expand.ExpandGroupItemEntity;
import com.evvaza.xhtz.view.recyclerexpand.expand.RecyclerExpandBaseAdapter;

public class PatrolGroupAdapter extends RecyclerExpandBaseAdapter<TitlePatrolItem, Mystock.myMachineToolsList.List, RecyclerView.ViewHolder> {

    /**
     * Toggles the group that owns the given position, whether that position is the title row or
     * one of its children, because only the group index is read; the whole list is then refreshed.
     */
    public void switchExpand(int position) {
        int groupIndex = mIndexMap.get(position).getGroupIndex();
        ExpandGroupItemEntity<TitlePatrolItem, Mystock.myMachineToolsList.List> groupItemEntity = mDataList.get(groupIndex);
        groupItemEntity.setExpand(!groupItemEntity.isExpand());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // view type 0 is the group title row
        if (viewType == VIEW_TYPE_ITEM_GROUP) {
            viewHolder = new TitleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_order_title, parent, false));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the group entity stored in onBindViewHolder, so a click finds its
                    // group without a position lookup and relies on the row having been bound
                    // first.
                    ExpandGroupItemEntity groupItemEntity = (ExpandGroupItemEntity) v.getTag();
                    groupItemEntity.setExpand(!groupItemEntity.isExpand());
                    notifyDataSetChanged();
                }
            });
        } else
            viewHolder = new SubItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_order_sub, parent, false));
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the base class ever returns a holder that is not a
        // TitleItemHolder.
        return (TitleItemHolder) super.onCreatePinnedViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM_GROUP) {
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            TitleItemHolder titleHolder = (TitleItemHolder) holder;
            // Stores the group entity so the click listener set in onCreateViewHolder can toggle
            // this exact group.
            titleHolder.itemView.setTag(mDataList.get(groupIndex));
            String sn_number = mDataList.get(groupIndex).getParent().getSn_number();

            // The divider shows only when several serials are joined by commas; for example
            // "A1,B2" shows it and displays as "A1" and "B2" on two lines, while "A1" hides it. A
            // null sn_number would throw here.
            titleHolder.vHeng.setVisibility(sn_number.contains(",") ? View.VISIBLE : View.GONE);
            String snText = sn_number.replace(",", "\n");
            titleHolder.tvTitleSn.setText(snText);
            titleHolder.tvNumber.setText(mDataList.get(groupIndex).getParent().getMachines_number());
            // The arrow points up for an expanded group and down for a collapsed one, and it is
            // redrawn after each toggle's full refresh.
            titleHolder.imageExpandFlag.setImageResource(
                    mDataList.get(groupIndex).isExpand() ?
                            R.mipmap.ic_up_indicate : R.mipmap.ic_down_indicate);
        } else {
            SubItemHolder childHolder = (SubItemHolder) holder;
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            int childIndex = mIndexMap.get(position).getChildIndex();
            // The child index counts within this group's own child list, not across the whole
            // adapter.
            Mystock.myMachineToolsList.List data = mDataList.get(groupIndex).getChildList().get(childIndex);
            childHolder.itemView.setTag(data);
            childHolder.mTextSn.setText(data.getSnCode());
            childHolder.mTextNum.setText(data.getGoodsName());
            childHolder.mTextState.setText(data.getGoodsCountNum());
        }
    }

    @Override
    public void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int groupIndex) {
        super.onBindPinnedViewHolder(holder, groupIndex);
        TitleItemHolder titleHolder = (TitleItemHolder) holder;
    }

    /**
     * Holds the title row views, looked up once when the holder is created so later binds do not
     * search the view tree again.
     */
    static class TitleItemHolder extends RecyclerView.ViewHolder {
        TextView tvTitleSn;
        TextView tvNumber;
        ImageView imageExpandFlag;
        RelativeLayout rvRoot;
        View vHeng;

        TitleItemHolder(View itemView) {
            super(itemView);
            tvTitleSn = itemView.findViewById(R.id.tv_title_sn);
            tvNumber = itemView.findViewById(R.id.tv_number);
            imageExpandFlag = itemView.findViewById(R.id.image_expand_flag);
            rvRoot = itemView.findViewById(R.id.rv_root);
            vHeng = itemView.findViewById(R.id.v_heng);
        }
    }

    /**
     * Holds the three text views of a child row, which show the serial code, goods name and count.
     */
    static class SubItemHolder extends RecyclerView.ViewHolder {
        TextView mTextSn;
        TextView mTextNum;
        TextView mTextState;


        SubItemHolder(View itemView) {
            super(itemView);
            mTextSn = itemView.findViewById(R.id.tv_sn);
            mTextNum = itemView.findViewById(R.id.tv_xi_hao);
            mTextState = itemView.findViewById(R.id.tv_tian_shu);
        }
    }
}
