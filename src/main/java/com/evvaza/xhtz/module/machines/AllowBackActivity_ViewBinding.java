/*
 * Looks up each bound view of AllowBackActivity in a root view and stores it in the matching
 * activity field, then clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView, as it does when onCreate
 * calls ButterKnife.bind.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.evvaza.xhtz.R;

public class AllowBackActivity_ViewBinding implements Unbinder {
    private AllowBackActivity target;

    public AllowBackActivity_ViewBinding(AllowBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllowBackActivity_ViewBinding(AllowBackActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or the view has
        // another type, naming the field in the message. A layout change therefore fails here at
        // startup rather than later in a click handler.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelectProduce = Utils.findRequiredViewAsType(source, R.id.tv_select_produce, "field 'tvSelectProduce'", TextView.class);
        target.tvSelectSnNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_sn_number, "field 'tvSelectSnNumber'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.llSelectSnNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_sn_number, "field 'llSelectSnNumber'", RLinearLayout.class);
        target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    }

    @Override
    public void unbind() {
        AllowBackActivity target = this.target;
        // A second unbind call throws instead of passing silently. The target is cleared first, so
        // the binding holds no reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any handler that touches these fields finds null, so unbind belongs at the
        // end of the activity's life.
        target.backIv = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvSelectProduce = null;
        target.tvSelectSnNumber = null;
        target.tvNumber = null;
        target.btnSubmit = null;
        target.tvTitleRight = null;
        target.llSelectSnNumber = null;
        target.tv_goods = null;
    }
}
