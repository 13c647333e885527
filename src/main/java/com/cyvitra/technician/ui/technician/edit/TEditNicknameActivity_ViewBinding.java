/*
 * Binds TEditNicknameActivity: the nickname EditText goes into the activity's field, and a
 * debounced tap on save calls its no-argument onClick(). unbind clears both, and only once.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the nickname input of TEditNicknameActivity and routes taps on save to onClick().
 */
public class TEditNicknameActivity_ViewBinding implements Unbinder {
  private TEditNicknameActivity target;

  /**
   * Null once unbind has run.
   */
  private View saveView;

  public TEditNicknameActivity_ViewBinding(TEditNicknameActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TEditNicknameActivity_ViewBinding(final TEditNicknameActivity target, View source) {
    this.target = target;

    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    // save has no field in the activity; saveView is the only reference to it, kept for unbind.
    View view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, so this binding gives onClick() no view to inspect.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TEditNicknameActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
