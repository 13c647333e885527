/*
 * Connects MModifyTechnicianSexActivity's annotated fields to views in its layout and sends clicks
 * on the save view to its onClick method. The one-argument constructor searches the activity's
 * decor view. unbind later clears every bound field and the click listener, so the activity no
 * longer holds them.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class MModifyTechnicianSexActivity_ViewBinding implements Unbinder {
  private MModifyTechnicianSexActivity target;

  /**
   * Kept only so unbind can remove the save view's click listener.
   */
  private View view7f080322;

  public MModifyTechnicianSexActivity_ViewBinding(MModifyTechnicianSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MModifyTechnicianSexActivity_ViewBinding(final MModifyTechnicianSexActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent from the layout or the view has a
    // different type.
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radioFemale'", RadioButton.class);
    target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sexGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view7f080322 = view;
    // The debouncing listener drops repeat clicks made before it re-enables, which limits
    // duplicate update requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MModifyTechnicianSexActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioMale = null;
    target.radioFemale = null;
    target.sexGroup = null;

    view7f080322.setOnClickListener(null);
    view7f080322 = null;
  }
}
