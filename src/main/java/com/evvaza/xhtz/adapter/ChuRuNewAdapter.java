/*
 * Shows stock in/out history as one list in which month title rows separate record rows. Each
 * ChuRuBean's item type picks the layout, and the load-more module supplies further pages.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;

import java.util.List;

/**
 * Row type 0 is a month title and type 1 is a stock in/out record.
 */
public class ChuRuNewAdapter extends BaseMultiItemQuickAdapter<ChuRuBean, BaseViewHolder> implements LoadMoreModule {

    public ChuRuNewAdapter(Context context, List<ChuRuBean> data) {
        super(data);
        // Types 0 and 1 here must match the values given to ChuRuBean.setItemType, since the
        // layout is looked up by that value.
        addItemType(0, R.layout.item_chu_ru_new_title);
        addItemType(1, R.layout.item_chu_ru_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChuRuBean item) {

        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_chu_ru_month, item.getTitle());
                break;
            case 1:
                // Record rows read every field through getItem, so a type-1 bean must have its
                // item set.
                holder.setText(R.id.tv_chu_ru_goods, item.getItem().getGoodsName() + "  " + item.getItem().getNum() + "台")
                        .setText(R.id.tv_chu_ru_member, item.getItem().getMemberName())
                        .setText(R.id.tv_chu_ru_time, item.getItem().getEquipmentTime());
                break;
        }
    }
}
