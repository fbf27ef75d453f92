/*
 * Connects each view field of TiXianActivity to the view with the matching id, and releases them
 * again. The two-argument constructor does the lookups and unbind clears the same thirteen fields,
 * so adding a bound field means changing both places.
 */
package com.evvaza.xhtz.module.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RRelativeLayout;
import com.evvaza.xhtz.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind detects that state.
   */
  private TiXianActivity target;

  /**
   * Searches the whole window, starting from its decor view, so the layout must already be set.
   */
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * throw, naming the field in its message.
   */
  public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.rlBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rlBankCard'", RRelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvQuanBuTiXian = Utils.findRequiredViewAsType(source, R.id.tv_quan_bu_ti_xian, "field 'tvQuanBuTiXian'", TextView.class);
    target.llQuanBuTiXian = Utils.findRequiredViewAsType(source, R.id.ll_quan_bu_ti_xian, "field 'llQuanBuTiXian'", LinearLayout.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.llShouXunFei = Utils.findRequiredViewAsType(source, R.id.ll_shou_xun_fei, "field 'llShouXunFei'", LinearLayout.class);
    target.btTiXian = Utils.findRequiredViewAsType(source, R.id.bt_ti_xian, "field 'btTiXian'", Button.class);
    target.tv_xie_yi = Utils.findRequiredViewAsType(source, R.id.tv_xie_yi, "field 'tv_xie_yi'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the view fields can still be cleared;
    // calling unbind twice throws IllegalStateException.
    TiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.tvBankCardName = null;
    target.rlBankCard = null;
    target.etMoney = null;
    target.tvBalance = null;
    target.tvQuanBuTiXian = null;
    target.llQuanBuTiXian = null;
    target.tvAccountMoney = null;
    target.llShouXunFei = null;
    target.btTiXian = null;
    target.tv_xie_yi = null;
    target.cbCheck = null;
  }
}
