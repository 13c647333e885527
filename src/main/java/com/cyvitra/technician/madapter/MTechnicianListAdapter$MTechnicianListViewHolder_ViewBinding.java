/*
 * Connects the ten views of one technician row to its view holder and releases them again. The
 * constructor finds each view by resource id under the row's root view and writes it, cast to the
 * declared type, into the holder's package-private fields. unbind sets those fields back to null.
 * ButterKnife.bind in the holder's constructor finds this class by name, so binding happens once
 * per holder and unbinding at most once.
 */
package com.cyvitra.technician.madapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MTechnicianListAdapter$MTechnicianListViewHolder_ViewBinding implements Unbinder {

    private MTechnicianListAdapter.MTechnicianListViewHolder target;

    /**
     * Each lookup throws if the id is missing from the row layout or the view has a different
     * class; the quoted field name is used only in that exception message.
     */
    public MTechnicianListAdapter$MTechnicianListViewHolder_ViewBinding(MTechnicianListAdapter.MTechnicianListViewHolder target, View source) {
        this.target = target;
        target.technicianPhoto = Utils.findRequiredViewAsType(source, R.id.technician_photo, "field 'technicianPhoto'", CircleImageView.class);
        target.technicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'technicianName'", TextView.class);
        target.technicianPhone = Utils.findRequiredViewAsType(source, R.id.technician_phone, "field 'technicianPhone'", TextView.class);
        target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
        target.onlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'onlineStatus'", TextView.class);
        target.technicianAddress = Utils.findRequiredViewAsType(source, R.id.technician_address, "field 'technicianAddress'", TextView.class);
        target.modifyInfo = Utils.findRequiredViewAsType(source, R.id.modify_info, "field 'modifyInfo'", RTextView.class);
        target.serviceProject = Utils.findRequiredViewAsType(source, R.id.service_project, "field 'serviceProject'", RTextView.class);
        target.settingHot = Utils.findRequiredViewAsType(source, R.id.setting_hot, "field 'settingHot'", RTextView.class);
        target.beClose = Utils.findRequiredViewAsType(source, R.id.be_close, "field 'beClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target field is cleared before the views are nulled, so a repeated unbind finds null
        // and throws IllegalStateException instead of repeating the work.
        MTechnicianListAdapter.MTechnicianListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.technicianPhoto = null;
        target.technicianName = null;
        target.technicianPhone = null;
        target.orderCount = null;
        target.onlineStatus = null;
        target.technicianAddress = null;
        target.modifyInfo = null;
        target.serviceProject = null;
        target.settingHot = null;
        target.beClose = null;
    }
}
