package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/pay and /app/v2/pay/pay: WeChat Pay's order. The caller renames the JSON key
 * "package" to packageValue before parsing.
 */
public class WeiXinPay {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() { return orderInfo; }

        public static class OrderInfoBean {
            private String appid, partnerid, prepayid, packageValue, noncestr, sign;
            private long timestamp;

            public String getAppid() { return appid; }
            public String getPartnerid() { return partnerid; }
            public String getPrepayid() { return prepayid; }
            public String getPackageValue() { return packageValue; }
            public String getNoncestr() { return noncestr; }
            public long getTimestamp() { return timestamp; }
            public String getSign() { return sign; }
        }
    }
}
