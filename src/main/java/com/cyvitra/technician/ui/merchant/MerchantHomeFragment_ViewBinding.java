/*
 * Binds MerchantHomeFragment's views by id and routes clicks on five views to its onClick; unbind
 * undoes both. Each clickable view is looked up once, cast when it also has a field, and kept in a
 * private field so unbind can remove its listener. Each one gets a DebouncingOnClickListener that
 * forwards the clicked view. Every id must exist in the source view, or the lookup fails.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class MerchantHomeFragment_ViewBinding implements Unbinder {
  private MerchantHomeFragment target;

  /**
   * These references exist only so unbind can remove the click listeners. seeRecordView has no
   * matching field on the fragment.
   */
  private View serviceProjectView;
  private View serviceTechnicianView;
  private View appraiseCenterView;
  private View currentCompanyStateLayoutView;
  private View seeRecordView;

  public MerchantHomeFragment_ViewBinding(final MerchantHomeFragment target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.peopleCount = Utils.findRequiredViewAsType(source, R.id.people_count, "field 'peopleCount'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.totalPay = Utils.findRequiredViewAsType(source, R.id.total_pay, "field 'totalPay'", TextView.class);
    // The view is looked up once as a plain View and then cast, so the same instance serves as
    // both the field and the click source. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.service_project, "field 'serviceProject' and method 'onClick'");
    target.serviceProject = Utils.castView(view, R.id.service_project, "field 'serviceProject'", RelativeLayout.class);
    serviceProjectView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_technician, "field 'serviceTechnician' and method 'onClick'");
    target.serviceTechnician = Utils.castView(view, R.id.service_technician, "field 'serviceTechnician'", RelativeLayout.class);
    serviceTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_center, "field 'appraiseCenter' and method 'onClick'");
    target.appraiseCenter = Utils.castView(view, R.id.appraise_center, "field 'appraiseCenter'", RelativeLayout.class);
    appraiseCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // currentCompanyState, actionLayout and currentStateAction are bound only as fields, with no
    // click listener set here.
    target.currentCompanyState = Utils.findRequiredViewAsType(source, R.id.current_company_state, "field 'currentCompanyState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_company_state_layout, "field 'currentCompanyStateLayout' and method 'onClick'");
    target.currentCompanyStateLayout = Utils.castView(view, R.id.current_company_state_layout, "field 'currentCompanyStateLayout'", ImageButton.class);
    currentCompanyStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
    target.currentStateAction = Utils.findRequiredViewAsType(source, R.id.current_company_state_start, "field 'currentStateAction'", TextView.class);
    // see_record is bound only for its click, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.see_record, "method 'onClick'");
    seeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantHomeFragment target = this.target;
    // Single use, like the activity binding: a second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.peopleCount = null;
    target.orderCount = null;
    target.totalPay = null;
    target.serviceProject = null;
    target.serviceTechnician = null;
    target.appraiseCenter = null;
    target.currentCompanyState = null;
    target.currentCompanyStateLayout = null;
    target.actionLayout = null;
    target.currentStateAction = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment after unbind.
    serviceProjectView.setOnClickListener(null);
    serviceProjectView = null;
    serviceTechnicianView.setOnClickListener(null);
    serviceTechnicianView = null;
    appraiseCenterView.setOnClickListener(null);
    appraiseCenterView = null;
    currentCompanyStateLayoutView.setOnClickListener(null);
    currentCompanyStateLayoutView = null;
    seeRecordView.setOnClickListener(null);
    seeRecordView = null;
  }
}
