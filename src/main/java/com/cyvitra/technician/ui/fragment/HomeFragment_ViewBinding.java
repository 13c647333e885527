/*
 * Connects HomeFragment to its layout. The constructor looks up each required view under source,
 * stores some of them into the fragment's fields, and attaches debounced click listeners that call
 * the fragment's handler methods. Every view that carries a listener is also kept in this object's
 * own fields, because unbind needs it to detach the listener after the fragment's fields are
 * cleared. The constructor must run once the layout exists, and unbind must run once when the view
 * is torn down.
 */
package com.cyvitra.technician.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.youth.banner.Banner;

/**
 * Binds the tabs, pager, banner and location view of HomeFragment, and wires the tabs and the
 * entry views of the home page to their handler methods.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Each of these holds a clickable view solely so unbind can remove its listener, whether or not
   * the fragment also has a field for it.
   */
  private View tabDistanceView;
  private View tabHotView;
  private View tabVideoView;
  private View userLocationView;
  private View shopEnterView;
  private View projectRecommendView;
  private View manTechnicianView;
  private View technicianEnterView;
  private View couponCenterView;
  private View certificateDealView;

  /**
   * Every lookup is required: a missing id or a wrong type throws with the field or method name in
   * the message and stops the constructor at that view.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each tab view backs a field and a handler, so it is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.tab_distance, "field 'mTabDistance' and method 'selectDistance'");
    // castView reuses the view just found instead of searching again, and checks that it is a
    // TextView.
    target.mTabDistance = Utils.castView(view, R.id.tab_distance, "field 'mTabDistance'", TextView.class);
    tabDistanceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap calls selectDistance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the listener calls the
        // fragment directly, not through this binding's field, which unbind nulls.
        target.selectDistance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_hot, "field 'mTabHot' and method 'selectHot'");
    target.mTabHot = Utils.castView(view, R.id.tab_hot, "field 'mTabHot'", TextView.class);
    tabHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHot();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video, "field 'mTabVideo' and method 'selectVideo'");
    target.mTabVideo = Utils.castView(view, R.id.tab_video, "field 'mTabVideo'", TextView.class);
    tabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVideo();
      }
    });
    // The pager and the banner get no listener, so no view of theirs is saved for unbind.
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'mHomeViewPager'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    // The location text is both a field and the tap target for selectArea, like the three tabs.
    view = Utils.findRequiredView(source, R.id.user_location, "field 'mUserLocation' and method 'selectArea'");
    target.mUserLocation = Utils.castView(view, R.id.user_location, "field 'mUserLocation'", TextView.class);
    userLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArea();
      }
    });
    // The entry views below have no field; only their views are kept, for clearing the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.shop_enter, "method 'shopEnter'");
    shopEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopEnter();
      }
    });
    view = Utils.findRequiredView(source, R.id.project_recommend, "method 'projectRecommend'");
    projectRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectRecommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.man_technician, "method 'manTechnician'");
    manTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manTechnician();
      }
    });
    view = Utils.findRequiredView(source, R.id.technician_enter, "method 'technicianEnter'");
    technicianEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.technicianEnter();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_center, "method 'couponCenter'");
    couponCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_deal, "method 'certificateDeal'");
    certificateDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.certificateDeal();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Releases the fragment's references to views that are being destroyed.
    target.mTabDistance = null;
    target.mTabHot = null;
    target.mTabVideo = null;
    target.mHomeViewPager = null;
    target.mBanner = null;
    target.mUserLocation = null;

    // Each listener is removed before its saved view is dropped, because the listener's closure
    // holds the fragment; left in place it would keep the fragment reachable from the view.
    tabDistanceView.setOnClickListener(null);
    tabDistanceView = null;
    tabHotView.setOnClickListener(null);
    tabHotView = null;
    tabVideoView.setOnClickListener(null);
    tabVideoView = null;
    userLocationView.setOnClickListener(null);
    userLocationView = null;
    shopEnterView.setOnClickListener(null);
    shopEnterView = null;
    projectRecommendView.setOnClickListener(null);
    projectRecommendView = null;
    manTechnicianView.setOnClickListener(null);
    manTechnicianView = null;
    technicianEnterView.setOnClickListener(null);
    technicianEnterView = null;
    couponCenterView.setOnClickListener(null);
    couponCenterView = null;
    certificateDealView.setOnClickListener(null);
    certificateDealView = null;
  }
}
