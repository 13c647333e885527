/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout, and
 * undoes that link in unbind. The constructor finds each required view by id and stores it in the
 * target's field. It gives each clickable view a DebouncingOnClickListener that calls the matching
 * method. The agreement and secret views both call onClick, which branches on the view id. unbind
 * clears the fields and listeners and may run only once.
 */
package com.cyvitra.technician.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listeners that were set on them.
   */
  private View viewGetVerificationCode;
  private View viewAgreement;
  private View viewSecret;

  private View viewLogin;
  private View viewLoginBack;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With a single argument, the window's decor view is used as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time rather than later as a null field.
    target.mUerNumber = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'mUerNumber'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.user_verification_code, "field 'mVerificationCode'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'mGetCode' and method 'getCode'");
    target.mGetCode = Utils.castView(view, R.id.get_verification_code, "field 'mGetCode'", TextView.class);
    viewGetVerificationCode = view;
    // The debouncing listener keeps a quick double tap from calling getCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });

    target.selectAgreement = Utils.findRequiredViewAsType(source, R.id.select_agreement, "field 'selectAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.secret, "field 'secret' and method 'onClick'");
    target.secret = Utils.castView(view, R.id.secret, "field 'secret'", TextView.class);
    viewSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // login and back have no field, so only a listener is attached.
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });

    view = Utils.findRequiredView(source, R.id.login_back, "method 'back'");
    viewLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUerNumber = null;
    target.mVerificationCode = null;
    target.mGetCode = null;
    target.selectAgreement = null;
    target.agreement = null;
    target.secret = null;

    // Removing the listeners stops these views from keeping a reference to the target.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewSecret.setOnClickListener(null);
    viewSecret = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLoginBack.setOnClickListener(null);
    viewLoginBack = null;
  }
}
