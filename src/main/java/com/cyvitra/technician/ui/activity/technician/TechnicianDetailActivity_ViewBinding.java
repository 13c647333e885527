/*
 * Connects the layout's views to TechnicianDetailActivity. The constructor looks up each required
 * view by id, casts it where a field needs it and stores it in the activity. It also wires six
 * views to the activity's click methods through debouncing listeners. A missing view or one of the
 * wrong type fails at construction, and the description string names the field or method involved.
 * unbind clears the activity fields, detaches the listeners and drops the held views; it may run
 * only once.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TechnicianDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private TechnicianDetailActivity target;

    /**
     * Only views that carry click listeners are kept, so unbind can detach them later.
     */
    private View attentionView;
    private View appraisesView;
    private View zizhiView;
    private View healthView;
    private View shopView;
    private View bookingView;

    public TechnicianDetailActivity_ViewBinding(TechnicianDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public TechnicianDetailActivity_ViewBinding(TechnicianDetailActivity target, View source) {
        this.target = target;

        target.mTechnicianImg = Utils.findRequiredViewAsType(source, R.id.technician_img, "field 'mTechnicianImg'", CircleImageView.class);
        target.mTechnicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'mTechnicianName'", TextView.class);
        View view;
        // This view is both a field and a click target, so it is looked up once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.technician_detail_attention, "field 'mAttention' and method 'addAttention'");
        target.mAttention = Utils.castView(view, R.id.technician_detail_attention, "field 'mAttention'", RTextView.class);
        attentionView = view;
        // The debouncing wrapper passes clicks on to the activity method one at a time, instead of
        // running the method for every rapid tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addAttention();
            }
        });
        target.mDistance = Utils.findRequiredViewAsType(source, R.id.technician_detail_distance, "field 'mDistance'", TextView.class);
        target.mOrdersAndAttention = Utils.findRequiredViewAsType(source, R.id.technician_orders_and_attention, "field 'mOrdersAndAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.technician_detail_appraises, "field 'mAppraises' and method 'appraise'");
        target.mAppraises = Utils.castView(view, R.id.technician_detail_appraises, "field 'mAppraises'", TextView.class);
        appraisesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.appraise();
            }
        });
        target.mImagesRecycler = Utils.findRequiredViewAsType(source, R.id.technician_detail_images_recycler, "field 'mImagesRecycler'", RecyclerView.class);
        target.mVideo = Utils.findRequiredViewAsType(source, R.id.technician_detail_video, "field 'mVideo'", ImageView.class);
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.detail_video_layout, "field 'mVideoLayout'", RelativeLayout.class);
        target.mProjectRecycler = Utils.findRequiredViewAsType(source, R.id.technician_detail_project_recycler, "field 'mProjectRecycler'", RecyclerView.class);
        target.imageWatcher = Utils.findRequiredViewAsType(source, R.id.v_image_watcher, "field 'imageWatcher'", ImageWatcher.class);
        target.vipFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'vipFlag'", ImageView.class);

        // Click-only views like this one are held here but never stored in an activity field.
        view = Utils.findRequiredView(source, R.id.technician_detail_zizhi, "method 'zizhi'");
        zizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zizhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.technician_detail_health, "method 'technicianHealth'");
        healthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.technicianHealth();
            }
        });
        view = Utils.findRequiredView(source, R.id.technician_detail_shop, "method 'shopInfo'");
        shopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.booking_information, "method 'bookingInformation'");
        bookingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bookingInformation();
            }
        });
    }

    @Override
    public void unbind() {
        TechnicianDetailActivity target = this.target;
        // A second call to unbind throws here before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call fails the check above.
        this.target = null;

        target.mTechnicianImg = null;
        target.mTechnicianName = null;
        target.mAttention = null;
        target.mDistance = null;
        target.mOrdersAndAttention = null;
        target.mAppraises = null;
        target.mImagesRecycler = null;
        target.mVideo = null;
        target.mVideoLayout = null;
        target.mProjectRecycler = null;
        target.imageWatcher = null;
        target.vipFlag = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call into the unbound activity.
        attentionView.setOnClickListener(null);
        attentionView = null;
        appraisesView.setOnClickListener(null);
        appraisesView = null;
        zizhiView.setOnClickListener(null);
        zizhiView = null;
        healthView.setOnClickListener(null);
        healthView = null;
        shopView.setOnClickListener(null);
        shopView = null;
        bookingView.setOnClickListener(null);
        bookingView = null;
    }
}
