/*
 * Body of the shop entry application; every field is a String, so any of them may stay null.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 门店入驻: the shop's names and the addresses of its uploaded licence and id pictures.
 */
public class ShopEnterRequest implements Serializable {
    public String nickName;
    public String shopName;
    public String legalPerson;//法人
    public String licenseUrl;//营业执照
    public String idFrontUrl;
    public String idBackUrl;
    public String idHandUrl;//手持身份证
}
