/*
 * Renders ThreeNode footers as view type 2 using the def_section_three layout. Nothing is bound in
 * convert, so every footer shows exactly what its layout file defines.
 */
package com.evvaza.xhtz.view.shop;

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
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ThreeNode entity = (ThreeNode) baseNode;
    }
}
