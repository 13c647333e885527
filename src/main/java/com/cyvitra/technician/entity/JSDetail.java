/*
 * Maps one technician's full detail under data: profile, shop, video, photos, health records,
 * reviews and service items. Every class implements Serializable so the whole tree can travel in
 * an Intent extra, and a nested type added without it would make serialization fail with
 * NotSerializableException. Only qualification, favorite and the shop's four image URLs can change
 * after parsing, so a screen can update just those on the object it holds.
 */
package com.cyvitra.technician.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /app/mechanic/mechanicDetail (技师详情); passed between screens in an Intent. Prices in
 * fen; serviceItems and evaluations stay raw and are parsed item by item.
 */
public class JSDetail implements Serializable {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private String id, name, avatar, address, coordinate, serviceStart, serviceEnd, qualification;
        /**
         * Plain ints; a missing key leaves 0.
         */
        private int orderCount, favoriteCount;
        /**
         * A missing key leaves each flag false.
         */
        private boolean favorite, identityAuth, quaAuth, memberStatus;
        private ShopBean shop;
        private VideoBean video;
        private List<ImagesBean> images;
        /**
         * Declared as List<Object>, so each element holds whatever untyped structure the JSON
         * parser produced, not a ServiceItemsBean, and must be converted before it is used as one.
         */
        private List<Object> evaluations, serviceItems;
        private ArrayList<HealthRecordsBean> healthRecords;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getAddress() { return address; }
        public String getCoordinate() { return coordinate; }
        public String getServiceStart() { return serviceStart; }
        public String getServiceEnd() { return serviceEnd; }
        public String getQualification() { return qualification; }
        public void setQualification(String qualification) { this.qualification = qualification; }
        public int getOrderCount() { return orderCount; }
        public int getFavoriteCount() { return favoriteCount; }
        public boolean isFavorite() { return favorite; }
        /**
         * Changing this alters only the held copy; favoriteCount keeps its parsed value.
         */
        public void setFavorite(boolean favorite) { this.favorite = favorite; }
        public boolean isIdentityAuth() { return identityAuth; }
        public boolean isQuaAuth() { return quaAuth; }
        public boolean isMemberStatus() { return memberStatus; }
        public ShopBean getShop() { return shop; }
        public VideoBean getVideo() { return video; }
        public List<ImagesBean> getImages() { return images; }
        public List<Object> getEvaluations() { return evaluations; }
        public List<Object> getServiceItems() { return serviceItems; }
        public ArrayList<HealthRecordsBean> getHealthRecords() { return healthRecords; }

        public static class ShopBean implements Serializable {
            private String showName, introduction, licenseUrl, idFrontUrl, idBackUrl, idHandUrl;

            public String getShowName() { return showName; }
            public String getIntroduction() { return introduction; }
            public String getLicenseUrl() { return licenseUrl; }
            /**
             * These four setters change only the held copy of the shop's image URLs.
             */
            public void setLicenseUrl(String licenseUrl) { this.licenseUrl = licenseUrl; }
            public String getIdFrontUrl() { return idFrontUrl; }
            public void setIdFrontUrl(String idFrontUrl) { this.idFrontUrl = idFrontUrl; }
            public String getIdBackUrl() { return idBackUrl; }
            public void setIdBackUrl(String idBackUrl) { this.idBackUrl = idBackUrl; }
            public String getIdHandUrl() { return idHandUrl; }
            public void setIdHandUrl(String idHandUrl) { this.idHandUrl = idHandUrl; }
        }

        public static class VideoBean implements Serializable {
            private String id, coverUrl, videoUrl;

            public String getId() { return id; }
            public String getCoverUrl() { return coverUrl; }
            public String getVideoUrl() { return videoUrl; }
        }

        public static class ImagesBean implements Serializable {
            private String photoUrl;

            public String getPhotoUrl() { return photoUrl; }
        }

        public static class HealthRecordsBean implements Serializable {
            private String temperature, time;
            private int codeStatus;

            public String getTemperature() { return temperature; }
            public String getTime() { return time; }
            public int getCodeStatus() { return codeStatus; }
        }

        /** One of serviceItems; tag == 1 marks the item the customer picked. */
        public static class ServiceItemsBean implements Serializable {
            /**
             * Public and outside the getters, it defaults to 0, so every item parsed from the
             * reply starts unpicked until code sets tag to 1.
             */
            public int tag;
            private String id, name, image, part;
            /**
             * onlinePrice is in fen, so 6800 shows as 68.00 yuan after dividing by 100.
             */
            private int level, onlinePrice, serviceTime, orderCount;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getImage() { return image; }
            public String getPart() { return part; }
            public int getLevel() { return level; }
            public int getOnlinePrice() { return onlinePrice; }
            public int getServiceTime() { return serviceTime; }
            public int getOrderCount() { return orderCount; }
        }
    }
}
