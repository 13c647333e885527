/*
 * Copies the views of SelectTimeActivity into its fields by resource id. It also routes clicks on
 * the submit button and the three date layouts to submit and selectDate1 to selectDate3. The
 * clicked views are kept in fields so that unbind can detach their listeners, null the activity's
 * fields, and drop its own reference to the activity.
 */
package com.cyvitra.technician.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  private SelectTimeActivity target;

  private View submitView;
  private View date1LayoutView;
  private View date2LayoutView;
  private View date3LayoutView;

  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    target.date1Tag = Utils.findRequiredViewAsType(source, R.id.date_1_tag, "field 'date1Tag'", RTextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date_1, "field 'date1'", TextView.class);
    target.date2Tag = Utils.findRequiredViewAsType(source, R.id.date_2_tag, "field 'date2Tag'", RTextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date_2, "field 'date2'", TextView.class);
    target.date3Tag = Utils.findRequiredViewAsType(source, R.id.date_3_tag, "field 'date3Tag'", RTextView.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.date_3, "field 'date3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit view is both stored in a field and given a click handler. It is looked up once
    // and then cast, so a wrong type fails with its own message.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so one tap
    // triggers submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_1_layout, "method 'selectDate1'");
    date1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate1();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_2_layout, "method 'selectDate2'");
    date2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate2();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_3_layout, "method 'selectDate3'");
    date3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate3();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTimeActivity target = this.target;
    // Unbinding twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date1Tag = null;
    target.date1 = null;
    target.date2Tag = null;
    target.date2 = null;
    target.date3Tag = null;
    target.date3 = null;
    target.recyclerView = null;
    target.submit = null;

    // Detaching each listener stops the views from calling into the activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    date1LayoutView.setOnClickListener(null);
    date1LayoutView = null;
    date2LayoutView.setOnClickListener(null);
    date2LayoutView = null;
    date3LayoutView.setOnClickListener(null);
    date3LayoutView = null;
  }
}
