/*
 * Models a technician detail response in which an outer code and message wrap one DataBean. The
 * DataBean holds ratings, counts, auth flags, location, work hours, a shop summary, a video,
 * pictures and service items typed by ProjectRecommendListEntity.RowsBean. Every nested bean
 * declared here implements Serializable. Calling toString on the outer class calls
 * DataBean.toString, which in turn calls the toString of the shop and video beans, so logging the
 * outer object prints most of the tree in one string.
 */
package com.cyvitra.technician.data.model.home;

import com.cyvitra.technician.data.model.ProjectRecommendListEntity;

import java.io.Serializable;
import java.util.List;

public class TechnicianDetailInfoEntity implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    /**
     * Mixes primitive and boxed fields: primitives such as applauseRate or ifStar read 0 or false
     * when unset, while latitude, longitude and vipAuth are boxed and stay null, so unboxing them
     * without a check throws NullPointerException.
     */
    public static class DataBean implements Serializable {

        public int applauseRate;
        public String avatar;
        public int avatarAuth;
        public int evaluationNum;
        public int favoriteCount;
        public int healthAuth;
        public String id;
        public int identityAuth;
        public boolean ifStar;
        public int limitDistance;
        public String nickName;
        public int orderCount;
        public int phoneAuth;
        public int quaAuth;
        public String qualification;
        public int serviceYear;
        public int sex;
        public ShopMinBean shopMin;
        public int similarity;
        public String userId;
        public Double latitude;
        public Double longitude;
        public String address;
        public String workTimeEnd;
        public String workTimeStart;
        public VideoBean video;
        /**
         * The element type belongs to ProjectRecommendListEntity, so a change to that RowsBean
         * changes what this list holds and what toString prints for it.
         */
        public List<ProjectRecommendListEntity.RowsBean> serviceItem;
        public List<PicturesBean> pictures;

        public Integer vipAuth;

        @Override
        public String toString() {
            // Leaves out latitude, longitude, address and vipAuth, so those never appear in this
            // string. String values are wrapped in single quotes, so a null avatar prints as
            // avatar='null'. Because PicturesBean has no toString, each element of pictures prints
            // through List.toString as its class name, an @ and a hex hash code.
            return "DataBean{" +
                    "applauseRate=" + applauseRate +
                    ", avatar='" + avatar + '\'' +
                    ", avatarAuth=" + avatarAuth +
                    ", evaluationNum=" + evaluationNum +
                    ", favoriteCount=" + favoriteCount +
                    ", healthAuth=" + healthAuth +
                    ", id='" + id + '\'' +
                    ", identityAuth=" + identityAuth +
                    ", ifStar=" + ifStar +
                    ", limitDistance=" + limitDistance +
                    ", nickName='" + nickName + '\'' +
                    ", orderCount=" + orderCount +
                    ", phoneAuth=" + phoneAuth +
                    ", pictures=" + pictures +
                    ", quaAuth=" + quaAuth +
                    ", qualification='" + qualification + '\'' +
                    ", serviceItem=" + serviceItem +
                    ", serviceYear=" + serviceYear +
                    ", sex=" + sex +
                    ", shopMin=" + shopMin +
                    ", similarity=" + similarity +
                    ", userId='" + userId + '\'' +
                    ", video=" + video +
                    ", workTimeEnd='" + workTimeEnd + '\'' +
                    ", workTimeStart='" + workTimeStart + '\'' +
                    '}';
        }

        /**
         * Carries a shop's license URL, code, display and name, but toString prints only
         * licenseUrl, so shopMin inside the DataBean string shows just that field.
         */
        public static class ShopMinBean implements Serializable {
            public String licenseUrl;
            public String shopCode;
            public String shopDisplay;
            public String shopName;

            @Override
            public String toString() {
                return "ShopMinBean{" +
                        "licenseUrl='" + licenseUrl + '\'' +
                        '}';
            }
        }

        /**
         * Describes one video record, and unlike ShopMinBean its toString prints every field.
         */
        public static class VideoBean implements Serializable {
            public String id;
            public int infoType;
            public String infoUrl;
            public String mechanicId;
            public int status;
            public String userId;

            @Override
            public String toString() {
                return "VideoBean{" +
                        "id='" + id + '\'' +
                        ", infoType=" + infoType +
                        ", infoUrl='" + infoUrl + '\'' +
                        ", mechanicId='" + mechanicId + '\'' +
                        ", status=" + status +
                        ", userId='" + userId + '\'' +
                        '}';
            }
        }

        /**
         * Has the same fields as VideoBean but no toString of its own; infoType and status read 0
         * when they are not set.
         */
        public static class PicturesBean implements Serializable {
            public String id;
            public int infoType;
            public String infoUrl;
            public String mechanicId;
            public int status;
            public String userId;
        }
    }

    /**
     * Prints code, msg and data. Data appears through DataBean.toString, or as data=null when it
     * is absent.
     */
    @Override
    public String toString() {
        return "TechnicianDetailInfoEntity{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }
}
