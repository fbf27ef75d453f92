/*
 * Used by ButterKnife.bind to fill the activity's 23 @BindView fields. It looks up each view by id
 * in a root view, casts it to the field's type and assigns it. unbind later sets the same fields
 * back to null. The activity must have called setContentView before binding, or the lookups find
 * nothing.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.evvaza.xhtz.R;

public class AllowActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the bound activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private AllowActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content layout can be
   * found by id.
   */
  public AllowActivity_ViewBinding(AllowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllowActivity_ViewBinding(AllowActivity target, View source) {
    this.target = target;

    // ButterKnife throws an exception naming the field if the id is missing or the view has
    // another type. A mismatched layout therefore fails here at bind time rather than later with a
    // null field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelectProduce = Utils.findRequiredViewAsType(source, R.id.tv_select_produce, "field 'tvSelectProduce'", TextView.class);
    target.tvSelectSnNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_sn_number, "field 'tvSelectSnNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llSelectSnNumber = Utils.findRequiredViewAsType(source, R.id.ll_select_sn_number, "field 'llSelectSnNumber'", RLinearLayout.class);
    target.rgJiezhang = Utils.findRequiredViewAsType(source, R.id.rg_jiezhang, "field 'rgJiezhang'", RadioGroup.class);
    target.tvDateMessage = Utils.findRequiredViewAsType(source, R.id.tv_date_message, "field 'tvDateMessage'", TextView.class);
    target.etDanJia = Utils.findRequiredViewAsType(source, R.id.et_dan_jia, "field 'etDanJia'", EditText.class);
    target.tvFenQiThree = Utils.findRequiredViewAsType(source, R.id.tv_fen_qi_three, "field 'tvFenQiThree'", TextView.class);
    target.tvFenQiSix = Utils.findRequiredViewAsType(source, R.id.tv_fen_qi_six, "field 'tvFenQiSix'", TextView.class);
    target.tvFenQiNice = Utils.findRequiredViewAsType(source, R.id.tv_fen_qi_nice, "field 'tvFenQiNice'", TextView.class);
    target.tvFenQiTwelve = Utils.findRequiredViewAsType(source, R.id.tv_fen_qi_twelve, "field 'tvFenQiTwelve'", TextView.class);
    target.llDanJia = Utils.findRequiredViewAsType(source, R.id.ll_dan_jia, "field 'llDanJia'", LinearLayout.class);
    target.llDaiKuan = Utils.findRequiredViewAsType(source, R.id.ll_dai_kuan, "field 'llDaiKuan'", LinearLayout.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbSix = Utils.findRequiredViewAsType(source, R.id.rb_six, "field 'rbSix'", RadioButton.class);
    target.rbNice = Utils.findRequiredViewAsType(source, R.id.rb_nice, "field 'rbNice'", RadioButton.class);
    target.rbTwelve = Utils.findRequiredViewAsType(source, R.id.rb_twelve, "field 'rbTwelve'", RadioButton.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind can succeed only once. The first call nulls target, so any later call throws instead
    // of clearing the fields again.
    AllowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. Any code that runs after
    // unbind and touches these fields will get null.
    target.backIv = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvSelectProduce = null;
    target.tvSelectSnNumber = null;
    target.tvNumber = null;
    target.btnSubmit = null;
    target.tvTitleRight = null;
    target.llSelectSnNumber = null;
    target.rgJiezhang = null;
    target.tvDateMessage = null;
    target.etDanJia = null;
    target.tvFenQiThree = null;
    target.tvFenQiSix = null;
    target.tvFenQiNice = null;
    target.tvFenQiTwelve = null;
    target.llDanJia = null;
    target.llDaiKuan = null;
    target.rbThree = null;
    target.rbSix = null;
    target.rbNice = null;
    target.rbTwelve = null;
    target.tv_goods = null;
  }
}
