/*
 * Holds a paged response of temperature records: code, msg, total, and rows with boxed Long ids, a
 * temperature string and a detection time.
 */
package com.cyvitra.technician.data.model;

import java.io.Serializable;
import java.util.List;

public class TechnicianHealthInfoEntity implements Serializable {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public Long id;
        public Long userId; //服务人员用户id
        public Long mechanicId; //技师id
        public String temperature; //体温（℃）
        public String detectionTime; //检测时间
    }
}
