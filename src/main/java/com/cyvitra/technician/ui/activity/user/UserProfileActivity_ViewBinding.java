/*
 * Binds UserProfileActivity's views and click handlers in the ButterKnife style. The constructor
 * finds each required view under the given root and casts it into the activity's fields. It
 * connects update_avatar to updateAvatar and nickName_layout to editNickname through debounced
 * listeners. unbind undoes all of this once.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * These keep the two clickable views so that unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View updateAvatarView;
  private View nickNameLayoutView;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    // A required lookup fails, naming the field and method in the description string, when the
    // layout lacks the id.
    View view = Utils.findRequiredView(source, R.id.update_avatar, "field 'mUpdateAvatar' and method 'updateAvatar'");
    target.mUpdateAvatar = Utils.castView(view, R.id.update_avatar, "field 'mUpdateAvatar'", RTextView.class);
    updateAvatarView = view;
    // DebouncingOnClickListener ignores a further click that arrives right after one it has just
    // handled, so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickName_layout, "field 'mNickNameLayout' and method 'editNickname'");
    target.mNickNameLayout = Utils.castView(view, R.id.nickName_layout, "field 'mNickNameLayout'", RelativeLayout.class);
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNickname();
      }
    });
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickName'", TextView.class);
    target.mSexLayout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'mSexLayout'", RelativeLayout.class);
    target.mMan = Utils.findRequiredViewAsType(source, R.id.man, "field 'mMan'", RadioButton.class);
    target.mFemale = Utils.findRequiredViewAsType(source, R.id.female, "field 'mFemale'", RadioButton.class);
    target.mSexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'mSexGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mUpdateAvatar = null;
    target.mNickNameLayout = null;
    target.mNickName = null;
    target.mSexLayout = null;
    target.mMan = null;
    target.mFemale = null;
    target.mSexGroup = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    updateAvatarView.setOnClickListener(null);
    updateAvatarView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
  }
}
