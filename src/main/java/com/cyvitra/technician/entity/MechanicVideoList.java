/*
 * Maps the technician's video lookup; callers check data for null before reading its id or cover
 * URL.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/mechanic/video/list: the technician's one video, null when there is none.
 */
public class MechanicVideoList {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String id, coverUrl;

        public String getId() { return id; }
        public String getCoverUrl() { return coverUrl; }
    }
}
