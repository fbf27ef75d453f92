/*
 * Looks up ShopNextActivity's eight bound views by id, assigns them to its fields, and later
 * clears them. The one-argument constructor searches the window's decor view, so the content view
 * must already be set; unbind nulls every field and can run only once.
 */
package com.evvaza.xhtz.module.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.pinnedheader.SideBar;

public class ShopNextActivity_ViewBinding implements Unbinder {

    private ShopNextActivity target;

    /**
     * Delegates with the decor view as the search root, which contains everything placed by
     * setContentView.
     */
    public ShopNextActivity_ViewBinding(ShopNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopNextActivity_ViewBinding(ShopNextActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The recycler and side bar are looked up as PinnedHeaderRecyclerView and SideBar, so the
        // layout must use those classes for these ids or the lookup throws.
        target.recyclerLinear = Utils.findRequiredViewAsType(source, R.id.recycler_linear, "field 'recyclerLinear'", PinnedHeaderRecyclerView.class);
        target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
        target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_ti_shi, "field 'tvTiShi'", TextView.class);
        target.tvMaType = Utils.findRequiredViewAsType(source, R.id.tv_ma_type, "field 'tvMaType'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields means a repeated unbind hits the check above
        // and throws instead of running twice.
        this.target = null;

        target.backIv = null;
        target.tvTitle = null;
        target.recyclerLinear = null;
        target.sidebar = null;
        target.tvTiShi = null;
        target.tvMaType = null;
        target.etSearch = null;
        target.tvSearch = null;
    }
}
