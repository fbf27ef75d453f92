/*
 * Feeds a horizontal gallery of earnings cards from a list of today_earnings entries. The card
 * count equals the list size. For each card, position % 4 picks a background, a title colour, a
 * today label and a yesterday label from four parallel arrays. The list entry supplies the
 * yesterday figure, the ratio and today's value, which is animated by a NumberRunningTextView. A
 * ratio containing "-" gets the down arrow and any other ratio gets the up arrow. Only position 3
 * uses the second card layout.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.view.NumberRunningTextView;

import java.util.ArrayList;

public class SnapHelperAdapter extends RecyclerView.Adapter<SnapHelperAdapter.GalleryViewHolder> {
    /**
     * imgs, colors, types and typesTwo are read with the same index, position % 4. Entry i of each
     * array therefore belongs to the same card kind, so all four arrays must keep the same order
     * and length.
     */
    private int[] imgs = new int[]{
            R.mipmap.home_earn_one,
            R.mipmap.home_earn_two,
            R.mipmap.home_earn_three,
            R.mipmap.home_earn_four
    };

    private String[] colors = new String[]{
            "#7D2D1E",
            "#4E4188",
            "#A76D24",
            "#2D7782"
    };

    private String[] types = new String[]{
            " 今日收益(元) ",
            " 今日交易(元) ",
            " 今日激活(台) ",
            " 今日发展(个) "
    };

    private String[] typesTwo = new String[]{
            "昨日收益 ",
            "昨日交易",
            "昨日激活",
            "昨日发展"
    };


    private LayoutInflater mInflater;
    /**
     * The list is held by reference, not copied. getItemCount reads its size on every call.
     */
    private ArrayList<Recharge.today_earnings.Earningsinfo.List> mData;

    public SnapHelperAdapter(Context context, ArrayList<Recharge.today_earnings.Earningsinfo.List> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    /**
     * Only the exact position 3 returns type 1, which selects gallery_item_layout_two. Position 7
     * returns 0 even though its arrays index is also 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 3) {
            return 1;
        }
        return 0;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.gallery_item_layout, parent, false);
        } else {
            view = mInflater.inflate(R.layout.gallery_item_layout_two, parent, false);
        }
        return new GalleryViewHolder(view);
    }

    /**
     * With six entries, position 5 gives index 1, so it reuses the second background, title,
     * colour and yesterday label.
     */
    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.rootView.setBackgroundResource(imgs[position % 4]);
        holder.tvTitle.setText(types[position % 4]);
        holder.tvTitle.setTextColor(Color.parseColor(colors[position % 4]));

        holder.tvYesterdayType.setText(typesTwo[position % 4]);
        // getYesterday and getToday are put on screen as-is. getRatio has only "%" appended, so a
        // ratio of "12.5" shows as "12.5%".
        holder.tvYesterdayNumber.setText(mData.get(position).getYesterday());
        holder.tvPercent.setText(mData.get(position).getRatio()+"%");
        // The third and fourth card of each group of four switch the running number to text type
        // 1; the others set type 0 again, as a recycled holder may carry 1.
        if (position % 4 == 2 || position % 4 == 3) {
            holder.tvNumberView.setTextType(NumberRunningTextView.TYPE_NUM);
        } else {
            holder.tvNumberView.setTextType(NumberRunningTextView.TYPE_MONEY);
        }

        holder.tvNumberView.setContent(mData.get(position).getToday());

        // The sign is found by a substring test on the ratio text. "-3" and "-0" both show the
        // down icon, and "0" shows the up icon.
        if (mData.get(position).getRatio().contains("-")) {
            holder.tvUpDownImage.setBackgroundResource(R.mipmap.icon_down);
        } else {
            holder.tvUpDownImage.setBackgroundResource(R.mipmap.icon_up);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootView;
        public RTextView tvTitle;
        public TextView tvYesterdayType;
        public TextView tvYesterdayNumber;
        public TextView tvPercent;
        public NumberRunningTextView tvNumberView;
        public ImageView tvUpDownImage;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            // Both layouts must contain all seven ids. Otherwise findViewById returns null and
            // onBindViewHolder fails on that card.
            rootView = itemView.findViewById(R.id.root_bg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvYesterdayType = itemView.findViewById(R.id.tv_yesterday_type);
            tvYesterdayNumber = itemView.findViewById(R.id.tv_yesterday_number);
            tvPercent = itemView.findViewById(R.id.tv_percent);
            tvNumberView = itemView.findViewById(R.id.tvNumberView);
            tvUpDownImage = itemView.findViewById(R.id.tv_up_down_image);
        }
    }
}
