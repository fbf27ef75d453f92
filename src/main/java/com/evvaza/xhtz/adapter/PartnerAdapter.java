/*
 * Shows a flat list of strings as a sectioned list: two-character entries become pinned header
 * rows and all others become tappable content rows. getItemViewType classifies each entry by its
 * length, onCreateViewHolder inflates the matching layout, and onBindViewHolder decodes the same
 * string again to fill the row. Content entries are space-separated with at least three tokens;
 * the first two are shown and the third is handed to the click listener as the row's id. The list
 * is held by reference, so changes to it appear only after setData or another notify call.
 */
package com.evvaza.xhtz.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

public class PartnerAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Type code for header rows; getItemViewType returns it for two-character entries and
     * isPinnedPosition keys off it.
     */
    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;

    private List<String> mDataList;
    /**
     * Called on each content-row tap without a null check, so it must be set whenever content rows
     * exist.
     */
    private OnItemClickListener clickListener;

    /**
     * Swaps in the new list without copying it and rebinds every row.
     */
    public void setData(List<String> mDataList) {
        this.mDataList = mDataList;
        this.notifyDataSetChanged();
    }

    public PartnerAdapter(List<String> mDataList, OnItemClickListener clickListener) {
        this.mDataList = mDataList;
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, String id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_title, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TIME) {
            TitleHolder itemHolder = (TitleHolder) holder;
            // For a header entry such as "A0", the first character "A" is the title text.
            itemHolder.mTextTitle.setText(mDataList.get(position).substring(0, 1));

            // The second character must be a decimal digit or parseInt throws
            // NumberFormatException; "A0" picks the first background color, "A1" through "A9" the
            // second.
            if (Integer.parseInt(mDataList.get(position).substring(1, 2)) == 0) {
                itemHolder.mTextTitle.setBackgroundColor(Color.parseColor("#FF38A1DB"));
            } else {
                itemHolder.mTextTitle.setBackgroundColor(Color.parseColor("#FF15BFC8"));
            }
        } else {
            ContentHolder itemHolder = (ContentHolder) holder;
            // Example: "Name 138 42" shows "Name  138" (two spaces) and reports id "42". An entry
            // with a single token throws ArrayIndexOutOfBoundsException here at bind time, and one
            // with two tokens throws when tapped.
            String[] split = mDataList.get(position).split(" ");
            itemHolder.mTextTitle.setText(split[0] + "  " + split[1]);
            // The listener is reset on every bind so a recycled view reports the id of the entry
            // it now shows.
            holder.itemView.setOnClickListener(view -> {
                clickListener.onClick(view, split[2]);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the other methods are never asked for a position.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry of exactly two characters is a header, so a content string of that length
        // would be treated as one.
        if (mDataList.get(position).length() == 2) {
            return VIEW_TYPE_ITEM_TIME;
        }
        return VIEW_TYPE_ITEM_CONTENT;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    /**
     * Holds the header row's single text view.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;

        TitleHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_adapter_title_name);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;

        ContentHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_adapter_content_name);
        }
    }
}
