/*
 * A two-level tree of provinces and cities; each level has a name, and provinces also hold a city
 * list.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * The area tree of res/raw/area.json (read by AreaUtil): provinces, each with its cities.
 */
public class Area {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * The snake_case names match the JSON keys, because the fields are filled by name.
         */
        private String area_name;
        private List<ChildBeanX> _child;

        public String getArea_name() { return area_name; }
        public List<ChildBeanX> get_child() { return _child; }

        /**
         * Cities carry only a name.
         */
        public static class ChildBeanX {
            private String area_name;

            public String getArea_name() { return area_name; }
        }
    }
}
