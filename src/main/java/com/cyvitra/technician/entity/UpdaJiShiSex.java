/*
 * Carries a single int, fixed once at construction.
 */
package com.cyvitra.technician.entity;

/**
 * EventBus message: a shop's technician changed (sex, or any other field with 1); receivers
 * reload.
 */
public class UpdaJiShiSex {
    private final int sex;

    public UpdaJiShiSex(int sex) {
        this.sex = sex;
    }
}
