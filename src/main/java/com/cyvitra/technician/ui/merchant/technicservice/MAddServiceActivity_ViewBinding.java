/*
 * Connects MAddServiceActivity to its layout. The constructor finds each view by id in the source
 * view, assigns it to the activity's field, and gives three clickable views a debouncing listener
 * that forwards to the activity's onClick. unbind undoes this by clearing the fields and
 * listeners, and it can run only once. The one-argument constructor uses the window's decor view
 * as the source, so it has to run after setContentView.
 */
package com.cyvitra.technician.ui.merchant.technicservice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.cyvitra.technician.R;

public class MAddServiceActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target is how a second unbind is detected.
   */
  private MAddServiceActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View updateVideoView;
  private View updatePictureView;
  private View saveServiceView;

  public MAddServiceActivity_ViewBinding(MAddServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MAddServiceActivity_ViewBinding(final MAddServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and Utils uses it in its error if the
    // id is not found in the source.
    view = Utils.findRequiredView(source, R.id.update_video, "field 'updateVideo' and method 'onClick'");
    target.updateVideo = Utils.castView(view, R.id.update_video, "field 'updateVideo'", ImageView.class);
    updateVideoView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_picture, "field 'updatePicture' and method 'onClick'");
    target.updatePicture = Utils.castView(view, R.id.update_picture, "field 'updatePicture'", ImageView.class);
    updatePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", EditText.class);
    target.serviceYears = Utils.findRequiredViewAsType(source, R.id.service_years, "field 'serviceYears'", EditText.class);
    target.offlinePrice = Utils.findRequiredViewAsType(source, R.id.offline_price, "field 'offlinePrice'", EditText.class);
    target.onlinePrice = Utils.findRequiredViewAsType(source, R.id.online_price, "field 'onlinePrice'", EditText.class);
    target.selectOnlineStatus = Utils.findRequiredViewAsType(source, R.id.select_online_status, "field 'selectOnlineStatus'", ToggleButton.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mProgress'", DonutProgress.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", FrameLayout.class);
    // save_service has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.save_service, "method 'onClick'");
    saveServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MAddServiceActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateVideo = null;
    target.updatePicture = null;
    target.serviceName = null;
    target.serviceYears = null;
    target.offlinePrice = null;
    target.onlinePrice = null;
    target.selectOnlineStatus = null;
    target.videoPlay = null;
    target.mProgress = null;
    target.progressLayout = null;

    // The listeners are removed so the views no longer hold the activity through their click
    // handlers.
    updateVideoView.setOnClickListener(null);
    updateVideoView = null;
    updatePictureView.setOnClickListener(null);
    updatePictureView = null;
    saveServiceView.setOnClickListener(null);
    saveServiceView = null;
  }
}
