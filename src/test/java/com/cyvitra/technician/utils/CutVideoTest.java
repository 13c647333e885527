/*
 * Checks that CutVideo.getImagePath writes a video's frame to a file that decodes back at the
 * frame's size, and returns null when no frame is available.
 */
package com.cyvitra.technician.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class CutVideoTest {

    @Test
    public void theCoverIsTheVideosFirstFrameSavedAsAnImage() {
        // Registers a 64 by 48 frame at time 0 for this path, which the retriever then returns
        // under Robolectric.
        ShadowMediaMetadataRetriever.addFrame("/sdcard/DCIM/clip.mp4", 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));

        Bitmap cover = BitmapFactory.decodeFile(CutVideo.getImagePath("/sdcard/DCIM/clip.mp4"));
        assertEquals(64, cover.getWidth());
        assertEquals(48, cover.getHeight());
        // A path with no registered frame gives null instead of a file path.
        assertNull(CutVideo.getImagePath("/sdcard/DCIM/no-frames.mp4"));
    }
}
