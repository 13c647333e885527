/*
 * Immutable event carrying one remark string, set at construction and read back through getRemark.
 */
package com.cyvitra.technician.entity;

/**
 * EventBus message: a technician's remark was changed to this text.
 */
public class UpdateJiShiRemark {
    private final String remark;

    public UpdateJiShiRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() { return remark; }
}
