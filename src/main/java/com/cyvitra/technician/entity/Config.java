/*
 * Read-only view of the config reply; every value sits in data as a String.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/sys/sysConfig: the platform phone and the agreement texts.
 */
public class Config {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Each is null if the reply leaves it out.
         */
        private String customerService, serviceAgreement, privacyAgreement, userAgreement;

        public String getCustomerService() { return customerService; }
        public String getServiceAgreement() { return serviceAgreement; }
        public String getPrivacyAgreement() { return privacyAgreement; }
        public String getUserAgreement() { return userAgreement; }
    }
}
