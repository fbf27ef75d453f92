/*
 * Binds the views of PolicyShareActivity by id and releases them again. The constructor assigns
 * each of the target's nine view fields with findRequiredViewAsType, which throws when a view is
 * missing or is of another class. unbind nulls those same fields and may run only once.
 */
package com.evvaza.xhtz.module.policy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class PolicyShareActivity_ViewBinding implements Unbinder {
  private PolicyShareActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before binding.
   */
  public PolicyShareActivity_ViewBinding(PolicyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyShareActivity_ViewBinding(PolicyShareActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rvPolicy'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyShareActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.rvPolicy = null;
    target.tvTitleRight = null;
    target.btnSure = null;
    target.tv_goods = null;
  }
}
