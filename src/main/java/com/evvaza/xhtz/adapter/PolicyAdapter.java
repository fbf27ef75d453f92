/*
 * Binds PolicyPeopleBean rows into a sectioned list where type 1 rows are pinned headers showing a
 * name and all other rows are member entries showing name and mobile plus a new-member marker.
 * getItemViewType decides the row kind from the bean, onCreateViewHolder inflates the policy title
 * or content layout, and onBindViewHolder fills it and wires the tap. A tap hands the row's member
 * id, name, mobile and add time to the listener. The list is kept by reference and replaced
 * through setData.
 */
package com.evvaza.xhtz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

/**
 * 选择政策的adapter
 */

public class PolicyAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Header row type, returned for beans whose type is 1.
     */
    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;

    private List<PolicyPeopleBean> mDataList;

    /**
     * Receives member taps; it is called without a null check, so it must be set when member rows
     * exist.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<PolicyPeopleBean> mDataList) {
        this.mDataList = mDataList;
        this.notifyDataSetChanged();
    }

    public PolicyAdapter(List<PolicyPeopleBean> mDataList, OnItemClickListener onItemClickListener) {
        this.mDataList = mDataList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, String memberId, String memberName, String memberMobile, String memberTime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_title, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TIME) {
            TitleHolder itemHolder = (TitleHolder) holder;
            // Header beans carry their label in the member name field.
            itemHolder.mTextTitle.setText(mDataList.get(position).getMember_name());
        } else {
            ContentHolder itemHolder = (ContentHolder) holder;
            itemHolder.mTextTitle.setText(mDataList.get(position).getMember_name() + " " + mDataList.get(position).getMember_mobile());
            // getIs_new must not be null. "1" shows the marker and anything else hides it with
            // INVISIBLE, which keeps its layout space. Both branches set visibility because the
            // holder may be recycled from a row in the other state.
            if (mDataList.get(position).getIs_new().equals("1")) {
                itemHolder.mTvNew.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mTvNew.setVisibility(View.INVISIBLE);
            }
            // The lambda captures the bind-time position and reads the bean at that index when
            // tapped, so it sees whatever the list holds there at that moment.
            holder.itemView.setOnClickListener(view -> {
                onItemClickListener.onClick(view, mDataList.get(position).getMember_id(),
                        mDataList.get(position).getMember_name(), mDataList.get(position).getMember_mobile(),
                        mDataList.get(position).getAdd_time());
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 makes a header; every other value, including 0, is a member row.
        if (mDataList.get(position).getType() == 1) {
            return VIEW_TYPE_ITEM_TIME;
        }
        return VIEW_TYPE_ITEM_CONTENT;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;

        TitleHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_adapter_title_name);

        }
    }

    /**
     * Member row views: the name-and-mobile text and the new-member marker.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;
        TextView mTvNew;

        ContentHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_adapter_content_name);
            mTvNew = itemView.findViewById(R.id.tv_new_people);
        }
    }
}
