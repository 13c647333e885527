/*
 * Finds the real_name and id_card TextViews in the source view and assigns them to the activity's
 * fields. unbind clears both fields and the stored target, and throws IllegalStateException if it
 * is called a second time. No listeners are attached, because the activity declares no click
 * handlers.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class TRealNameActivity_ViewBinding implements Unbinder {
  private TRealNameActivity target;

  public TRealNameActivity_ViewBinding(TRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TRealNameActivity_ViewBinding(TRealNameActivity target, View source) {
    this.target = target;

    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
  }

  @Override
  public void unbind() {
    TRealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realName = null;
    target.idCard = null;
  }
}
