/*
 * Maps the shop's technicians, each with contact details, title, remark, identity and
 * qualification text, status codes and verification flags. Entries are Serializable so one can be
 * put in an Intent.
 */
package com.cyvitra.technician.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /app/shop/mechanicList: the shop's technicians; one goes to the detail screens in an
 * Intent. status 0 unreviewed, 1 passed, 3 paused; serviceStatus 1 online.
 */
public class ShopMechanicList {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        /** 1 marks the technician picked for an order. */
        public int tag;
        private String id, name, nickName, phone, avatar, address, technicalTitle, remark, identityBody, qualification;
        /**
         * sex and orderCount stay raw ints; a missing key leaves 0.
         */
        private int sex, status, serviceStatus, orderCount;
        /**
         * A missing key leaves each flag false.
         */
        private boolean identityAuth, quaAuth, redCard;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getNickName() { return nickName; }
        public String getPhone() { return phone; }
        public String getAvatar() { return avatar; }
        public String getAddress() { return address; }
        public String getTechnicalTitle() { return technicalTitle; }
        public String getRemark() { return remark; }
        public String getIdentityBody() { return identityBody; }
        public String getQualification() { return qualification; }
        public int getSex() { return sex; }
        public int getStatus() { return status; }
        public int getServiceStatus() { return serviceStatus; }
        public int getOrderCount() { return orderCount; }
        public boolean isIdentityAuth() { return identityAuth; }
        public boolean isQuaAuth() { return quaAuth; }
        public boolean isRedCard() { return redCard; }
    }
}
