/*
 * Holds a page of technicians with code, msg and total. Each row carries much of
 * MTechnicianDetailEntity's data, without orderBy or professional. It adds balance, income,
 * auditStatus, five 0/1 display flags and two selection booleans.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;
import java.util.List;

public class MTechnicianListEntity implements Serializable {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    /**
     * Among the numeric fields, only latitude and longitude are boxed and can be null. Every other
     * number is a primitive, so an absent value reads 0, which for the 0/1 display flags means not
     * shown, and an absent boolean reads false.
     */
    public static class RowsBean implements Serializable {

        public String address;
        public int applauseRate;
        public String auditAvatar;
        public String auditAvatarMessage;
        public int auditAvatarStatus;
        public int auditStatus;
        public String avatar;
        public int balance;
        public String city;
        public int favoriteCount;
        public String id;
        public String identityBody;
        public String identityCard;
        public int income;
        public String joinTime;
        public Double latitude;
        public int limitDistance;
        public Double longitude;
        public String nickName;
        public int orderCount;
        public String phone;
        public String qualification;
        public String realAvatar;
        public String realName;
        public int redCard;
        public String remark;
        public int serviceStatus;
        public int serviceYear;
        public int sex;
        public String shopId;
        public String signTime;
        public int similarity;
        public int stopStatus;
        public String userId;
        public String workTimeEnd;
        public String workTimeStart;
        /**
         * isSelected has no counterpart in MTechnicianDetailEntity; like checkItem, it starts
         * false.
         */
        public boolean isSelected;
        public boolean checkItem;//复选框的选择状态
        public int healthAuth; //是否有健康证1有 0 无（0:不展示; 1:展示）
        public int identityAuth;// 是否实名认证（0:不展示; 1:展示）
        public int avatarAuth;// 商铺营业执照 是否展示 1是/0否 （0:不展示; 1:展示）
        public int quaAuth;// 是否有从业资格证1有 0 无 （0:不展示; 1:展示）
        public int phoneAuth;// 是否绑定手机 1有 0 无 （0:不展示; 1:展示）

    }
}
