// Stand-in for ConvenientBanner 2.1.x's com.bigkoo.convenientbanner.holder.Holder: one banner page; the
// constructor hands the page view to initView, updateUI shows one item of the list.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
