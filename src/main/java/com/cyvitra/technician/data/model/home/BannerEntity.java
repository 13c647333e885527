/*
 * Holds a banner list response: a status code, a message and a list of entries, each with an image
 * URL, id, orderBy value and status.
 */
package com.cyvitra.technician.data.model.home;

import java.io.Serializable;
import java.util.List;

public class BannerEntity implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String bannerUrl;
        public Integer id;
        public Integer orderBy;
        public Integer status;
    }
}
