/*
 * Opens PictureSelector straight on the camera in video mode and uses TakeImagesUtils' Glide
 * engine for any previews; the recorded clip arrives later through the listener.
 */
package com.cyvitra.technician.data.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Records a video with the camera (PictureSelector); the listener gets a list holding it.
 */
public class TakeVideoUtils {

    public static void takeVideoFromCamera(OnResultCallbackListener<LocalMedia> listener, Activity activity) {
        // openCamera skips the gallery, so only a freshly recorded video can come back; the
        // activity must still be live.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(TakeImagesUtils.GLIDE_ENGINE)
                .forResult(PictureConfig.CHOOSE_REQUEST, listener);
    }
}
