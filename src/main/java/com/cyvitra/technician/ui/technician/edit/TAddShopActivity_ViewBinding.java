/*
 * Binds TAddShopActivity: the REditText for the invite code becomes the activity's inviteCode
 * field. The leave-shop and submit buttons each get a debouncing listener that forwards the tapped
 * view to onClick(View). unbind undoes both, once.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.REditText;

/**
 * Binds the invite code input of TAddShopActivity; the leave and submit buttons both call
 * onClick, which tells them apart by view id.
 */
public class TAddShopActivity_ViewBinding implements Unbinder {
  private TAddShopActivity target;

  private View leaveShopView;
  private View submitView;

  public TAddShopActivity_ViewBinding(TAddShopActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TAddShopActivity_ViewBinding(final TAddShopActivity target, View source) {
    this.target = target;

    // A missing inviteCode id, or a view there that is not an REditText, throws here at bind time.
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", REditText.class);
    // leaveShop and submit are looked up only for clicks; their views are saved in this class so
    // unbind can reach them.
    View view = Utils.findRequiredView(source, R.id.leaveShop, "method 'onClick'");
    leaveShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    TAddShopActivity target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCode = null;

    // Both listeners are detached so that neither keeps the activity reachable after unbind.
    leaveShopView.setOnClickListener(null);
    leaveShopView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
