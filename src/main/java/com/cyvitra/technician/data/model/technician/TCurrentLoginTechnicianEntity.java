/*
 * Response carrying the logged-in technician's profile: code, msg and a DataBean with identity,
 * location, work hours, audit state, ratings, media and shop fields. DataBean nests a VideoBean, a
 * list of PicturesBean and a ShopMinBean. Its numeric fields are boxed, so any field that was
 * never set stays null and must be checked before unboxing.
 */
package com.cyvitra.technician.data.model.technician;

import java.io.Serializable;
import java.util.List;

public class TCurrentLoginTechnicianEntity implements Serializable {

    public Integer code;
    public String msg;
    public DataBean data;


    public static class DataBean {
        public String auditAvatar;
        public String auditAvatarMessage;
        public  Integer auditAvatarStatus;

        /**
         * Matches the limitDistance field of TechnicianInfoRequest, which carries the editable
         * subset of this profile.
         */
        public Integer limitDistance;
        /**
         * Boxed Doubles, the same pair of fields that UpdateLocationRequest carries.
         */
        public Double longitude;
        public Double latitude;
        public String id;
        public String userId;
        public VideoBean video;
        public String nickName;
        public String avatar;
        public String realAvatar;
        public String phone;
        public Integer sex;
        public Integer serviceYear;
        public Integer serviceStatus;
        public String address;
        public String city;
        public String workTimeStart;
        public String workTimeEnd;
        public String signTime;
        public String qualification;
        public String professional;
        public Integer orderBy;
        public Integer stopStatus;
        public String realName;
        public String identityCard;
        public String identityBody;
        public Integer orderCount;
        public Integer applauseRate;
        public Integer favoriteCount;
        public Integer redCard;
        public Integer similarity;
        //备注内容
        public String remark;
        public String joinTime;
        public List<PicturesBean> pictures;
        public ShopMinBean shopMin;
        public String shopId;

        /**
         * VideoBean and PicturesBean use the same field names, but PicturesBean has an Integer id
         * where VideoBean has a String, and only VideoBean adds auditStatus.
         */
        public static class VideoBean {

            public String id;
            public String userId;
            public String mechanicId;
            public Integer infoType;
            public String infoUrl;
            //2正在审核中  0审核通过   1已冻结   3审核驳回
            public Integer stopStatus;
            //0审核通过   2正在审核中   3审核驳回
            public Integer auditStatus;
        }

        /**
         * Only the shop's id and nickName; the shopId field on DataBean is a separate String.
         */
        public static class ShopMinBean {
            public String id;
            public String nickName;
        }

        public static class PicturesBean {

            public Integer id;
            public String userId;
            public String mechanicId;
            public Integer infoType;
            public String infoUrl;
            public Integer stopStatus;
        }
    }
}
