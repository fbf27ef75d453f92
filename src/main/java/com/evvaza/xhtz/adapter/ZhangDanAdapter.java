/*
 * Shows a bill list in which date header rows and transaction rows share one flat list of
 * ZhangDanBean. getItemViewType reads each bean's type: 1 gives a header bound from its title, and
 * anything else gives a content row bound from its content. isPinnedPosition marks the headers so
 * PinnedHeaderAdapter keeps them pinned. Tapping a header's date splits its ymd string into year,
 * month and day and passes them to OnTimeClickListener. setData swaps the whole list and refreshes
 * every row.
 */
package com.evvaza.xhtz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderAdapter;

import java.util.List;

public class ZhangDanAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;

    /**
     * Headers and content rows sit in this single list in display order. The adapter does not
     * insert headers itself.
     */
    private List<ZhangDanBean> mDataList;   //数据集合
    private OnTimeClickListener onTimeClickListener;    //时间选择接口

    public ZhangDanAdapter() {
        // With no list the count is zero until setData is called; with no listener a tapped date
        // reports to no one.
        this(null, null);
    }

    public ZhangDanAdapter(List<ZhangDanBean> list, OnTimeClickListener onTimeClickListener) {
        this.mDataList = list;
        this.onTimeClickListener = onTimeClickListener;
    }

    /**
     * The new list replaces the old one by reference, and every row is re-bound. Passing null
     * makes the count zero.
     */
    public void setData(List<ZhangDanBean> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linear_title, parent, false));
        }
        return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linear_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast is safe only because onCreateViewHolder and this method both branch on the same
        // getItemViewType result.
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TIME) {
            TitleHolder titleHolder = (TitleHolder) holder;
            Recharge.EarningsStatics title = mDataList.get(position).getTitle();
            // The date text must hold at least six characters, with year in the first four and
            // month in the next two. With "YYYYMMDD", the header shows "DD" and a tap reports
            // "YYYY", "MM", "DD". Shorter text makes substring throw.
            titleHolder.tvSelectTime.setText(title.getYmdDate().substring(title.getYmdDate().length() - 2));
            titleHolder.tvSelectTime.setOnClickListener(v -> {
                String year = title.getYmdDate().substring(0, 4);
                String month = title.getYmdDate().substring(4, 6);
                String day = title.getYmdDate().substring(title.getYmdDate().length() - 2);
                // The listener field is read at tap time, so a null listener makes the tap do
                // nothing.
                if (onTimeClickListener != null) onTimeClickListener.onClick(v, year, month, day);
            });
            titleHolder.tvBiShun.setText(title.getNum());
            titleHolder.tvTotalMoney.setText("￥" + title.getAmount());
        } else {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tvContentName.setText(mDataList.get(position).getContent().getLgType());
            contentHolder.tvCountMoney.setText(mDataList.get(position).getContent().getLgDesc());
            contentHolder.tvTime.setText(mDataList.get(position).getContent().getLgAddtime());
            contentHolder.tvMoney.setText(mDataList.get(position).getContent().getLgAvAmount());
            // The logo is loaded through GlideHelper after the four text fields are set from the
            // same content object.
            GlideHelper.INSTANCE.loadImage(contentHolder.ivImage, mDataList.get(position).getContent().getLogo());
        }
    }

    @Override
    public int getItemCount() {

        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Pinning follows the view type, so every header row stays pinned and no content row does.
     */
    @Override
    public boolean isPinnedPosition(int position) {

        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    @Override
    public int getItemViewType(int position) {
        // This reads mDataList without a null check. It is only reached for positions below
        // getItemCount, which is zero when the list is null.
        if (mDataList.get(position).getType() == 1) {
            return VIEW_TYPE_ITEM_TIME;
        }
        return VIEW_TYPE_ITEM_CONTENT;
    }


    static class ContentHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvContentName;
        TextView tvCountMoney;
        TextView tvTime;
        TextView tvMoney;

        ContentHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvContentName = itemView.findViewById(R.id.tv_content_name);
            tvCountMoney = itemView.findViewById(R.id.tv_count_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView tvSelectTime;
        TextView tvBiShun;
        TextView tvTotalMoney;

        TitleHolder(View itemView) {
            super(itemView);
            tvSelectTime = itemView.findViewById(R.id.tv_select_time);
            tvBiShun = itemView.findViewById(R.id.tv_bi_shun);
            tvTotalMoney = itemView.findViewById(R.id.tv_total_money);
        }
    }


    /**
     * The year, month and day strings are passed exactly as cut from the header's ymd text, with
     * no parsing or validation.
     */
    public interface OnTimeClickListener {
        void onClick(View view, String year, String month, String day);
    }
}
