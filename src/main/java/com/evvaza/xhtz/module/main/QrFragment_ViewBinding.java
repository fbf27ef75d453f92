/*
 * Binds QrFragment's seven view fields to the views under the given root, and nulls them on
 * unbind. The fragment calls it through ButterKnife.bind with its own view. Each lookup throws if
 * the id is missing or the view has another type. A second unbind throws.
 */
package com.evvaza.xhtz.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class QrFragment_ViewBinding implements Unbinder {
  private QrFragment target;

  @UiThread
  public QrFragment_ViewBinding(QrFragment target, View source) {
    this.target = target;

    target.tvQr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rlQrBg = Utils.findRequiredViewAsType(source, R.id.rlQrBg, "field 'rlQrBg'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind fails fast rather than clearing fields that
    // are already null.
    this.target = null;

    target.tvQr = null;
    target.tvName = null;
    target.ivBg = null;
    target.ivQr = null;
    target.ivHead = null;
    target.rlQrBg = null;
    target.ivShare = null;
  }
}
