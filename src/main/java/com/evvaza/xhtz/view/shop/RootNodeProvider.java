/*
 * Renders FirstNode rows as view type 0. It shows the label, uses a down arrow when the node is
 * expanded and a right arrow when it is collapsed, and alternates between two background colors by
 * position. Clicking a row expands or collapses it, and the row's next bind redraws the arrow.
 */
package com.evvaza.xhtz.view.shop;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;
import com.evvaza.xhtz.R;

public class RootNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The numbers 0, 1 and 2 returned by the three providers must stay distinct so that each
        // node kind maps to exactly one provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_marchines_head;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        FirstNode entity = (FirstNode) baseNode;
        baseViewHolder.setText(R.id.tv_gc_name, entity.getData());
        if (entity.isExpanded()) {
            baseViewHolder.setBackgroundResource(R.id.iv_changes, R.mipmap.icon_down2);
        } else {
            baseViewHolder.setBackgroundResource(R.id.iv_changes, R.mipmap.icon_right2);
        }
        // Even positions such as 0 and 2 get the first color and odd positions such as 1 and 3 get
        // the second. A negative odd value gives -1, which also falls to the second color.
        if (entity.getPosition() % 2 == 0) {
            ((RRelativeLayout) (baseViewHolder.getView(R.id.rv_root))).getHelper().setBackgroundColorNormal(Color.parseColor("#FF38A1DB"));
        } else {
            ((RRelativeLayout) (baseViewHolder.getView(R.id.rv_root))).getHelper().setBackgroundColorNormal(Color.parseColor("#FF15BEC7"));

        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The position passed in is the row's adapter position, which the adapter uses to toggle
        // that node and show or hide its children and footer.
        getAdapter().expandOrCollapse(position);
    }
}
