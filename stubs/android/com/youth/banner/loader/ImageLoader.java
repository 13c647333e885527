/* Stand-in for Banner 1.4's ImageLoader (com.youth.banner), not served by Maven Central. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows one item of the list given to Banner.setImages in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
