/*
 * Renders a FirstTopNode as a header row of view type 0: its label, an arrow that reflects the
 * expanded state, and a background that alternates with the node's position. A tap toggles the
 * node through the adapter.
 */
package com.evvaza.xhtz.view.machines;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;
import com.evvaza.xhtz.R;

public class FirstNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_marchines_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast holds because NodeSectionAdapter maps only FirstTopNode to type 0.
        FirstTopNode node = (FirstTopNode) item;
        helper.setText(R.id.tv_gc_name, node.getData());
        if (node.isExpanded()) {
            helper.setBackgroundResource(R.id.iv_changes, R.mipmap.icon_down2);
        } else {
            helper.setBackgroundResource(R.id.iv_changes, R.mipmap.icon_right2);
        }
        // Even positions take the first color and odd ones the second, so position 4 and position
        // 5 get different backgrounds.
        if (node.getPosition() % 2 == 0) {
            ((RRelativeLayout) helper.getView(R.id.rv_root)).getHelper().setBackgroundColorNormal(Color.parseColor("#FF38A1DB"));
        } else {
            ((RRelativeLayout) helper.getView(R.id.rv_root)).getHelper().setBackgroundColorNormal(Color.parseColor("#FF15BFC8"));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        // position is the adapter row index, so the adapter flips this node's expanded state and
        // inserts or removes its children and footer row.
        getAdapter().expandOrCollapse(position);
    }

}
