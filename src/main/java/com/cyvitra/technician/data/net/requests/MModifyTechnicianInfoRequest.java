/*
 * Body of the merchant's edit-technician call.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 商家修改技师信息: only the fields set are sent.
 */
public class MModifyTechnicianInfoRequest implements Serializable {
    public String id;
    public String nickName;
    /**
     * Boxed, so an unset sex or status is left out instead of being sent as 0.
     */
    public Integer sex;
    public Integer serviceStatus;
}
