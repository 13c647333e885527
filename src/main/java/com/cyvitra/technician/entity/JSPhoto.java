/*
 * Maps the technician's photo list, pairing each photo's id with its URL; data stays null when the
 * reply has none.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/mechanic/photo/list: the technician's photos.
 */
public class JSPhoto {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, photoUrl;

        public String getId() { return id; }
        public String getPhotoUrl() { return photoUrl; }
    }
}
