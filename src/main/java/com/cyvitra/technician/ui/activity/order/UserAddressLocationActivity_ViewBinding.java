/*
 * Assigns the activity's map, result list, search input and search icon from a source view, and
 * wires the toolbar's right text to the activity's onClick through a debouncing listener. It keeps
 * that text view so unbind can remove the listener; unbind clears the fields and the listener and
 * may run only once. Binding has to follow setContentView because the views are looked up in the
 * content already set.
 */
package com.cyvitra.technician.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyvitra.technician.R;

/**
 * Binds the map, result list and search views of UserAddressLocationActivity and routes the
 * toolbar's right text to onClick(), which returns the chosen address.
 */
public class UserAddressLocationActivity_ViewBinding implements Unbinder {
  private UserAddressLocationActivity target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View toolbarRightTvView;

  public UserAddressLocationActivity_ViewBinding(UserAddressLocationActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listener below can call it.
   */
  public UserAddressLocationActivity_ViewBinding(final UserAddressLocationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    // The toolbar's right text has no field; its handler takes no view.
    View view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "method 'onClick'");
    toolbarRightTvView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressLocationActivity target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.listview = null;
    target.edit = null;
    target.searchIv = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
