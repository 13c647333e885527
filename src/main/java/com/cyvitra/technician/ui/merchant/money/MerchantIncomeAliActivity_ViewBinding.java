/*
 * Binds the withdrawal screen. Six display and input views and the deposit button go into activity
 * fields. The deposit button and the withdraw-all link both call onClick(View), which tells them
 * apart by view id. The constructor must run after the content view is set. unbind nulls every
 * field and detaches both listeners, and it may run only once.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the balance, account and withdrawal views of MerchantIncomeAliActivity; the deposit button
 * and the withdraw-all link call onClick, which tells them apart by view id.
 */
public class MerchantIncomeAliActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind.
   */
  private MerchantIncomeAliActivity target;

  /**
   * Raw views kept so unbind can clear their listeners; allDeposit has no activity field.
   */
  private View depositView;
  private View allDepositView;

  /**
   * Binds against the decor view of the activity's own window.
   */
  public MerchantIncomeAliActivity_ViewBinding(MerchantIncomeAliActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with the stated type, or construction fails.
   */
  public MerchantIncomeAliActivity_ViewBinding(final MerchantIncomeAliActivity target, View source) {
    this.target = target;

    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // depositNum is the input holding the amount to withdraw.
    target.depositNum = Utils.findRequiredViewAsType(source, R.id.deposit_num, "field 'depositNum'", EditText.class);
    // The in-progress and success layouts are both bound, so the activity can switch between them.
    target.depositIngLayout = Utils.findRequiredViewAsType(source, R.id.deposit_ing_layout, "field 'depositIngLayout'", RLinearLayout.class);
    target.depositSuccessLayout = Utils.findRequiredViewAsType(source, R.id.deposit_success_layout, "field 'depositSuccessLayout'", LinearLayout.class);
    // The deposit button backs both a field and the handler, so it is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.deposit, "field 'deposit' and method 'onClick'");
    // castView fails if the view is not an RTextView; depositView keeps the uncast reference for
    // unbind.
    target.deposit = Utils.castView(view, R.id.deposit, "field 'deposit'", RTextView.class);
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward the view itself, so one handler serves both ids.
        target.onClick(p0);
      }
    });
    // The withdraw-all link has no field; its view lives only in allDepositView.
    view = Utils.findRequiredView(source, R.id.all_deposit, "method 'onClick'");
    allDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fields stay usable until this returns, and after it they are null.
    MerchantIncomeAliActivity target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountBalance = null;
    target.name = null;
    target.account = null;
    target.depositNum = null;
    target.depositIngLayout = null;
    target.depositSuccessLayout = null;
    // deposit is cleared here, while its listener is removed below through depositView.
    target.deposit = null;

    // Listeners come off last, after the fields are released.
    depositView.setOnClickListener(null);
    depositView = null;
    allDepositView.setOnClickListener(null);
    allDepositView = null;
  }
}
