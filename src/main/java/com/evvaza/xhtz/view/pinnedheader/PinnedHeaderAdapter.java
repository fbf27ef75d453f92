/*
 * RecyclerView adapter base whose subclasses decide which positions act as pinned headers.
 */
package com.evvaza.xhtz.view.pinnedheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract boolean isPinnedPosition(int position);

    /**
     * By default the pinned header reuses the normal view holder creation and binding, so a
     * subclass overrides these only when the pinned copy should differ.
     */
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void onBindPinnedViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position);
    }
}
