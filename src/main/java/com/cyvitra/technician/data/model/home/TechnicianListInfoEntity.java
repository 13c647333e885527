/*
 * Holds one page of technician summaries: rows carries the entries, and total, code and msg sit
 * beside them. Every numeric and boolean field is primitive, so an absent value reads 0 or false
 * rather than null.
 */
package com.cyvitra.technician.data.model.home;

import java.io.Serializable;
import java.util.List;

public class TechnicianListInfoEntity implements Serializable {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public int applauseRate;
        public String avatar;
        public boolean haveVideo;
        public String id;
        public String nickName;
        public int orderCount;
        public int position;
        public String professional;
        public int similarity;
    }
}
