/*
 * Binds AllocMachineActivity's back icon, title and list fields to the views with those ids, and
 * unbind nulls them again. The single-argument constructor looks them up under the window's decor
 * view, and any missing or wrongly typed view makes construction throw.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class AllocMachineActivity_ViewBinding implements Unbinder {
  private AllocMachineActivity target;

  public AllocMachineActivity_ViewBinding(AllocMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllocMachineActivity_ViewBinding(AllocMachineActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllocMachineActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
