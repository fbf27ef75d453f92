/*
 * Renders a FirstNode as view type 1, matching NodeSectionAdapter's mapping: it shows the label
 * and an arrow chosen by expanded state, using a different icon pair from FirstNodeProvider and no
 * position-based background.
 */
package com.evvaza.xhtz.view.machines;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;

public class RootNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_first_marchines_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        FirstNode node = (FirstNode) item;
        helper.setText(R.id.tv_gc_name, node.getData());

        if (node.isExpanded()) {
            helper.setBackgroundResource(R.id.iv_changes, R.mipmap.icon_down_1);
        } else {
            helper.setBackgroundResource(R.id.iv_changes, R.mipmap.icon_right_1);
        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        // Toggling by adapter position shows or hides this node's children and its footer row.
        getAdapter().expandOrCollapse(position);
    }

}
