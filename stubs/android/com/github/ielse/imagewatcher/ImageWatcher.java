/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), which Maven Central does not serve:
 * a full-screen viewer, hidden until show(); it shows the given images from the given index
 * through the given loader, a fling turns to the next or previous one and a tap closes it.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ImageWatcher extends FrameLayout {
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);
    }

    private final ImageView image;
    private final TextView counter;
    private final GestureDetector gestures;
    private Loader loader;
    private List<Uri> uris;
    private int index;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Only single taps and flings are handled here, with none of the zooming or dragging the
        // library's viewer offers.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                setVisibility(GONE);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int to = index + (velocityX < 0 ? 1 : -1);
                if (to >= 0 && to < uris.size()) showAt(to);
                return true;
            }
        });
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void show(List<Uri> urlList, int initPos) {
        uris = urlList;
        setVisibility(VISIBLE);
        showAt(initPos);
    }

    private void showAt(int position) {
        index = position;
        image.setImageDrawable(null);
        counter.setText((position + 1) + "/" + uris.size());
        // A late answer for an image no longer shown is dropped.
        loader.load(getContext(), uris.get(position), drawable -> {
            if (index == position) image.setImageDrawable(drawable);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return true;
    }
}
