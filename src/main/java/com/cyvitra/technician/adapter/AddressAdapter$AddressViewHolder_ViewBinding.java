/*
 * Binds and unbinds the six view fields of an AddressAdapter row holder. The constructor looks up
 * each view in the row by its id and stores it in the matching holder field.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * every field so the holder no longer holds views.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressViewHolder target;

  /**
   * Stores the holder, then fills each field from source by id; a missing id fails here, at row
   * creation.
   */
  public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.mRelatedName = Utils.findRequiredViewAsType(source, R.id.related_name, "field 'mRelatedName'", TextView.class);
    target.mRelatedPhone = Utils.findRequiredViewAsType(source, R.id.related_phone, "field 'mRelatedPhone'", TextView.class);
    target.mAutoAddressFlag = Utils.findRequiredViewAsType(source, R.id.auto_address_flag, "field 'mAutoAddressFlag'", RTextView.class);
    target.mCustomAddress = Utils.findRequiredViewAsType(source, R.id.custom_address, "field 'mCustomAddress'", TextView.class);
    target.mCustomSecondAddress = Utils.findRequiredViewAsType(source, R.id.custom_second_address, "field 'mCustomSecondAddress'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.AddressViewHolder target = this.target;
    // A second unbind call throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelatedName = null;
    target.mRelatedPhone = null;
    target.mAutoAddressFlag = null;
    target.mCustomAddress = null;
    target.mCustomSecondAddress = null;
    target.mEditAddress = null;
  }
}
