/*
 * Wires ShopActivity's six view fields to views found by id and later clears them. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView;
 * unbind nulls each field and can succeed only once.
 */
package com.evvaza.xhtz.module.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    public ShopActivity_ViewBinding(ShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the layout or the view is
        // not of the requested class.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_zhi_jie = Utils.findRequiredViewAsType(source, R.id.tv_zhi_jie, "field 'tv_zhi_jie'", TextView.class);
        target.tv_jian_jie = Utils.findRequiredViewAsType(source, R.id.tv_jian_jie, "field 'tv_jian_jie'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        // A second unbind throws here because target was cleared by the first; clearing it before
        // the fields ensures the views are released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.tv_total = null;
        target.tv_zhi_jie = null;
        target.tv_jian_jie = null;
    }
}
