/*
 * Wires QualificationActivity's views and its two click handlers: the confirm button calls config,
 * and the code picture calls refreshCode. The confirm view fills both a field and a listener, so
 * it is looked up once and then cast. The code picture is looked up a second time only for its
 * listener, because its field was already assigned. Both listeners ignore rapid repeat taps.
 * unbind clears the fields and removes the listeners through the kept view references.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  /**
   * Kept so unbind can remove the click listener from the code picture.
   */
  private View refreshCodeView;

  private View configView;

  public QualificationActivity_ViewBinding(QualificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below call its methods.
   */
  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    target.mQualificationImageView = Utils.findRequiredViewAsType(source, R.id.qualification_img, "field 'mQualificationImageView'", ImageView.class);
    target.locationCode = Utils.findRequiredViewAsType(source, R.id.location_code, "field 'locationCode'", RImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imageLayout'", RelativeLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.config, "field 'config' and method 'config'");
    // The cast comes after the plain lookup so the same view can also carry the click listener. A
    // wrong view type fails here.
    target.config = Utils.castView(view, R.id.config, "field 'config'", RTextView.class);
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.config();
      }
    });
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", REditText.class);
    view = Utils.findRequiredView(source, R.id.location_code, "method 'refreshCode'");
    refreshCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
  }

  @Override
  public void unbind() {
    QualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQualificationImageView = null;
    target.locationCode = null;
    target.imageLayout = null;
    target.codeLayout = null;
    target.config = null;
    target.inputCode = null;

    // Removing the listeners stops later taps from reaching the released activity.
    configView.setOnClickListener(null);
    configView = null;
    refreshCodeView.setOnClickListener(null);
    refreshCodeView = null;
  }
}
