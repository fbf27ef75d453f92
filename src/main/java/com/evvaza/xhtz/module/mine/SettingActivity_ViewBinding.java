/*
 * Connects SettingActivity to its layout. The constructor looks up each required view under a root
 * view and stores four of them in the activity's fields. It attaches a click listener to six
 * views, and each listener forwards the tap to the activity's single onViewClicked handler. The
 * view references kept here exist only so that unbind can detach those listeners. After unbind
 * runs, the activity's bound fields are null.
 */
package com.evvaza.xhtz.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View backIvView;
  private View clearCacheRltView;
  private View loginOutTvView;
  private View loginPasswordTvView;
  private View payPasswordTvView;
  private View tvBeianView;

  /**
   * Uses the window's decor view as the root, so this constructor must run after the activity's
   * content view is set; otherwise the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Butter Knife throws when the id is missing. A
    // layout without back_iv therefore fails here at binding time instead of later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // All six listeners call the same onViewClicked, so that method has to tell the source apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_rlt, "field 'clearCacheRlt' and method 'onViewClicked'");
    // The view with id clear_cache_rlt must be a TextView or a subclass of it; otherwise the cast
    // fails with an error that names clearCacheRlt.
    target.clearCacheRlt = Utils.castView(view, R.id.clear_cache_rlt, "field 'clearCacheRlt'", TextView.class);
    clearCacheRltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTv' and method 'onViewClicked'");
    target.loginOutTv = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTv'", Button.class);
    loginOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // versionTv is bound as a field only. It gets no click listener, so no view reference is kept
    // for unbind.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // login_password_tv, pay_password_tv and tv_Beian have no activity field. The fields in this
    // class hold them only so that their listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.login_password_tv, "method 'onViewClicked'");
    loginPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_password_tv, "method 'onViewClicked'");
    payPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Beian, "method 'onViewClicked'");
    tvBeianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second call to unbind
    // throws instead of running twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.clearCacheRlt = null;
    target.loginOutTv = null;
    target.versionTv = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer reference it through them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    clearCacheRltView.setOnClickListener(null);
    clearCacheRltView = null;
    loginOutTvView.setOnClickListener(null);
    loginOutTvView = null;
    loginPasswordTvView.setOnClickListener(null);
    loginPasswordTvView = null;
    payPasswordTvView.setOnClickListener(null);
    payPasswordTvView = null;
    tvBeianView.setOnClickListener(null);
    tvBeianView = null;
  }
}
