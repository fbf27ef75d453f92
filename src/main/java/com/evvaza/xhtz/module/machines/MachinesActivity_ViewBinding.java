/*
 * Connects MachinesActivity's eleven bound view fields to views in a layout and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup throws, naming the field, if the id is absent or the view
 * is not of the expected class. unbind nulls target before clearing the fields, so a second call
 * throws instead of running twice.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class MachinesActivity_ViewBinding implements Unbinder {
  private MachinesActivity target;

  public MachinesActivity_ViewBinding(MachinesActivity target) {
    // Searches the whole window, so it must be called after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MachinesActivity_ViewBinding(MachinesActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised for a missing or mistyped view.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.btnHuaBack = Utils.findRequiredViewAsType(source, R.id.btn_hua_back, "field 'btnHuaBack'", Button.class);
    target.btnHua = Utils.findRequiredViewAsType(source, R.id.btn_hua, "field 'btnHua'", Button.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_ge_ren = Utils.findRequiredViewAsType(source, R.id.tv_ge_ren, "field 'tv_ge_ren'", TextView.class);
    target.tv_ge_ren_wei = Utils.findRequiredViewAsType(source, R.id.tv_ge_ren_wei, "field 'tv_ge_ren_wei'", TextView.class);
    target.tv_ge_ren_dai = Utils.findRequiredViewAsType(source, R.id.tv_ge_ren_dai, "field 'tv_ge_ren_dai'", TextView.class);
    target.tv_ge_ren_yi = Utils.findRequiredViewAsType(source, R.id.tv_ge_ren_yi, "field 'tv_ge_ren_yi'", TextView.class);
  }

  @Override
  public void unbind() {
    MachinesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are released.
    target.backIv = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvTitleRight = null;
    target.btnHuaBack = null;
    target.btnHua = null;
    target.tv_total = null;
    target.tv_ge_ren = null;
    target.tv_ge_ren_wei = null;
    target.tv_ge_ren_dai = null;
    target.tv_ge_ren_yi = null;
  }
}
