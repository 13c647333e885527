/*
 * Generic response wrapper that pairs a status code and message with a typed data payload.
 */
package com.cyvitra.technician.data.model;

import java.io.Serializable;

/**
 * 通用实体类
 */
public class CommonEntity<T> implements Serializable {

    public int code;
    public String msg;
    public T data;// 数据

}
