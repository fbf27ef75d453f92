/*
 * Shows ShopBean rows as a sectioned list: beans with type 1 are pinned headers showing a title,
 * and the rest are goods rows showing name, description and a number with a status icon as its
 * background. getItemViewType classifies each bean, onCreateViewHolder inflates the header or row
 * layout, and onBindViewHolder fills it and wires taps that report the row position. The list is
 * held by reference and swapped with setData, which rebinds every row.
 */
package com.evvaza.xhtz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

public class ShopLinearAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Header row type, returned for beans whose type is 1 and reported as pinned.
     */
    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;

    private List<ShopBean> mDataList;
    /**
     * May be null; taps check it before calling.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces the list without copying it and refreshes all rows.
     */
    public void setData(List<ShopBean> mDataList) {
        this.mDataList = mDataList;
        this.notifyDataSetChanged();
    }

    /**
     * Starts with no list and no listener, and nothing shows until setData. setData does not set a
     * listener, so a tapped row reports to no one.
     */
    public ShopLinearAdapter() {
        this(null, null);
    }


    /**
     * Both arguments may be null: a null list shows no rows and a null listener ignores taps.
     */
    public ShopLinearAdapter(List<ShopBean> mDataList, OnItemClickListener onItemClickListener) {
        this.mDataList = mDataList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped goods row, which counts header rows, so the
         * caller indexes the same list it passed in.
         */
        void onClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            // Header rows reuse the partner title layout, so TitleHolder looks up that layout's
            // title view id.
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_title, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linear_shop, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TIME) {
            TitleHolder itemHolder = (TitleHolder) holder;
            // Header beans supply their text through getTitle.
            itemHolder.tvTitle.setText(mDataList.get(position).getTitle());
        } else {
            ContentHolder itemHolder = (ContentHolder) holder;
            // Name and description go on two lines of one text view; getContent must not be null
            // for goods rows.
            itemHolder.textAdapterContentName.setText(mDataList.get(position).getContent().getName() + "\n" + mDataList.get(position).getContent().getDescribe());
            // Sets the number whose background the status switch below chooses.
            itemHolder.tvNumber.setText(mDataList.get(position).getContent().getNum());

            // Statuses "0" to "3" pick a background icon, while "4" and unknown values clear the one
            // a recycled row may still show. A null status throws NullPointerException, because a
            // String switch hashes its value.
            switch (mDataList.get(position).getContent().getStatus()) {
                case "0":
                    itemHolder.tvNumber.setBackgroundResource(R.mipmap.icon_kao);
                    break;

                case "1":
                    itemHolder.tvNumber.setBackgroundResource(R.mipmap.icon_yi);

                    break;
                case "2":
                    itemHolder.tvNumber.setBackgroundResource(R.mipmap.icon_gou);

                    break;
                case "3":
                    itemHolder.tvNumber.setBackgroundResource(R.mipmap.icon_dai);

                    break;
                case "4":
                    itemHolder.tvNumber.setBackgroundResource(0);
                    break;
                default:
                    itemHolder.tvNumber.setBackgroundResource(0);
                    break;
            }

            // The tap reports the position captured at bind time, so a list changed without a
            // refresh would make it point at a different bean.
            itemHolder.rlRoot.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClick(view, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, as after the no-argument constructor.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 is a header; any other type is a goods row and needs content.
        if (mDataList.get(position).getType() == 1) {
            return VIEW_TYPE_ITEM_TIME;
        }
        return VIEW_TYPE_ITEM_CONTENT;
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Pinned rows are exactly the header rows.
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    /**
     * Header row holding the title text view.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        TitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.text_adapter_title_name);
        }
    }

    /**
     * Goods row views, looked up once when the holder is created.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {

        TextView textAdapterContentName, tvNumber;
        ImageView ivStatue;
        RelativeLayout rlRoot;

        ContentHolder(View itemView) {
            super(itemView);
            textAdapterContentName = itemView.findViewById(R.id.text_adapter_content_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivStatue = itemView.findViewById(R.id.iv_statue);
            rlRoot = itemView.findViewById(R.id.rl_root);
        }
    }
}
