/*
 * Fills and clears the single ImageView field of the technician picture row holder under
 * ButterKnife's Unbinder contract. The constructor looks up technician_picture in the row and
 * throws if it is missing, and unbind nulls the field and the holder reference.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class TechnicianDetailPicturesAdapter$TechnicianDetailPicturesViewHolder_ViewBinding implements Unbinder {
  private TechnicianDetailPicturesAdapter.TechnicianDetailPicturesViewHolder target;

  @UiThread
  public TechnicianDetailPicturesAdapter$TechnicianDetailPicturesViewHolder_ViewBinding(
      TechnicianDetailPicturesAdapter.TechnicianDetailPicturesViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.technician_picture, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianDetailPicturesAdapter.TechnicianDetailPicturesViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
