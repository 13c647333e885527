/*
 * Wires FinanceCenterActivity's views. Each bound field is looked up by id in the source view and
 * cast to its declared type, failing with the field name if the view is absent or mismatched. The
 * four clickable views also get a debouncing listener that forwards to the activity's onClick, and
 * each of them is kept in its own field so unbind can detach that listener. unbind nulls every
 * field and may run only once.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class FinanceCenterActivity_ViewBinding implements Unbinder {
  private FinanceCenterActivity target;

  /**
   * Holds the go_extract view so unbind can remove its listener. The next three fields do the same
   * for income_record, extract_record and bind_ali_pay, in that order.
   */
  private View view7f0801c9;

  private View view7f080211;

  private View view7f080197;

  private View view7f0800b0;

  public FinanceCenterActivity_ViewBinding(FinanceCenterActivity target) {
    // The decor view is the root of the whole window, so any id from the content view can be found
    // under it. This constructor therefore needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceCenterActivity_ViewBinding(final FinanceCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its field, kept for unbind, and given
    // a listener.
    View view;
    target.canGetMoneyTitle = Utils.findRequiredViewAsType(source, R.id.can_get_money_title, "field 'canGetMoneyTitle'", TextView.class);
    target.canGetMoney = Utils.findRequiredViewAsType(source, R.id.can_get_money, "field 'canGetMoney'", TextView.class);
    target.canGetMoneyUnit = Utils.findRequiredViewAsType(source, R.id.can_get_money_unit, "field 'canGetMoneyUnit'", TextView.class);
    target.canGetMoneyLayout = Utils.findRequiredViewAsType(source, R.id.can_get_money_layout, "field 'canGetMoneyLayout'", RelativeLayout.class);
    target.gettingMoneyTitle = Utils.findRequiredViewAsType(source, R.id.getting_money_title, "field 'gettingMoneyTitle'", TextView.class);
    target.gettingMoney = Utils.findRequiredViewAsType(source, R.id.getting_money, "field 'gettingMoney'", TextView.class);
    target.gettingMoneyUnit = Utils.findRequiredViewAsType(source, R.id.getting_money_unit, "field 'gettingMoneyUnit'", TextView.class);
    target.gettingMoneyLayout = Utils.findRequiredViewAsType(source, R.id.getting_money_layout, "field 'gettingMoneyLayout'", RelativeLayout.class);
    target.totalGetTitle = Utils.findRequiredViewAsType(source, R.id.total_get_title, "field 'totalGetTitle'", TextView.class);
    target.totalGet = Utils.findRequiredViewAsType(source, R.id.total_get, "field 'totalGet'", TextView.class);
    target.totalGetUnit = Utils.findRequiredViewAsType(source, R.id.total_get_unit, "field 'totalGetUnit'", TextView.class);
    target.totalGetLayout = Utils.findRequiredViewAsType(source, R.id.total_get_layout, "field 'totalGetLayout'", RelativeLayout.class);
    // findRequiredView is used here because the raw view is needed again for the listener;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.go_extract, "field 'goExtract' and method 'onClick'");
    target.goExtract = Utils.castView(view, R.id.go_extract, "field 'goExtract'", RTextView.class);
    view7f0801c9 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset posted
    // by the first one, so a quick double tap forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and the activity's onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_record, "field 'incomeRecord' and method 'onClick'");
    target.incomeRecord = Utils.castView(view, R.id.income_record, "field 'incomeRecord'", RelativeLayout.class);
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extract_record, "field 'extractRecord' and method 'onClick'");
    target.extractRecord = Utils.castView(view, R.id.extract_record, "field 'extractRecord'", RelativeLayout.class);
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aliPayAcount = Utils.findRequiredViewAsType(source, R.id.ali_pay_acount, "field 'aliPayAcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_ali_pay, "field 'bindAliPay' and method 'onClick'");
    target.bindAliPay = Utils.castView(view, R.id.bind_ali_pay, "field 'bindAliPay'", RelativeLayout.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceCenterActivity target = this.target;
    // target is cleared before the fields, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.canGetMoneyTitle = null;
    target.canGetMoney = null;
    target.canGetMoneyUnit = null;
    target.canGetMoneyLayout = null;
    target.gettingMoneyTitle = null;
    target.gettingMoney = null;
    target.gettingMoneyUnit = null;
    target.gettingMoneyLayout = null;
    target.totalGetTitle = null;
    target.totalGet = null;
    target.totalGetUnit = null;
    target.totalGetLayout = null;
    target.goExtract = null;
    target.incomeRecord = null;
    target.extractRecord = null;
    target.aliPayAcount = null;
    target.bindAliPay = null;

    // Detaching the listeners drops their references to the activity; each stored view is then
    // nulled.
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
