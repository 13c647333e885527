/*
 * Holds a paged response of recommended service projects: code, msg, total and rows. Most row
 * fields are boxed Integer or Boolean, so values that are absent stay null. auditStatus and level
 * are primitive ints, so an absent auditStatus reads as 0, which its comment marks as pending
 * review.
 */
package com.cyvitra.technician.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐项目
 */
public class ProjectRecommendListEntity implements Serializable {
    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public String id;
        public String name;//项目名称
        public String image;//封面图
        public String video;//视频
        public Integer shopId;//门店ID
        public String auditMessage;//不通过原因
        public Integer serviceTime;//服务时间
        public Integer onlinePrice;//线上价格
        public Integer offlinePrice;//线下价格
        public Integer orderCount;//接单数
        public Integer serviceStatus;//项目状态（0启用，1禁用）
        public int auditStatus;//审核（0待审核，1审核通过，2不通过）
        public Integer stopStatus;//停用状态（1临时，2永久）

        public Boolean recommend;

        public int level;

        public Integer userId;
    }

}
