/*
 * Body of the technician entry application, built from form fields, uploaded picture addresses and
 * the current location.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 技师入驻: the applicant's details, uploaded pictures and current location.
 */
public class TechnicianEnterRequest implements Serializable {
    public String nickName;
    /**
     * Boxed, like serviceYear and the coordinates, so unset values stay null and are left out
     * instead of being sent as 0.
     */
    public Integer sex;
    public String inviteCode;//邀请码
    public String realName;
    public String identityCard;
    public Integer serviceYear;//从业年限
    public String avatar;
    public String realAvatar;//真人照片
    public String qualification;//资格证
    public String idFrontUrl;
    public String idBackUrl;
    public String city;
    public String address;
    public Double latitude;
    public Double longitude;
}
