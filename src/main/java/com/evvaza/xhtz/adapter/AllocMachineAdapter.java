package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;

import java.util.List;

/**
 * Lists machine models under group title rows for an allocation screen. Type 0 rows show only a
 * title, and type 1 rows show a model that is drawn greyed out with a reason when a policy or
 * stock flag is "0".
 */
public class AllocMachineAdapter extends BaseMultiItemQuickAdapter<SnAllowBean, BaseViewHolder> {

    public AllocMachineAdapter(Context context, List<SnAllowBean> data) {
        super(data);
        addItemType(0, R.layout.item_title_machine);
        addItemType(1, R.layout.item_alloca_machine);
    }

    @Override
    protected void convert(BaseViewHolder holder, SnAllowBean item) {

        // The view type comes from each SnAllowBean's item type, which must be 0 or 1 to match the
        // layouts registered in the constructor.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_gc_name, item.getTitle());
                break;
            case 1:
                holder.setText(R.id.tv_name, item.getItem().getGoodsName());
                // All three flags equal to "1" means the model is usable, so it gets the dark name
                // colour and no reason text.
                if (item.getItem().getIsPolicy().equals("1") && item.getItem().getIsPolicyOther().equals("1") && item.getItem().getIsStock().equals("1")) {
                    holder.setVisible(R.id.tv_no_use, false).setVisible(R.id.iv_next, false)
                            .setTextColor(R.id.tv_name, Color.parseColor("#FF676E7D"));
                } else if (item.getItem().getIsPolicy().equals("0")) {
                    holder.setVisible(R.id.tv_no_use, true).setVisible(R.id.iv_next, false)
                            .setTextColor(R.id.tv_name, Color.parseColor("#FFB0B6C4"))
                            .setText(R.id.tv_no_use, "(该机型无政策)");
                } else if (item.getItem().getIsPolicyOther().equals("0")) {
                    holder.setVisible(R.id.tv_no_use, true).setVisible(R.id.iv_next, false)
                            .setTextColor(R.id.tv_name, Color.parseColor("#FFB0B6C4"))
                            .setText(R.id.tv_no_use, "(TA该机型无政策)");
                } else if (item.getItem().getIsStock().equals("0")) {
                    holder.setVisible(R.id.tv_no_use, true).setVisible(R.id.iv_next, false)
                            .setTextColor(R.id.tv_name, Color.parseColor("#FFB0B6C4"))
                            .setText(R.id.tv_no_use, "(该机型无库存)");
                }
                break;
        }
    }


}
