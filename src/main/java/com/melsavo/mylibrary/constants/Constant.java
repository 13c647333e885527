/*
 * Non-instantiable holder of app-wide constants: test and default account values, goods detail
 * kind strings, ad slot ids, OSS processing suffixes, int codes grouped by @IntDef annotations, a
 * local video directory and the EventBus event kinds. The @IntDef annotations have SOURCE
 * retention, so they only let lint check arguments and leave no runtime trace.
 */
package com.melsavo.mylibrary.constants;

import android.os.Environment;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 全局变量的存储与获取管理类
 */

public final class Constant {

    public static final String TEST_USER_NAME = "13579";
    public static final String TEST_USER_PASSWARD = "13579";
    public static final String HOST_USER_NAME = "97531";
    public static final String HOST_USER_PASSWARD = "97531";
    public static final String DEFAULT_USER_NAME = "24680";
    public static final String DEFAULT_USER_PASSWARD = "24680";

    public static final String LINE_SEPARATOR = "\n";
    /**
     * Same value as HttpRequestCode.CODE_OK.
     */
    public static final int CODE_OK = 200;


    /**
     * 查看【商品详情】参数
     */
    public static final String DEFAULT = "default";
    /**
     * String keys naming the goods detail kind, alongside DEFAULT above.
     */
    public static final String ONE = "one";
    public static final String SPELL = "spell";
    public static final String LIMIT = "limit";
    public static final String VIP = "vip";
    public static final String JINGXI = "jd_vop";
    public static final String DISCOUNT = "discount";
    public static final String AUXILIARY = "auxiliary";
    public static final String INTERGRAL = "intergral";
    public static final String GUESS = "guess";
    public static final String VIRTUAL = "virtual";
    public static final String BARGAIN = "bargain";

    //app首页广告位 id
    public static final int RECOMMEND_AP_ID = 1;//推荐轮播

    public static final int FLASH_SALE_AP_ID = 3;//今日抢购

    public static final int NEW_PRODUCT_AP_ID = 2;//新品推荐

    /**
     * Query suffix appended to an uploaded video's URL so the storage service returns a PNG frame
     * taken at t_1000 instead of the video.
     */
    public static final String VIDEO_THUMB_PARAMS = "?x-oss-process=video/snapshot,t_1000,f_png,w_0,h_0";//上传视频时抽取首帧

    /**
     * Private constructor so the class is used only through its static members.
     */
    private Constant() {
    }

    public static final int INTEGRAL_ZONE_AP_ID = 21;

    public static final String ENCRYPT_PASSWORD = "hn_mall";


    /** 搜索界面的请求参数 */
    @IntDef({SEARCH_DEFAULT, SEARCH_SHOP_GOODS, SEARCH_INTEGRAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
    }

    public static final int SEARCH_DEFAULT = 0;// 搜索全部商城
    public static final int SEARCH_SHOP_GOODS = 1;// 获取商家-商品，商家，默认，销量，新品
    public static final int SEARCH_INTEGRAL = 2;//获取积分商品列表

    /** 搜索结果界面的请求方式 */
    @IntDef({SEARCH_GOODS_RESULT, SEARCH_SHOPS_RESULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchResultType {
    }

    public static final int SEARCH_GOODS_RESULT = 0;
    public static final int SEARCH_SHOPS_RESULT = 1;

    /** 商品详情请求类型 */
    @IntDef({GOODS_DETAIL_DEFAULT, INTEGRAL_GOODS_DETAIL, RUSH_BUY_GOODS_DETAIL, PIN_DAN_GOODS_DETAIL,
            DISCOUNT_DETAIL, VIP_DETAIL, VIP_DISCOUNT, VIRTUAL_GOODS_DETAIL_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoodsDetailType {
    }

    public static final int GOODS_DETAIL_DEFAULT = 0;
    public static final int INTEGRAL_GOODS_DETAIL = 1;//积分商品
    public static final int RUSH_BUY_GOODS_DETAIL = 2;//抢购商品
    public static final int PIN_DAN_GOODS_DETAIL = 3;//拼单商品
    public static final int DISCOUNT_DETAIL = 5;//普通商品，但用于计算折扣
    public static final int VIP_DETAIL = 4;//vip商品
    public static final int VIP_DISCOUNT = 3;//vip商品折扣
    public static final int VIRTUAL_GOODS_DETAIL_TYPE = 1;//虚拟商品

    /** 抢购商品详情状态 */
    @IntDef({RUSH_BUY_STATUS_FINISHED, RUSH_BUY_STATUS_ONGOING, RUSH_BUY_STATUS_WAIT_START})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RushBuyStatus {
    }

    public static final int RUSH_BUY_STATUS_FINISHED = 1;//抢购结束 已结束
    public static final int RUSH_BUY_STATUS_ONGOING = 2;//抢购中   去抢购
    public static final int RUSH_BUY_STATUS_WAIT_START = 3;//未开始   明日预告

    /**
     * Evaluated when Constant first loads, so the external storage root is read then and never
     * refreshed.
     */
    public static final String Video_Path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/myapp/video/";


    //~~~~~~~~~~~~~~~~~~~EventBusType~~~~~~~~~~~~~~~~~~~~~~~~~~

    public enum EventBusType {
        /**
         * Event kinds posted through EventBus; adding or renaming one affects every subscriber
         * that compares against these values.
         */
        CHANGE_CHANNELS,//切换频道
        LOGIN_SUCCESS,
        RONG_LOGIN_SUCCESSM,
        EXIT_LOGIN,
        MSG_NEW,
        JOIN_PIN_DAN,
        RELOAD_PIN_DAN_LIST,
        ACTIVITY_DIALOG,//推送广告
        REAL_NAME_AUTH,//实名认证
        UPDAT_GROUP_NAME;//修改群组昵称
    }

}
