/*
 * Body of the merchant's add-service or edit-service call.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 商家添加/修改服务项目. id is set only when changing one; money in fen, serviceTime in minutes.
 */
public class MAddServiceRequest implements Serializable {
    public String id;
    public String name;
    public String image;
    public String video;
    /**
     * Boxed, so an unset time, price or status is left out instead of being sent as 0.
     */
    public Integer serviceTime;
    public Integer onlinePrice;
    public Integer offlinePrice;
    public Integer serviceStatus;//上架状态
}
