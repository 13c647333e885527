/*
 * Holds a merchant's service list as a plain data array with code and msg. Each entry has a name,
 * image, video, online and offline prices, a service time, an order count and status flags.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;
import java.util.List;

public class MMerchantAllServiceEntity implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public Integer auditStatus;
        public String image;
        public String name;
        public Integer offlinePrice;
        public Integer onlinePrice;
        public Integer orderCount;
        public Boolean recommend;
        public Integer serviceStatus;
        public Integer serviceTime;
        public String shopId;
        public Integer stopStatus;
        public String userId;
        public String video;
        public String id;
        /**
         * Unlike the boxed fields around it, level is a primitive int, so an absent value reads 0
         * rather than null.
         */
        public int level;
    }
}
