/*
 * Opens the video with MediaMetadataRetriever and grabs the frame at time 0. It writes that frame
 * as a JPEG at quality 90 to a new temp file and returns the path, releasing the retriever in
 * every case.
 */
package com.cyvitra.technician.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes a video's cover: its first frame, saved as a JPEG in the temp folder (the app's cache on
 * Android).
 */
public class CutVideo {
    /** Returns the image's path, or null when the video can't be read. */
    public static String getImagePath(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path or unreadable file throws a RuntimeException here, which the catch below
            // turns into null.
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) return null;
            // Each call makes a new, uniquely named file; nothing here deletes it.
            File image = File.createTempFile("cover", ".jpg");
            try (OutputStream out = new FileOutputStream(image)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return image.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // release runs on success and failure alike; an error from it is dropped so it cannot
            // replace the result.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
