/*
 * Login result with a code and a token; toString prints only the token and leaves the code out.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;

public class UserLoginEntity implements Serializable {

    public int code;
    public String token;

    @Override
    public String toString() {
        return "UserLoginEntity{" +
                "token='" + token + '\'' +
                '}';
    }
}
