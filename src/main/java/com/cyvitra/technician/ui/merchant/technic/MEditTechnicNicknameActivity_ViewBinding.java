/*
 * Binds the technician nickname screen. The text input goes into mNickname and the save view calls
 * save(). unbind undoes both.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the nickname input of MEditTechnicNicknameActivity and routes taps on save to save().
 */
public class MEditTechnicNicknameActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private MEditTechnicNicknameActivity target;

  /**
   * Needed only to remove the save listener later.
   */
  private View saveView;

  /**
   * Looks views up in the activity window, so it must run after setContentView.
   */
  public MEditTechnicNicknameActivity_ViewBinding(MEditTechnicNicknameActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final for capture by the save listener.
   */
  public MEditTechnicNicknameActivity_ViewBinding(final MEditTechnicNicknameActivity target, View source) {
    this.target = target;

    // mNickname must be an EditText, or the lookup fails.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // save() takes no view, so the tapped view is not passed on.
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    MEditTechnicNicknameActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared.
    this.target = null;

    target.mNickname = null;

    // The listener captures the activity, so removing it breaks that reference.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
