/*
 * Maps the list of followed technicians, each entry giving only an id, a name and an avatar
 * through getters.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/mechanic/myFavorites (我的关注): the followed technicians.
 */
public class MyGZ {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, name, avatar;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
    }
}
