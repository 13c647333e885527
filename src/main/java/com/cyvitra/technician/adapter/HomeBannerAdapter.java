/*
 * Banner image loader that accepts two kinds of path: a BannerEntity.DataBean, whose bannerUrl is
 * loaded by Glide with rounded corners, or an Integer drawable resource id, which is set directly.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.midavia.ehospital.common.utils.DisplayUtils;
import com.cyvitra.technician.data.model.home.BannerEntity;
import com.youth.banner.loader.ImageLoader;

public class HomeBannerAdapter extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Remote banners get rounded corners; local resources are shown as they are.
        if (path instanceof BannerEntity.DataBean) {
            BannerEntity.DataBean imgPath = (BannerEntity.DataBean) path;

            // A 15dp radius is converted to pixels for the current screen density.
            RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dp2px(context, 15.0F));
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

            Glide.with(context)
                    .load(imgPath.bannerUrl)
                    .apply(options)
                    .into(imageView);

        } else {
            // Any path that is not a DataBean is cast to Integer; another type throws
            // ClassCastException, and null throws NullPointerException when unboxed.
            int imgIntPath = (Integer) path;
            imageView.setImageResource(imgIntPath);
        }
    }
}
