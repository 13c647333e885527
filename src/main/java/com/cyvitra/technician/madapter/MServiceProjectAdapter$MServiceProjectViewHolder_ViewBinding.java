/*
 * Connects the views of one service-project row to its view holder and later releases them. The
 * constructor looks up each of eleven views by resource id under the row's root view and assigns
 * it, cast to the declared type, straight into the holder's package-private fields. unbind nulls
 * those same fields. ButterKnife.bind in the holder's constructor reaches this class by its name,
 * so the required order is one bind followed by at most one unbind.
 */
package com.cyvitra.technician.madapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MServiceProjectAdapter$MServiceProjectViewHolder_ViewBinding implements Unbinder {

    private MServiceProjectAdapter.MServiceProjectViewHolder target;

    /**
     * findRequiredViewAsType throws if an id is absent from the row layout or the view is not of
     * the given class; the quoted field name only appears in that error message.
     */
    public MServiceProjectAdapter$MServiceProjectViewHolder_ViewBinding(MServiceProjectAdapter.MServiceProjectViewHolder target, View source) {
        this.target = target;
        target.serviceImg = Utils.findRequiredViewAsType(source, R.id.service_img, "field 'serviceImg'", CircleImageView.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
        target.serviceProjectState = Utils.findRequiredViewAsType(source, R.id.service_project_state, "field 'serviceProjectState'", TextView.class);
        target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
        target.onlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'onlineStatus'", TextView.class);
        target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
        target.serviceLevel = Utils.findRequiredViewAsType(source, R.id.service_level, "field 'serviceLevel'", TextView.class);
        target.deleteService = Utils.findRequiredViewAsType(source, R.id.delete_service, "field 'deleteService'", RTextView.class);
        target.serviceTechnician = Utils.findRequiredViewAsType(source, R.id.service_technician, "field 'serviceTechnician'", RTextView.class);
        target.modifyProject = Utils.findRequiredViewAsType(source, R.id.modify_project, "field 'modifyProject'", RTextView.class);
        target.settingRecommend = Utils.findRequiredViewAsType(source, R.id.setting_recommend, "field 'settingRecommend'", RTextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released,
        // so a second call sees null and throws instead of running again.
        MServiceProjectAdapter.MServiceProjectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.serviceImg = null;
        target.serviceName = null;
        target.serviceProjectState = null;
        target.servicePrice = null;
        target.onlineStatus = null;
        target.orderCount = null;
        target.serviceLevel = null;
        target.deleteService = null;
        target.serviceTechnician = null;
        target.modifyProject = null;
        target.settingRecommend = null;
    }
}
