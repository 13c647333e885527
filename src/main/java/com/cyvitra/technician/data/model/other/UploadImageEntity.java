/*
 * Result of an image upload: the stored file name and its url.
 */
package com.cyvitra.technician.data.model.other;

import java.io.Serializable;

public class UploadImageEntity implements Serializable {

    public String fileName;
    //显示用的路径
    public String url;
}
