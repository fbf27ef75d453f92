/*
 * Binds each FirstNode as a view type 0 row in the def_section_head layout, filling text, colour
 * and logo from its policy log. Clicking the row expands or collapses the node. The node's
 * expanded state picks the arrow icon and shows the divider only while the node is collapsed.
 */
package com.evvaza.xhtz.view.treeopen;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    @Override
    public void convert(final BaseViewHolder helper, BaseNode item) {
        // The cast assumes only FirstNode items reach view type 0; any other node type here throws
        // ClassCastException.
        FirstNode entity = (FirstNode) item;
        helper.setVisible(R.id.line, entity.isExpanded()?false:true);
        helper.setText(R.id.tv_word,entity.getPolicyLog().getWord());
        // Color.parseColor throws IllegalArgumentException if the colour string cannot be parsed,
        // for example a null or malformed value instead of "#RRGGBB".
        helper.setTextColor(R.id.tv_word,Color.parseColor(entity.getPolicyLog().getColour()));
        ImageView imageView = helper.getView(R.id.iv_logo);
        GlideHelper.INSTANCE.loadImage(imageView,entity.getPolicyLog().getLogo());
        helper.setText(R.id.tv_title,entity.getPolicyLog().getMemberMsg());
        helper.setText(R.id.tv_time,entity.getPolicyLog().getCreateTime());
        helper.setText(R.id.tv_content,entity.getPolicyLog().getTitle());
        helper.setText(R.id.tv_action_logo,entity.getPolicyLog().getActionMsg());
        // 展开折叠时替换icon
     helper.setBackgroundResource(R.id.iv_change,entity.isExpanded()? R.mipmap.icon_down1: R.mipmap.icon_right1);
        // Status "1" shows ll_tong_ju and hides tv_dai; "2" and "3" do the reverse, and "3" puts
        // the app name into the tv_dai label. Any other status leaves both views as the previous
        // binding of this holder left them. A null status throws NullPointerException in the
        // string switch.
        switch (entity.getPolicyLog().getStatus()) {
            case "1":
                helper.setGone(R.id.ll_tong_ju, false);
                helper.setGone(R.id.tv_dai, true);
                break;
            case "2":
                helper.setGone(R.id.ll_tong_ju, true);
                helper.setGone(R.id.tv_dai, false);
                helper.setText(R.id.tv_dai, "待伙伴\n审核");
                break;
            case "3":
                helper.setGone(R.id.ll_tong_ju, true);
                helper.setGone(R.id.tv_dai, false);
                helper.setText(R.id.tv_dai, "待"+entity.getPolicyLog().getAppName()+"\n审核");
                break;
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // expandOrCollapse flips the node at this adapter position, and the rebind of the row
        // picks the new arrow icon and divider state.
        getAdapter().expandOrCollapse(position);
    }
}
