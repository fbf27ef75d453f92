/*
 * Connects MineFragment's annotated view fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each required view under source and casts the ones
 * that back a fragment field. It keeps every clickable view in a private field so its listener can
 * be removed later. Each click passes through a DebouncingOnClickListener and reaches
 * target.onViewClicked with the clicked view. unbind undoes all of it: it nulls the fragment's
 * fields, detaches every listener, and throws if the binding has already been cleared.
 */
package com.evvaza.xhtz.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.MineItemLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null target marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can detach this view's listener; each of the nine such fields holds one
   * clickable view.
   */
  private View view7f09023c;

  private View view7f090239;

  private View view7f09023b;

  private View view7f090244;

  private View view7f090236;

  private View view7f09023d;

  private View view7f090235;

  private View view7f090216;

  private View view7f090224;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.mine_mil_one, "field 'mineMilOne' and method 'onViewClicked'");
    // castView checks that the found view is a MineItemLayout before it is stored in the fragment
    // field.
    target.mineMilOne = Utils.castView(view, R.id.mine_mil_one, "field 'mineMilOne'", MineItemLayout.class);
    view7f09023c = view;
    // The debouncing listener ignores a click that comes while the previous one is still being
    // handled, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mil_rule, "field 'mineMilRule' and method 'onViewClicked'");
    target.mineMilRule = Utils.castView(view, R.id.mine_mil_rule, "field 'mineMilRule'", MineItemLayout.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mil_two, "field 'mineMilTwo' and method 'onViewClicked'");
    target.mineMilTwo = Utils.castView(view, R.id.mine_mil_two, "field 'mineMilTwo'", MineItemLayout.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", Button.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_usename and tv_phone take no clicks, so each is looked up and typed in one call and no
    // extra view field is kept for it.
    target.tv_usename = Utils.findRequiredViewAsType(source, R.id.tv_usename, "field 'tv_usename'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_mil_zero, three, four and five have click handling but no fragment field, so only the
    // view reference for unbind is saved.
    view = Utils.findRequiredView(source, R.id.mine_mil_zero, "method 'onViewClicked'");
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mil_three, "method 'onViewClicked'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mil_four, "method 'onViewClicked'");
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mil_five, "method 'onViewClicked'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of writing nulls into the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMilOne = null;
    target.mineMilRule = null;
    target.mineMilTwo = null;
    target.loginOut = null;
    target.tv_usename = null;
    target.tv_phone = null;
    target.iv_head = null;

    // The anonymous listeners capture the fragment, so removing them lets these views stop
    // referring to it.
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
