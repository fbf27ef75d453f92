/*
 * Connects HomeFragment's @BindView fields and its onViewClicked handler to the inflated layout.
 * The constructor looks up every required id, casts the view, and assigns it to the fragment's
 * field. It also attaches a DebouncingOnClickListener to each of the thirteen clickable views, and
 * every listener forwards to target.onViewClicked. The clickable views are kept in this object's
 * own fields, so unbind can later remove their listeners. HomeFragment gets this object from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView, which sets all of those
 * fields back to null.
 */
package com.evvaza.xhtz.module.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.ImageNumberView;
import com.evvaza.xhtz.view.MyScrollview;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields holds a view that had a click listener attached, kept only so unbind can
   * detach the listener.
   */
  private View tvMarquessView;

  private View homeCategoryOneView;

  private View homeCategoryTwoView;

  private View homeCategoryThreeView;

  private View homeCategoryFourView;

  private View homeCategoryFiveView;

  private View homeCategorySixView;

  private View homeCategorySevenView;

  private View homeCategoryEightView;

  private View homeCategoryNineView;

  private View homeCategoryTenView;

  private View llGoAllowView;

  private View llGoShenheView;

  /**
   * findRequiredView and findRequiredViewAsType fail with an exception if an id is missing from
   * the layout. The quoted description names the field or method in that error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.home_convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    View view;
    // tv_marquess is both a field and a click target, so it is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_marquess, "field 'tvMarquess' and method 'onViewClicked'");
    target.tvMarquess = Utils.castView(view, R.id.tv_marquess, "field 'tvMarquess'", TextView.class);
    tvMarquessView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not start the
    // same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home_today_action = Utils.findRequiredViewAsType(source, R.id.home_today_action, "field 'home_today_action'", ImageNumberView.class);
    target.home_today_income = Utils.findRequiredViewAsType(source, R.id.home_today_income, "field 'home_today_income'", ImageNumberView.class);
    target.home_today_trad = Utils.findRequiredViewAsType(source, R.id.home_today_trad, "field 'home_today_trad'", ImageNumberView.class);
    target.viewFlipper1 = Utils.findRequiredViewAsType(source, R.id.vf1, "field 'viewFlipper1'", ViewFlipper.class);
    target.viewFlipper2 = Utils.findRequiredViewAsType(source, R.id.vf2, "field 'viewFlipper2'", ViewFlipper.class);
    target.viewFlipper3 = Utils.findRequiredViewAsType(source, R.id.vf3, "field 'viewFlipper3'", ViewFlipper.class);
    target.viewFlipper4 = Utils.findRequiredViewAsType(source, R.id.vf4, "field 'viewFlipper4'", ViewFlipper.class);
    // The category tiles, ll_go_allow and ll_go_shenhe are click targets only. They get no field
    // on the fragment and are held only in this binder.
    view = Utils.findRequiredView(source, R.id.home_category_one, "method 'onViewClicked'");
    homeCategoryOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_two, "method 'onViewClicked'");
    homeCategoryTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_three, "method 'onViewClicked'");
    homeCategoryThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_four, "method 'onViewClicked'");
    homeCategoryFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_five, "method 'onViewClicked'");
    homeCategoryFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_six, "method 'onViewClicked'");
    homeCategorySixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_seven, "method 'onViewClicked'");
    homeCategorySevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_eight, "method 'onViewClicked'");
    homeCategoryEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_nine, "method 'onViewClicked'");
    homeCategoryNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_category_ten, "method 'onViewClicked'");
    homeCategoryTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_allow, "method 'onViewClicked'");
    llGoAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_shenhe, "method 'onViewClicked'");
    llGoShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is cleared before any views are released. A second call therefore fails immediately
   * with IllegalStateException instead of touching views that are already null.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null. This is why HomeFragment's network
    // callbacks return early when getView() is null.
    target.tvMemberName = null;
    target.scrollview = null;
    target.rvTitle = null;
    target.convenientBanner = null;
    target.tvMarquess = null;
    target.home_today_action = null;
    target.home_today_income = null;
    target.home_today_trad = null;
    target.viewFlipper1 = null;
    target.viewFlipper2 = null;
    target.viewFlipper3 = null;
    target.viewFlipper4 = null;

    // Detaching the listeners drops the references they hold to the fragment. The binder's own
    // view references are then cleared as well.
    tvMarquessView.setOnClickListener(null);
    tvMarquessView = null;
    homeCategoryOneView.setOnClickListener(null);
    homeCategoryOneView = null;
    homeCategoryTwoView.setOnClickListener(null);
    homeCategoryTwoView = null;
    homeCategoryThreeView.setOnClickListener(null);
    homeCategoryThreeView = null;
    homeCategoryFourView.setOnClickListener(null);
    homeCategoryFourView = null;
    homeCategoryFiveView.setOnClickListener(null);
    homeCategoryFiveView = null;
    homeCategorySixView.setOnClickListener(null);
    homeCategorySixView = null;
    homeCategorySevenView.setOnClickListener(null);
    homeCategorySevenView = null;
    homeCategoryEightView.setOnClickListener(null);
    homeCategoryEightView = null;
    homeCategoryNineView.setOnClickListener(null);
    homeCategoryNineView = null;
    homeCategoryTenView.setOnClickListener(null);
    homeCategoryTenView = null;
    llGoAllowView.setOnClickListener(null);
    llGoAllowView = null;
    llGoShenheView.setOnClickListener(null);
    llGoShenheView = null;
  }
}
