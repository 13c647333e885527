/*
 * Maps a page of technician summaries, each giving an id, a name, a picture and three whole-number
 * figures through getters.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of the technician lists (/app/mechanic/queryMechanicPage and others).
 */
public class JSList {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, name, avatar;
        /**
         * These ints are kept exactly as sent; no scaling or percent conversion happens here, and
         * a missing key leaves 0.
         */
        private int applauseRate, orderCount, similarity;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public int getApplauseRate() { return applauseRate; }
        public int getOrderCount() { return orderCount; }
        public int getSimilarity() { return similarity; }
    }
}
