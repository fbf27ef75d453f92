/*
 * Draws a ThreeNode footer as view type 3 using a fixed layout.
 */
package com.evvaza.xhtz.view.machines;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;

public class ThreeNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_three;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The layout is static, so nothing is bound and the cast only checks the node type.
        ThreeNode node = (ThreeNode) item;

    }
}
