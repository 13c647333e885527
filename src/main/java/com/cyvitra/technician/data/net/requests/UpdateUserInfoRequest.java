/*
 * Body of the user profile update.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 用户资料: nickname, sex and avatar address.
 */
public class UpdateUserInfoRequest implements Serializable {
    public String nickName;
    /**
     * A primitive, so sex is always sent, as 0 when unset.
     */
    public int sex;
    public String avatar;
}
