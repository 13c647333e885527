/*
 * Maps the shop's profile: display name, introduction, legal person, licence and ID images, the
 * payout bank or third-party account, and three money figures.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/shop/getShopInfo: the shop's papers, payout account and balances (in fen).
 */
public class ShopInfo {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String name, showName, introduction, legalPerson, licenseUrl, idFrontUrl, idBackUrl, idHandUrl,
                bank, bankCardName, bankCardNo, thirdNickName;
        /**
         * These are floats holding fen, so 12345 shows as 123.45 yuan; a float holds whole numbers
         * exactly only up to 16777216, and larger totals are rounded.
         */
        private float amount, cashing, totalIncome;

        public String getName() { return name; }
        public String getShowName() { return showName; }
        public String getIntroduction() { return introduction; }
        public String getLegalPerson() { return legalPerson; }
        public String getLicenseUrl() { return licenseUrl; }
        public String getIdFrontUrl() { return idFrontUrl; }
        public String getIdBackUrl() { return idBackUrl; }
        public String getIdHandUrl() { return idHandUrl; }
        public String getBank() { return bank; }
        public String getBankCardName() { return bankCardName; }
        public String getBankCardNo() { return bankCardNo; }
        public String getThirdNickName() { return thirdNickName; }
        public float getAmount() { return amount; }
        public float getCashing() { return cashing; }
        public float getTotalIncome() { return totalIncome; }
    }
}
