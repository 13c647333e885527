/*
 * Assigns CommentActivity's eight annotated view fields from a root view and sends taps on the
 * submit button to commentOrder(); unbind() nulls those fields and detaches that listener. The
 * one-argument constructor looks up views under the window decor view, so the content view must
 * already be set.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.cyvitra.technician.view.CommentStarLayout;
import com.ruffian.library.widget.RTextView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View submitCommentView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time, with a message naming the field, if the id is
    // absent or the view has another type.
    target.mServiceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'mServiceImage'", ImageView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'mServiceName'", TextView.class);
    target.mServiceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'mServiceContent'", TextView.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'mServicePrice'", TextView.class);
    target.mServiceCount = Utils.findRequiredViewAsType(source, R.id.service_count, "field 'mServiceCount'", TextView.class);
    target.mCommentStarLayout = Utils.findRequiredViewAsType(source, R.id.comment_star_layout, "field 'mCommentStarLayout'", CommentStarLayout.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", EditText.class);
    // The submit view serves both the mSubmitComment field and the click method, so it is found
    // once, cast for the field and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.submit_comment, "field 'mSubmitComment' and method 'commentOrder'");
    target.mSubmitComment = Utils.castView(view, R.id.submit_comment, "field 'mSubmitComment'", RTextView.class);
    submitCommentView = view;
    // The debouncing listener ignores a rapid second tap, which keeps a double tap from starting
    // two evaluation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentOrder();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceImage = null;
    target.mServiceName = null;
    target.mServiceContent = null;
    target.mServicePrice = null;
    target.mServiceCount = null;
    target.mCommentStarLayout = null;
    target.mCommentContent = null;
    target.mSubmitComment = null;

    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
  }
}
