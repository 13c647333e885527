/*
 * Binds ZiZhiRenZhengActivity: uploadZizhi and zizhiPicture are each found once, cast to ImageView
 * for the activity's fields and given a debouncing click listener, while save gets only a
 * listener. All three forward the tapped view to onClick(View). unbind clears the fields, then
 * detaches the listeners through the views kept here, and throws if called again.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the two certificate image views of ZiZhiRenZhengActivity; they and the save button all
 * call onClick, which tells them apart by view id.
 */
public class ZiZhiRenZhengActivity_ViewBinding implements Unbinder {
  private ZiZhiRenZhengActivity target;

  private View uploadZizhiView;
  private View zizhiPictureView;
  private View saveView;

  public ZiZhiRenZhengActivity_ViewBinding(ZiZhiRenZhengActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZiZhiRenZhengActivity_ViewBinding(final ZiZhiRenZhengActivity target, View source) {
    // target is stored first so that unbind can later tell a live binding from a cleared one.
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.upload_zizhi, "field 'uploadZizhi' and method 'onClick'");
    // The description strings name the field and the method; they appear in the exception if the
    // id is missing or the view is not an ImageView.
    target.uploadZizhi = Utils.castView(view, R.id.upload_zizhi, "field 'uploadZizhi'", ImageView.class);
    uploadZizhiView = view;
    // A tap that arrives before the main thread re-enables debounced clicks is ignored, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zizhi_picture, "field 'zizhiPicture' and method 'onClick'");
    target.zizhiPicture = Utils.castView(view, R.id.zizhi_picture, "field 'zizhiPicture'", ImageView.class);
    zizhiPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button has no field; only its view is kept, for clearing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiZhiRenZhengActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadZizhi = null;
    target.zizhiPicture = null;

    // The views are kept apart from the fields because unbind nulls the fields first.
    uploadZizhiView.setOnClickListener(null);
    uploadZizhiView = null;
    zizhiPictureView.setOnClickListener(null);
    zizhiPictureView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
