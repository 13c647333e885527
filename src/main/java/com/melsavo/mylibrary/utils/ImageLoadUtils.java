/*
 * Wraps Glide calls that load an image URL or resource into an ImageView. The overloads differ
 * only in the options applied: placeholders, error images, center crop, rounded corners, disk
 * caching and decode format. Every request is started with the application context. The simpler
 * display overloads fill in default sizes and empty-photo drawables, then delegate to the full
 * one.
 */
package com.melsavo.mylibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvitra.technician.R;

public class ImageLoadUtils {

    /**
     * Delegates with 500 by 600 and the empty-photo drawable.
     */
    public static void display(Context context, ImageView imageView, String url) {
        display(context, imageView, url, 500, 600);
    }

    public static void display(Context context, ImageView imageView, String url,
                               int width, int height) {
        // Uses ic_empty_photo for both the loading and the error image.
        display(context, imageView, url, width, height, R.drawable.ic_empty_photo,
                R.drawable.ic_empty_photo);
    }

    public static void display(Context context, ImageView imageView, String url, int width,
                               int height, int loadingResId, int errorResId) {
        // Fails fast on a missing view, since the view target below draws into it.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        RequestOptions options = new RequestOptions();
        // High priority, center crop, and the given loading and error drawables.
        options.priority(Priority.HIGH)
                .centerCrop()
                .placeholder(loadingResId)
                .error(errorResId);

        // Started with the application context, so the load follows the application's lifecycle
        // rather than a screen's.
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        try {
                            super.onResourceReady(resource, transition);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * round is the corner radius in pixels, applied after a center crop; DiskCacheStrategy.ALL
     * keeps both source and transformed images on disk.
     */
    public static void display(Context context, ImageView imageView, String url,
                               int width, int height, int round) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(round)))
                .dontAnimate();

        Glide.with(context.getApplicationContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);

    }

    /**
     * Decodes to a Bitmap in ARGB_8888, caches all variants on disk, and uses the empty-photo
     * drawable while loading and on error.
     */
    public static void displayHigh(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        RequestOptions options = new RequestOptions();
        options.format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.ic_empty_photo)
                .error(R.drawable.ic_empty_photo);

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads a drawable resource; unlike the URL overloads, this one does not check imageView for
     * null.
     */
    public static void display(Context context, ImageView imageView, int resId) {

        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.ic_empty_photo)
                .error(R.drawable.ic_empty_photo);

        Glide.with(context.getApplicationContext())
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    /**
     * The one resId serves as both the placeholder and the error image.
     */
    public static void display(Context context, ImageView imageView, String uri, int resId) {

        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(resId)
                .error(resId);

        Glide.with(context.getApplicationContext())
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }
}
