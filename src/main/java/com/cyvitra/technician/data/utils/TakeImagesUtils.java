/*
 * Opens PictureSelector to pick one image and routes its thumbnails and previews through
 * GLIDE_ENGINE, which TakeVideoUtils also uses. takeImage returns at once. The picked picture,
 * compressed, arrives later through the listener.
 */
package com.cyvitra.technician.data.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Picks one picture from the gallery or the camera (PictureSelector), compressed; the listener gets
 * a list holding it.
 */
public class TakeImagesUtils {

    /** Shows the selector's pictures with Glide. */
    static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        // Long images take the same plain Glide path as every other picture.
        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            loadImage(context, url, imageView);
        }

        // Folder covers and grid thumbnails take the plain path too.
        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    };

    /**
     * The activity must be live, because PictureSelector opens its screen from it and hands the
     * result to listener; CHOOSE_REQUEST is the request code.
     */
    public static void takeImage(OnResultCallbackListener<LocalMedia> listener, Activity activity) {
        // The gallery shows images only and allows one pick at a time; it has a camera tile in the
        // grid and compresses the picture before returning it.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, listener);
    }
}
