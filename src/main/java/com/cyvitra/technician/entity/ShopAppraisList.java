/*
 * Maps a list of customer reviews, each naming the order, the reviewer, the text, a score and the
 * reviewed service item.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/shop/appraiseList and /app/mechanic/manage/appraiseList: customers' reviews.
 */
public class ShopAppraisList {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String orderId, customerAvatar, customerNickName, createTime, content;
        /**
         * score is a raw int as sent.
         */
        private int score;
        private ServiceItemBean serviceItem;

        public String getOrderId() { return orderId; }
        public String getCustomerAvatar() { return customerAvatar; }
        public String getCustomerNickName() { return customerNickName; }
        public String getCreateTime() { return createTime; }
        public String getContent() { return content; }
        public int getScore() { return score; }
        public ServiceItemBean getServiceItem() { return serviceItem; }

        public static class ServiceItemBean {
            /**
             * Unlike the item types elsewhere, serviceTime is a String here, so code shared with
             * those types cannot read it as an int.
             */
            private String image, name, serviceTime;

            public String getImage() { return image; }
            public String getName() { return name; }
            public String getServiceTime() { return serviceTime; }
        }
    }
}
