/*
 * Lists policy goods for selection, mixing title rows and goods rows from PolicySelectBean.
 * getItemViewType tells them apart by the bean's title flag, OnCreateViewHolder inflates the
 * matching layout, and each holder's setData fills its row. Goods with status "0" show a checkbox
 * reflecting the bean's selection; other goods are greyed out with a not-usable label.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.easyadapter.BaseViewHolder;
import com.evvaza.xhtz.view.easyadapter.RecyclerArrayAdapter;

/**
 * 政策设置选择商品
 */

public class PolicySelectAdapter extends RecyclerArrayAdapter<PolicySelectBean> {

    public PolicySelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a title row; goods rows get 2 from getItemViewType and take the else
        // branch.
        if (viewType == 1) {
            return new TwoViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_title_select, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_policy_select, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // mObjects is the base adapter's item list, and the isTitle flag alone picks the row kind.
        if (mObjects.get(position).isTitle()) {
            return 1;
        } else {
            return 2;
        }
    }


    /**
     * Goods row whose fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder<PolicySelectBean> {

        @BindView(R.id.tv_sn_code)
        TextView tvSnCode;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_no_use)
        TextView tvNoUse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(PolicySelectBean bean) {
            // Shows goods name and serial separated by a space; goods beans must have their item
            // set.
            tvSnCode.setText(bean.getItem().getGoodsName() + " " + bean.getItem().getGoodsSerial());

            // getStatus must not be null. Each branch sets visibility and text color for both
            // views because a recycled holder may carry the other state. The checkbox only mirrors
            // isSelect here, and nothing in this holder changes it.
            if (bean.getItem().getStatus().equals("0")) {
                tvNoUse.setVisibility(View.GONE);
                cbCheck.setVisibility(View.VISIBLE);
                tvSnCode.setTextColor(Color.parseColor("#FF676E7D"));
                if (bean.isSelect()) {
                    cbCheck.setChecked(true);
                } else {
                    cbCheck.setChecked(false);
                }
            } else {
                tvNoUse.setVisibility(View.VISIBLE);
                cbCheck.setVisibility(View.GONE);
                tvSnCode.setTextColor(Color.parseColor("#FFADB5C2"));
            }

        }
    }

    /**
     * Title row showing the bean's title text.
     */
    class TwoViewHolder extends BaseViewHolder<PolicySelectBean> {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(PolicySelectBean bean) {
            tvTitle.setText(bean.getTitle());
        }
    }
}
