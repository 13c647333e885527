/*
 * Stand-in for ImageSelectorUtils (com.yho.image), a never-published image selector: asks the
 * system's picker for an image and returns it as a file path (a copy in the app's cache, since the
 * picker answers with a content URI); the clip variant crops the centre to the asked width:height
 * and scales it to that size.
 */
package com.yho.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorUtils {
    private static final int REQUEST_CODE = 0x494d;
    private static Context app;
    /** Size asked by the pending showClip; 0 while no clip is pending. */
    private static int clipWidth, clipHeight;

    /** Picks one image; the result comes to context's onActivityResult, read with getImageSelectorList. */
    public static void showSimple(Context context) {
        pick(context, 0, 0);
    }

    /** Picks one image to be clipped to width x height; the result is read with getImageClip. */
    public static void showClip(Context context, int width, int height) {
        pick(context, width, height);
    }

    /** The picked images' paths, or null when the result is not a successful pick of showSimple. */
    public static ArrayList<String> getImageSelectorList(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return null;
        String path = save(data.getData(), 0, 0);
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) paths.add(path);
        return paths;
    }

    /** The clipped image's path, or null when data does not answer a pending showClip. */
    public static String getImageClip(Intent data) {
        int width = clipWidth, height = clipHeight;
        clipWidth = clipHeight = 0;
        if (width <= 0 || height <= 0 || data == null || data.getData() == null) return null;
        return save(data.getData(), width, height);
    }

    private static void pick(Context context, int width, int height) {
        app = context.getApplicationContext();
        clipWidth = width;
        clipHeight = height;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    private static String save(Uri uri, int width, int height) {
        String ext = width > 0 ? "jpg" : MimeTypeMap.getSingleton().getExtensionFromMimeType(app.getContentResolver().getType(uri));
        File file = new File(app.getCacheDir(), "picked_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = app.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (width > 0) {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source == null) return null;
                // The largest centred part with the asked aspect ratio.
                int w = Math.min(source.getWidth(), source.getHeight() * width / height);
                int h = Math.min(source.getHeight(), source.getWidth() * height / width);
                Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
                Bitmap.createScaledBitmap(part, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
