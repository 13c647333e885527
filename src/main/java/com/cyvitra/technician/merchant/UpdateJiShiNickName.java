/*
 * Immutable event carrying one nickname string, fixed at construction and read back through
 * getNickName.
 */
package com.cyvitra.technician.merchant;

/**
 * EventBus message: a technician's nickname was changed to this text.
 */
public class UpdateJiShiNickName {
    private final String nickName;

    public UpdateJiShiNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() { return nickName; }
}
