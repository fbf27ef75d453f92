/*
 * Renders the footer ThreeNode as view type 2 with the fixed def_section_three layout. convert
 * binds nothing because the node carries no data.
 */
package com.evvaza.xhtz.view.treeopen;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;

public class ThreeNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_three;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast only fails if a node other than ThreeNode is routed to view type 2.
        ThreeNode entity = (ThreeNode) data;
    }
}
