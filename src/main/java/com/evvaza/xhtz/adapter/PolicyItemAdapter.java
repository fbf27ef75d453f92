/*
 * Renders editable policy settings from PolicyItemBean rows with one layout per item type: a
 * title, a numeric value with unit, a two-option radio choice, a named choice from an enum list,
 * and an empty row. The constructor registers each type's layout with the multi-item base adapter,
 * which picks the layout from the bean's item type, and convert then fills it. Radio rows write
 * the user's choice straight back into the bean, so the data list itself holds the edited state.
 */
package com.evvaza.xhtz.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RRadioButton;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.AgentPolicy;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.util.List;

public class PolicyItemAdapter extends BaseMultiItemQuickAdapter<PolicyItemBean, BaseViewHolder> {

    public PolicyItemAdapter(List<PolicyItemBean> data) {
        super(data);

        // Registers a layout for each item type code defined in PolicyItemBean.
        addItemType(PolicyItemBean.TITLE, R.layout.item_policy_item_title);
        addItemType(PolicyItemBean.CONTENT_ONE, R.layout.item_policy_item_number);
        addItemType(PolicyItemBean.CONTENT_TWO, R.layout.item_policy_item_check);
        addItemType(PolicyItemBean.CONTENT_THREE, R.layout.item_policy_item_select);
        addItemType(PolicyItemBean.CONTENT_FOUR, R.layout.item_policy_item_null);
    }


    @Override
    protected void convert(BaseViewHolder holder, PolicyItemBean item) {
        // The case labels are the literal values of TITLE through CONTENT_THREE and must stay
        // equal to them; CONTENT_FOUR rows reach the default branch and receive no data.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_goods_name, item.getPolicy_name());
                break;
            case 1:
                holder.setText(R.id.tv_goods_name, item.getPolicy_name());
                // getType must not be null. Type "1" shows the value as an amount in 元, so "50"
                // becomes "50元"; any other type shows a percentage such as "50%".
                if (item.getType().equals("1")) {
                    holder.setText(R.id.tv_number, item.getPolicy_value() + "元");

                } else {
                    holder.setText(R.id.tv_number, item.getPolicy_value() + "%");

                }
                break;
            case 2:
                holder.setText(R.id.tv_goods_name, item.getPolicy_name());
                // Value "0" checks the first option and any other value, including "1", checks the
                // second. The click listeners below are set again on each bind so a recycled row
                // writes to the bean it now shows.
                if (item.getPolicy_value().equals("0")) {
                    ((RRadioButton) holder.getView(R.id.rb_one)).setChecked(true);
                } else {
                    ((RRadioButton) holder.getView(R.id.rb_two)).setChecked(true);
                }

                ((RRadioButton) holder.getView(R.id.rb_one)).setOnClickListener(view -> {
                    // Stores the choice as "0" or "1", the same codes read above when the row is
                    // bound again.
                    item.setPolicy_value("0");
                });

                ((RRadioButton) holder.getView(R.id.rb_two)).setOnClickListener(view -> {
                    item.setPolicy_value("1");
                });
                break;
            case 3:
                // The value is looked up only when ValidateUtils.isValidate accepts it, otherwise
                // the placeholder is shown. In the loop each miss writes the placeholder and the
                // first matching entry overwrites it with its name and stops, so value "2" with
                // entries "1" and "2" ends showing the second entry's name.
                if (ValidateUtils.isValidate(item.getPolicy_value())) {
                    String policy_value = item.getPolicy_value();
                    for (AgentPolicy.value_enum value_enum : item.getValueEnum()) {
                        if (value_enum.getValue().equals(policy_value)) {
                            holder.setText(R.id.tv_value, value_enum.getName());
                            break;
                        } else {
                            holder.setText(R.id.tv_value, "请选择");
                        }
                    }
                } else {
                    holder.setText(R.id.tv_value, "请选择");
                }
                holder.setText(R.id.tv_goods_name, item.getPolicy_name());
                break;
            default:
                break;
        }
    }
}
