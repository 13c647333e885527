/*
 * Links MModifyTechnicianInfoActivity's bound fields and its onClick handler to its layout. The
 * constructor finds each id under the source view, casts it and assigns the activity's eight view
 * fields. It gives the seven clickable ids a debouncing listener that forwards the clicked view to
 * target.onClick. Each view with a listener is also kept in a field here, so unbind() can detach
 * the listeners even from rows that have no activity field. unbind() works once: it clears the
 * activity's fields and every listener, and a second call throws.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MModifyTechnicianInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a second unbind() is detected.
   */
  private MModifyTechnicianInfoActivity target;

  /**
   * Holds the views that received listeners, whether or not the activity has a field for them, so
   * unbind() can remove each listener.
   */
  private View technicianPhotoView;
  private View nickNameLayoutView;
  private View zhichengLayoutView;
  private View sexLayoutView;
  private View settingHotView;
  private View stopServiceView;
  private View deleteTechnicianView;

  public MModifyTechnicianInfoActivity_ViewBinding(MModifyTechnicianInfoActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found; this
    // needs setContentView() to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MModifyTechnicianInfoActivity_ViewBinding(final MModifyTechnicianInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.technician_photo, "field 'technicianPhoto' and method 'onClick'");
    target.technicianPhoto = Utils.castView(view, R.id.technician_photo, "field 'technicianPhoto'", CircleImageView.class);
    technicianPhotoView = view;
    // The debouncing listener drops repeated clicks in quick succession and passes the clicked
    // view on, so the activity's switch can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click listener, so nothing is kept here for them beyond the activity's
    // own fields.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", CircleImageView.class);
    target.checkState = Utils.findRequiredViewAsType(source, R.id.check_state, "field 'checkState'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.zhicheng = Utils.findRequiredViewAsType(source, R.id.zhicheng, "field 'zhicheng'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_hot, "field 'settingHot' and method 'onClick'");
    target.settingHot = Utils.castView(view, R.id.setting_hot, "field 'settingHot'", RTextView.class);
    settingHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_service, "field 'stopService' and method 'onClick'");
    target.stopService = Utils.castView(view, R.id.stop_service, "field 'stopService'", RTextView.class);
    stopServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row layouts have no field in the activity; the lookup only serves to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.nickName_layout, "method 'onClick'");
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhicheng_layout, "method 'onClick'");
    zhichengLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onClick'");
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_technician, "method 'onClick'");
    deleteTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MModifyTechnicianInfoActivity target = this.target;
    // A second unbind() ends up here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.technicianPhoto = null;
    target.checkLayout = null;
    target.checkState = null;
    target.nickName = null;
    target.zhicheng = null;
    target.sex = null;
    target.settingHot = null;
    target.stopService = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the view references.
    technicianPhotoView.setOnClickListener(null);
    technicianPhotoView = null;
    settingHotView.setOnClickListener(null);
    settingHotView = null;
    stopServiceView.setOnClickListener(null);
    stopServiceView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
    zhichengLayoutView.setOnClickListener(null);
    zhichengLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    deleteTechnicianView.setOnClickListener(null);
    deleteTechnicianView = null;
  }
}
