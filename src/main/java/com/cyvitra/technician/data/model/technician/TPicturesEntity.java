/*
 * Response listing a technician's media entries: code, msg and a list of DataBean items, each with
 * owner ids, an infoType, the infoUrl and two separate status codes.
 */
package com.cyvitra.technician.data.model.technician;

import java.io.Serializable;
import java.util.List;

public class TPicturesEntity implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String userId;
        public String mechanicId;
        public Integer infoType;
        public String infoUrl;
        //0正在审核中   1审核通过   2 审核未通过
        public Integer stopStatus;
        //0审核通过   2正在审核中   3审核驳回
        public Integer auditStatus;
    }
}
