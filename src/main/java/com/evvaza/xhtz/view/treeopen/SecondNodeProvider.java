/*
 * Binds SecondNode children as view type 1 rows in def_section_item. The title gets a bullet
 * prefix, and the divider is hidden whenever the node's isLine() returns false.
 */
package com.evvaza.xhtz.view.treeopen;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // Only SecondNode items may reach this provider; the cast fails for any other node.
        SecondNode entity = (SecondNode) data;
        helper.setText(R.id.tv_content, "· " + entity.getTitle());
        helper.setGone(R.id.line,entity.isLine()?false:true);
    }
}
