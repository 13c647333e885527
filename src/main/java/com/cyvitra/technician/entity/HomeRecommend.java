/*
 * Maps the home grid's technician list, where each entry carries an id, a name, a picture,
 * location strings and an optional video reference, all read through getters.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/mechanic/queryMechanicPage and /app/mechanic/redCordPage for the home grid.
 * position is the distance in km from the sent point; video is null when there is none.
 */
public class HomeRecommend {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * coordinate and position stay strings exactly as sent; no parsing or unit conversion
         * happens here.
         */
        private String id, name, avatar, coordinate, position;
        /**
         * Check for null before calling getId, since entries without a video carry none.
         */
        private VideoBean video;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getCoordinate() { return coordinate; }
        public String getPosition() { return position; }
        public VideoBean getVideo() { return video; }

        public static class VideoBean {
            private String id;

            public String getId() { return id; }
        }
    }
}
