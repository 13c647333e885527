/*
 * Generated ButterKnife binder that finds the grid and the image viewer in the activity's layout
 * and assigns them to its fields. unbind nulls both fields and may run only once.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.github.ielse.imagewatcher.ImageWatcher;

public class TUploadPictureActivity_ViewBinding implements Unbinder {
    private TUploadPictureActivity target;

    public TUploadPictureActivity_ViewBinding(TUploadPictureActivity target) {
        // The activity's window decor view is used as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public TUploadPictureActivity_ViewBinding(TUploadPictureActivity target, View source) {
        this.target = target;

        target.pictureRecycler = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'pictureRecycler'", RecyclerView.class);
        target.imageWatcher = Utils.findRequiredViewAsType(source, R.id.v_image_watcher, "field 'imageWatcher'", ImageWatcher.class);
    }

    @Override
    public void unbind() {
        TUploadPictureActivity target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pictureRecycler = null;
        target.imageWatcher = null;
    }
}
