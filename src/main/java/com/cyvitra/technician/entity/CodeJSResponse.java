/*
 * Serializable holder with five public fields and no accessors; toString prints every field,
 * quoting the string fields and printing the int ret without quotes.
 */
package com.cyvitra.technician.entity;

import java.io.Serializable;

public class CodeJSResponse implements Serializable {

    public String bizState;
    public String appid;
    public int ret;
    public String ticket;
    public String randstr;


    @Override
    public String toString() {
        return "CodeJSResponse{" +
                "bizState='" + bizState + '\'' +
                ", appid='" + appid + '\'' +
                ", ret=" + ret +
                ", ticket='" + ticket + '\'' +
                ", randstr='" + randstr + '\'' +
                '}';
    }
}
