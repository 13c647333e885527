/*
 * Attaches SystemConfigActivity's text field to its view when constructed and detaches it in
 * unbind, through the Unbinder interface. The two-argument constructor does the lookup, and the
 * one-argument form hands it the decor view. Keeping target until unbind is what lets a repeated
 * unbind call be detected.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the text view of SystemConfigActivity that shows the agreement or policy text.
 */
public class SystemConfigActivity_ViewBinding implements Unbinder {
  private SystemConfigActivity target;

  public SystemConfigActivity_ViewBinding(SystemConfigActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemConfigActivity_ViewBinding(SystemConfigActivity target, View source) {
    this.target = target;

    // The lookup throws, naming field 'text', when the id is absent or the view is not a TextView,
    // so a layout mismatch fails at bind time instead of leaving a null field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemConfigActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the activity's reference to its view once unbind runs.
    target.text = null;
  }
}
