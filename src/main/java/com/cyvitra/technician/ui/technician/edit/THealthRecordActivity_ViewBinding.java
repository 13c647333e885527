/*
 * Connects THealthRecordActivity's annotated fields and click handler to the inflated views, as
 * ButterKnife.bind does for that activity. The constructor looks up each view by id and assigns
 * five fields. It also attaches debounced listeners to the update_time and save_health views, and
 * both forward to the activity's single onClick. It keeps those two views so that unbind can
 * detach their listeners and clear every field, releasing the activity's view references.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class THealthRecordActivity_ViewBinding implements Unbinder {
  private THealthRecordActivity target;

  private View updateTimeView;
  private View saveHealthView;

  public THealthRecordActivity_ViewBinding(THealthRecordActivity target) {
    // Binds against the window's decor view, so the layout must be set before this constructor
    // runs; a missing required id makes ButterKnife throw.
    this(target, target.getWindow().getDecorView());
  }

  public THealthRecordActivity_ViewBinding(THealthRecordActivity target, View source) {
    this.target = target;

    View view;
    target.temprature = Utils.findRequiredViewAsType(source, R.id.temprature, "field 'temprature'", EditText.class);
    target.healthStateNormal = Utils.findRequiredViewAsType(source, R.id.health_state_normal, "field 'healthStateNormal'", RadioButton.class);
    target.healthStateUnnormal = Utils.findRequiredViewAsType(source, R.id.health_state_unnormal, "field 'healthStateUnnormal'", RadioButton.class);
    target.healthStateRadiogroup = Utils.findRequiredViewAsType(source, R.id.health_state_radiogroup, "field 'healthStateRadiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.update_time, "field 'updateTime' and method 'onClick'");
    target.updateTime = Utils.castView(view, R.id.update_time, "field 'updateTime'", TextView.class);
    updateTimeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_health, "method 'onClick'");
    saveHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    THealthRecordActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temprature = null;
    target.healthStateNormal = null;
    target.healthStateUnnormal = null;
    target.healthStateRadiogroup = null;
    target.updateTime = null;

    updateTimeView.setOnClickListener(null);
    updateTimeView = null;
    saveHealthView.setOnClickListener(null);
    saveHealthView = null;
  }
}
