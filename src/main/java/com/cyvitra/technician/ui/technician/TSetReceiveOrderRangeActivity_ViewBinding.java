/*
 * Links TSetReceiveOrderRangeActivity to its layout: the range EditText is written into the
 * activity's field, and a tap on submit calls the no-argument onClick(), so the handler gets no
 * view argument. unbind clears both, once.
 */
package com.cyvitra.technician.ui.technician;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the range input of TSetReceiveOrderRangeActivity and routes taps on submit to onClick().
 */
public class TSetReceiveOrderRangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single unbind call.
   */
  private TSetReceiveOrderRangeActivity target;

  private View submitView;

  public TSetReceiveOrderRangeActivity_ViewBinding(TSetReceiveOrderRangeActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TSetReceiveOrderRangeActivity_ViewBinding(final TSetReceiveOrderRangeActivity target, View source) {
    this.target = target;

    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    // Debounced: a second tap before the main thread re-enables clicks is dropped, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TSetReceiveOrderRangeActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.range = null;

    // Removing the listener ends its hold on the activity through the captured target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
