/*
 * Shows device serial codes in a list, with one row per AllowSnListBean.SnMessage.
 * OnCreateViewHolder inflates item_sn_code and wraps it in a ViewHolder, whose views ButterKnife
 * binds. setData then decides per item whether the code can be picked. A transferable code shows a
 * checkbox that mirrors the item's select flag. Any other code is greyed out and marked unusable,
 * with no checkbox.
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
import com.evvaza.xhtz.module.machines.AllowSnListBean;
import com.evvaza.xhtz.view.easyadapter.BaseViewHolder;
import com.evvaza.xhtz.view.easyadapter.RecyclerArrayAdapter;

public class SnCodeAdapter extends RecyclerArrayAdapter<AllowSnListBean.SnMessage> {

    public SnCodeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_sn_code, parent, false));
    }

    /**
     * The three fields are filled by ButterKnife.bind in the constructor, so they are non-null
     * once construction returns.
     */
    class ViewHolder extends BaseViewHolder<AllowSnListBean.SnMessage> {

        @BindView(R.id.tv_sn_code)
        TextView tvSnCode;      //设备码
        @BindView(R.id.cb_check)
        CheckBox cbCheck;     //选中
        @BindView(R.id.tv_no_use)
        TextView tvNoUse;       //不可用

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(AllowSnListBean.SnMessage item) {
            tvSnCode.setText(item.getSn_code());
            if (item.getIs_transfer().equals("0")) {
                tvNoUse.setVisibility(View.GONE);
                cbCheck.setVisibility(View.VISIBLE);
                tvSnCode.setTextColor(Color.parseColor("#FF676E7D"));
                // The checkbox only reflects isSelect here. Changing the checked state is handled
                // outside this method.
                if (item.isSelect()) {
                    cbCheck.setChecked(true);
                } else {
                    cbCheck.setChecked(false);
                }
            } else {
                tvNoUse.setVisibility(View.VISIBLE);
                cbCheck.setVisibility(View.GONE);
                tvSnCode.setTextColor(Color.parseColor("#FFB0B6C4"));
            }
        }
    }
}
