/*
 * Loads images for the ImageWatcher viewer through Glide and draws tiled, semi-transparent text
 * watermarks. `load` sends a centre-cropped, high-priority request and passes the finished
 * Drawable to the viewer's callback. `getMarkTextBitmap` draws the text in diagonal rows on one
 * square bitmap, and `getMarkTextBitmapDrawable` wraps that bitmap in a repeating drawable. The
 * watermark methods are static and share no state.
 */
package com.cyvitra.technician.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

public class GlideSimpleLoader implements ImageWatcher.Loader {

    /**
     * Runs asynchronously: the callback fires later on Glide's delivery, not before this method
     * returns.
     */
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        RequestOptions options = new RequestOptions();
        options.priority(Priority.HIGH).centerCrop();
        // The application context ties the request to the application's lifecycle rather than to a
        // screen, so closing an Activity does not cancel it.
        Glide.with(context.getApplicationContext())
                .load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    // The no-argument SimpleTarget gives no target size, so Glide decodes at the
                    // source size before centre-crop applies.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only the success path reaches the viewer; a failed load never calls
                        // `lc`.
                        lc.onResourceReady(resource);
                    }


                });
    }

    /**
     * Returns a transparent square bitmap covered with rows of the text at -45 degrees, or null if
     * allocation runs out of memory. `isSmall` picks 18sp text with 25dp gaps; otherwise it picks
     * 54sp text with 75dp gaps.
     */
    public static Bitmap getMarkTextBitmap(Context context, String text, int screenWidth, int screenHeight, boolean isSmall) {
        Bitmap bitmap = null;
        final float TEXTSPACINGWIDTH;
        final float TEXTSPACINGHEIGHT;
        final float TEXTSIZE;
        if (isSmall) {
            TEXTSIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
            TEXTSPACINGWIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
            TEXTSPACINGHEIGHT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        } else {
            TEXTSIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 54, context.getResources().getDisplayMetrics());
            TEXTSPACINGWIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, context.getResources().getDisplayMetrics());
            TEXTSPACINGHEIGHT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, context.getResources().getDisplayMetrics());
        }


        // Square canvas whose side is the diagonal of the longer screen side, so it still covers the screen after rotation
        int usedWidth = 0;
        int usedHeight = 0;
        // Example: 1080x1920 takes the else branch, giving sqrt(2 * 1920^2) = 2715 per side. The
        // int product overflows when the chosen side is above 32767.
        if (screenWidth > screenHeight) {
            usedWidth = (int) Math.sqrt(screenWidth * screenWidth + screenWidth * screenWidth);
            usedHeight = (int) Math.sqrt(screenWidth * screenWidth + screenWidth * screenWidth);
        } else {
            usedWidth = (int) Math.sqrt(screenHeight * screenHeight + screenHeight * screenHeight);
            usedHeight = (int) Math.sqrt(screenHeight * screenHeight + screenHeight * screenHeight);
        }


        int xPosition = 0;
        int yPosition = 0;

        // Row counter; odd rows are shifted half a text width to give a staggered pattern.
        int tag = 0;


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect r = new Rect();

        paint.setTextSize(TEXTSIZE);

        // Measures the text once at the final size; empty text gives zero width and height, but
        // the gaps alone still move both loops forward.
        paint.getTextBounds(text, 0, text.length(), r);

        // Text width& height
        int textWidth = r.width();
        int textHeight = r.height();

        try {
            // ARGB_4444 uses 2 bytes per pixel, so a 2715-pixel side needs about 14.7 MB, half of
            // what ARGB_8888 would use.
            bitmap = Bitmap.createBitmap(usedWidth, usedHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            paint.setColor(Color.WHITE); //Text color
            // Must follow setColor, because setColor(WHITE) also sets alpha to 255; 25 of 255 is
            // about 10% opacity.
            paint.setAlpha(25); //Transparency
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // With 1080x1920, side 2715 and 75dp = 225px, this shifts by (-1020, 1020) before the
            // rotation below.
            if (screenWidth > screenHeight) {
                canvas.translate(screenWidth - (usedWidth) - TEXTSPACINGWIDTH, (usedHeight) - screenWidth + TEXTSPACINGHEIGHT);
            } else {
                canvas.translate(screenHeight - (usedWidth) - TEXTSPACINGWIDTH, (usedHeight) - screenHeight + TEXTSPACINGHEIGHT);
            }
            canvas.rotate(-45f);
            while (true) {

                // Outer loop walks columns left to right until x passes the canvas side.
                if (xPosition > usedWidth) {
                    break;
                }

                while (true) {

                    // Resetting `tag` here makes every column start with an unshifted row.
                    if (yPosition > (usedHeight)) {
                        yPosition = 0;
                        tag = 0;
                        break;
                    }

                    //Text Position
                    if ((tag % 2) == 0) {
                        canvas.drawText(text, xPosition, yPosition, paint);

                    } else {
                        // Odd rows are offset by half the measured text width.
                        canvas.drawText(text, (xPosition + textWidth / 2), yPosition, paint);

                    }//text use two lines
                    // Steps one text height plus the vertical gap; the gap is positive, so the
                    // loop always ends.
                    yPosition += (int) (TEXTSPACINGHEIGHT + textHeight);
                    tag++;
                }
                xPosition += (int) (TEXTSPACINGWIDTH + textWidth);
            }
            canvas.save();
        } catch (OutOfMemoryError e) {

            // On out-of-memory, the partly drawn bitmap is freed and null is returned to the
            // caller.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }

        }


        return bitmap;
    }


    /**
     * Returns null when the bitmap could not be made; otherwise the drawable repeats the bitmap on
     * both axes to fill bounds larger than it.
     */
    public static Drawable getMarkTextBitmapDrawable(Context context, String text, int screenWidth, int screenHeight, boolean isSmall) {
        Drawable drawable = null;

        Bitmap bitmap = getMarkTextBitmap(context, text, screenWidth, screenHeight, isSmall);
        if (bitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            ((BitmapDrawable) drawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            ((BitmapDrawable) drawable).setDither(true);
        }

        return drawable;
    }
}
