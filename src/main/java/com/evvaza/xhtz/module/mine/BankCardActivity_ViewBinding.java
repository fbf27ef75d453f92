/*
 * Binds BankCardActivity's view fields by id and sends clicks on the add-card button and the back
 * icon to onViewClicked. Clicks go through debouncing listeners, which drop rapid repeat taps. The
 * two clickable views are kept in fields so unbind can detach their listeners as well as null the
 * bound fields. unbind may run once; a second call throws.
 */
package com.evvaza.xhtz.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  /**
   * Add-card button, kept so unbind can remove its click listener.
   */
  private View view7f090081;

  /**
   * Back icon, kept only for removing its listener; it has no field in the activity.
   */
  private View view7f090067;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onViewClicked'");
    target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RelativeLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    // The back icon is looked up only to receive a click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f090067 = view;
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
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBankName = null;
    target.tvType = null;
    target.tvCardNumber = null;
    target.btnAddCard = null;
    target.rvBank = null;
    target.llNone = null;
    target.tvTextOne = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold it
    // after unbind.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
