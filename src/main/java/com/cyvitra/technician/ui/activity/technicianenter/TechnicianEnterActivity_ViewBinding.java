/*
 * Links the activity's fields and click handlers to the views in its layout, and releases them
 * again. The constructor looks up each view by id and assigns it to the matching activity field.
 * For clickable views it installs a debouncing listener that forwards the click to the annotated
 * method, and it keeps those views so that unbind can remove their listeners. unbind clears every
 * field and listener and may run only once per binding. The activity's content view must already
 * be set when this is constructed, because a required lookup fails when its view is missing.
 */
package com.cyvitra.technician.ui.activity.technicianenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class TechnicianEnterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks a binding that was already released.
   */
  private TechnicianEnterActivity target;

  /**
   * viewe48 through viewdc1 hold the nine clickable views so that unbind can detach their
   * listeners; they include submit and agreement, which have no field in the activity.
   */
  private View viewe48;

  private View viewba8;

  private View viewe49;

  private View viewba9;

  private View viewa68;

  private View viewa69;

  private View viewa6a;

  private View viewda0;

  private View viewdc1;

  /**
   * Uses the window's decor view as the search root, which contains every view of the content
   * layout.
   */
  public TechnicianEnterActivity_ViewBinding(TechnicianEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TechnicianEnterActivity_ViewBinding(final TechnicianEnterActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);
    target.mMoreYear = Utils.findRequiredViewAsType(source, R.id.more_year, "field 'mMoreYear'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mVisitCode = Utils.findRequiredViewAsType(source, R.id.visit_code, "field 'mVisitCode'", EditText.class);
    target.mTechnicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'mTechnicianName'", EditText.class);
    target.mTechnicianIdcard = Utils.findRequiredViewAsType(source, R.id.technician_idcard, "field 'mTechnicianIdcard'", EditText.class);
    // A view that is both a field and a click target is found once and then cast, so the same View
    // object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto' and method 'userPhoto'");
    target.mUserPhoto = Utils.castView(view, R.id.user_photo, "field 'mUserPhoto'", ImageView.class);
    viewe48 = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // clicks are enabled again on the main thread, so a double tap does not open two pickers or
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPhoto();
      }
    });
    // force_photo forwards to userForcePhoto, which uploads with the same tag as user_photo.
    view = Utils.findRequiredView(source, R.id.force_photo, "field 'mForcePhoto' and method 'userForcePhoto'");
    target.mForcePhoto = Utils.castView(view, R.id.force_photo, "field 'mForcePhoto'", ImageView.class);
    viewba8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userForcePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_photo2, "field 'mUserPhoto2' and method 'userPhoto2'");
    target.mUserPhoto2 = Utils.castView(view, R.id.user_photo2, "field 'mUserPhoto2'", ImageView.class);
    viewe49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPhoto2();
      }
    });
    view = Utils.findRequiredView(source, R.id.force_photo2, "field 'mForcePhoto2' and method 'userForcePhoto2'");
    target.mForcePhoto2 = Utils.castView(view, R.id.force_photo2, "field 'mForcePhoto2'", ImageView.class);
    viewba9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userForcePhoto2();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_certificate_img, "field 'mAddCertificateImg' and method 'addCertificate'");
    target.mAddCertificateImg = Utils.castView(view, R.id.add_certificate_img, "field 'mAddCertificateImg'", ImageView.class);
    viewa68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCertificate();
      }
    });
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.sexMale = Utils.findRequiredViewAsType(source, R.id.sex_male, "field 'sexMale'", RadioButton.class);
    target.sexFemale = Utils.findRequiredViewAsType(source, R.id.sex_female, "field 'sexFemale'", RadioButton.class);
    target.technicianSex = Utils.findRequiredViewAsType(source, R.id.technician_sex, "field 'technicianSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.add_id_card_1, "field 'mAddIdCard1' and method 'icCard1'");
    target.mAddIdCard1 = Utils.castView(view, R.id.add_id_card_1, "field 'mAddIdCard1'", ImageView.class);
    viewa69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_id_card_2, "field 'mAddIdCard2' and method 'icCard2'");
    target.mAddIdCard2 = Utils.castView(view, R.id.add_id_card_2, "field 'mAddIdCard2'", ImageView.class);
    viewa6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icCard2();
      }
    });
    // submit and agreement only get click bindings, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewda0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.technician_enter_agreement, "method 'agreement'");
    viewdc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before the field is nulled so that the clearing below can still reach
    // the activity; a second call finds null and throws.
    TechnicianEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after release.
    target.mNickName = null;
    target.mMoreYear = null;
    target.mNumber = null;
    target.mVisitCode = null;
    target.mTechnicianName = null;
    target.mTechnicianIdcard = null;
    target.mUserPhoto = null;
    target.mForcePhoto = null;
    target.mUserPhoto2 = null;
    target.mForcePhoto2 = null;
    target.mAddCertificateImg = null;
    target.mCheckbox = null;
    target.sexMale = null;
    target.sexFemale = null;
    target.technicianSex = null;
    target.mAddIdCard1 = null;
    target.mAddIdCard2 = null;

    // Each listener captures the activity as its target, so removing the listeners drops those
    // references too.
    viewe48.setOnClickListener(null);
    viewe48 = null;
    viewba8.setOnClickListener(null);
    viewba8 = null;
    viewe49.setOnClickListener(null);
    viewe49 = null;
    viewba9.setOnClickListener(null);
    viewba9 = null;
    viewa68.setOnClickListener(null);
    viewa68 = null;
    viewa69.setOnClickListener(null);
    viewa69 = null;
    viewa6a.setOnClickListener(null);
    viewa6a = null;
    viewda0.setOnClickListener(null);
    viewda0 = null;
    viewdc1.setOnClickListener(null);
    viewdc1 = null;
  }
}
