/*
 * Binds VipActivity's views and click handlers in the ButterKnife style. The constructor finds
 * each required view under the given root, casts some into the activity's fields and attaches
 * debounced listeners. All six listeners, for the three plan cards, agreement, secret and submit,
 * forward to the single onClick(View). unbind nulls the fields and detaches every listener, and it
 * may run only once.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * All six click targets are kept here so that unbind can remove their listeners.
   */
  private View monthCardView;
  private View seasonCardView;
  private View yearCardView;
  private View agreementView;
  private View secretView;
  private View submitView;

  public VipActivity_ViewBinding(VipActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.userProfile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'userProfile'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.monthCardName = Utils.findRequiredViewAsType(source, R.id.month_card_name, "field 'monthCardName'", TextView.class);
    // The month, season and year cards are needed both as fields, for recoloring, and as click
    // targets, so one lookup serves both.
    View view = Utils.findRequiredView(source, R.id.month_card, "field 'monthCard' and method 'onClick'");
    target.monthCard = Utils.castView(view, R.id.month_card, "field 'monthCard'", RLinearLayout.class);
    monthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick can switch on its id to choose the plan.
        target.onClick(p0);
      }
    });
    target.seasonCardName = Utils.findRequiredViewAsType(source, R.id.season_card_name, "field 'seasonCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.season_card, "field 'seasonCard' and method 'onClick'");
    target.seasonCard = Utils.castView(view, R.id.season_card, "field 'seasonCard'", RLinearLayout.class);
    seasonCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yearCardName = Utils.findRequiredViewAsType(source, R.id.year_card_name, "field 'yearCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_card, "field 'yearCard' and method 'onClick'");
    target.yearCard = Utils.castView(view, R.id.year_card, "field 'yearCard'", RLinearLayout.class);
    yearCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox, vipFlag and submit are bound here as fields only; submit's click listener is
    // attached further down.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.vipFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'vipFlag'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", RTextView.class);
    // Agreement and secret have no activity field; only the view is kept, for unbind, along with
    // its listener.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret, "method 'onClick'");
    secretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This second lookup of R.id.submit finds the view already stored in target.submit and only
    // attaches the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProfile = null;
    target.name = null;
    target.monthCardName = null;
    target.monthCard = null;
    target.seasonCardName = null;
    target.seasonCard = null;
    target.yearCardName = null;
    target.yearCard = null;
    target.checkbox = null;
    target.vipFlag = null;
    target.submit = null;

    // Removing the listeners stops the six views from keeping a reference to the activity after
    // unbind.
    monthCardView.setOnClickListener(null);
    monthCardView = null;
    seasonCardView.setOnClickListener(null);
    seasonCardView = null;
    yearCardView.setOnClickListener(null);
    yearCardView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    secretView.setOnClickListener(null);
    secretView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
