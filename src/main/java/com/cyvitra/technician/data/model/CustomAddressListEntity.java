/*
 * Response wrapper whose data is a list of AddNewAddressRequest objects, next to the status code
 * and message.
 */
package com.cyvitra.technician.data.model;

import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 用户自定义地址列表
 */
public class CustomAddressListEntity implements Serializable {

    public int code;
    public String msg;

    public List<AddNewAddressRequest> data;
}
