/*
 * Finds SliderVerifyActivity's web view by id when it is built and stores it in the activity's
 * field; unbind clears that field and may run only once.
 */
package com.cyvitra.technician.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the web view that hosts the slider check of SliderVerifyActivity.
 */
public class SliderVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private SliderVerifyActivity target;

  public SliderVerifyActivity_ViewBinding(SliderVerifyActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SliderVerifyActivity_ViewBinding(SliderVerifyActivity target, View source) {
    this.target = target;

    // Throws with the field name in the message if R.id.web_view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SliderVerifyActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
