/*
 * Turns stored image paths into full URLs and builds the storage service's resize query strings.
 */
package com.melsavo.mylibrary.constants;

/**
 * 拼接图片路径
 */

public class ImageUrl {

    /**
     * 拼接图片路径
     *
     * @param image_url
     * @return
     */
    public static String getUrl(String image_url) {
        String url = "";
        if (image_url == null) {
            return "";
        }
        // Anything four characters or shorter, including "", is treated as no image and yields "".
        if (image_url.length() <= 4) {
            return "";
        }
        if (image_url.startsWith("http")) {
            return image_url;
        }
        if (image_url.startsWith("https")) {
            return image_url;
        }
        // Relative paths are joined directly to the image host with no separator added.
        url = UrlEntity.getImagehost() + image_url;
        return url;
    }

    public static String getUrl(String image_url, int w, int h) {
        String url = "";
        if (image_url == null || image_url.length() <= 4) {
            return "";
        }
        if (!image_url.startsWith("http")) {
            image_url = UrlEntity.getImagehost() + image_url;
        }

        // Only these three hosts get a resize suffix; for example w 300 and h 200 append
        // "?x-oss-process=image/resize,w_300,h_200".
        if (image_url.startsWith("http://img1.example") || image_url.startsWith("http://img2.example")
                || image_url.startsWith("http://img3.example")) {
            // Skips the suffix when either size is zero or negative, or when a resize query is
            // already present, so calling twice does not stack parameters.
            if (w > 0 && h > 0 && !image_url.contains("?x-oss-process=image/resize")) {
                url = image_url + "?x-oss-process=image/resize,w_" + w + ",h_" + h;
                return url;
            } else {
                return image_url;
            }
        }

        return image_url;
    }

    public static String getCompressParam( int width, int height) {
        String param = "";
        // The larger side picks the bucket: 150x80 has a maximum of 150, so it gets the 200x200
        // lfit suffix; above 500 the exact width and height are used.
        int maxWidthHeight=width >height?width:height;
        if (maxWidthHeight <= 100) {
            param = "?x-oss-process=image/resize,m_lfit,h_100,w_100";
        } else if (maxWidthHeight <= 200) {
            param = "?x-oss-process=image/resize,m_lfit,h_200,w_200";
        } else if (maxWidthHeight <= 500) {
            param = "?x-oss-process=image/resize,m_lfit,h_500,w_500";
        } else {
            param = "?x-oss-process=image/resize,w_" + width + ",h_" + height;
        }
        return param;
    }

}
