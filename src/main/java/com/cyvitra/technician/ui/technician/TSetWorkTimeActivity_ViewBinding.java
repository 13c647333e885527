/*
 * Binds TSetWorkTimeActivity. The start and end time TextViews are both fields and click targets,
 * and the submit button is only a click target. All three taps pass through debouncing listeners
 * into onClick(View). The constructor must run once before unbind, which clears the two fields,
 * detaches the three listeners and throws on a repeat call.
 */
package com.cyvitra.technician.ui.technician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the start and end time views of TSetWorkTimeActivity; they and the submit button all call
 * onClick, which tells them apart by view id.
 */
public class TSetWorkTimeActivity_ViewBinding implements Unbinder {
  private TSetWorkTimeActivity target;

  private View timeStartView;
  private View timeEndView;
  private View submitView;

  public TSetWorkTimeActivity_ViewBinding(TSetWorkTimeActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners capture it.
   */
  public TSetWorkTimeActivity_ViewBinding(final TSetWorkTimeActivity target, View source) {
    this.target = target;

    // Both time views back a field and the handler, so each is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.timeStart, "field 'timeStart' and method 'onClick'");
    // castView checks the found view against TextView; a mismatch throws with the quoted field
    // description.
    target.timeStart = Utils.castView(view, R.id.timeStart, "field 'timeStart'", TextView.class);
    // Kept apart from the field so unbind can still detach the listener after it has nulled
    // timeStart.
    timeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeEnd, "field 'timeEnd' and method 'onClick'");
    target.timeEnd = Utils.castView(view, R.id.timeEnd, "field 'timeEnd'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field; only its view is kept, for clearing the listener in unbind.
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
    TSetWorkTimeActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStart = null;
    target.timeEnd = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null by this point.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
