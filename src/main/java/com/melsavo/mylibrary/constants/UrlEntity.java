/*
 * Supplies the API server host and the image host, and lists the relative endpoint paths for every
 * server call; hostUrl joins a path to the host unless it is already absolute.
 */
package com.melsavo.mylibrary.constants;

import com.melsavo.mylibrary.GlobalAppConfig;

/**
 * URL实体类
 */

public class UrlEntity {


    /**
     * Both branches return the same value, so the test flag does not change the image host here.
     */
    public static String getImagehost() {
        if (GlobalAppConfig.isTestVersion()) {
            return "";
        } else {
            return "";
        }
    }

    /**
     * Base for every endpoint below; ImageUrl and hostUrl build on these host methods.
     */
    public static String getHost() {
        return "http://server.example:8088";
    }

    public static String hostUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        } else {
            String host = getHost();

            String u = host + url;
            return u;
        }
    }


    //登录
    public static final String LOGIN = "/auth/oauth/appLogin";
    //获取验证码
    public static final String GET_CODE = "/resource/sms/endpoint/send-validate-code";
    //获取自定义验证码
    public static final String GEND_CODE = "/resource/sms/endpoint/send-validate-code-custom";
    //自定义配置
    public static final String SYS_CONFIG = "/app/sys/sysConfig";


    //主页基本信息
    public static final String  MECHANIC_LIST="/app/mechanic/queryMechanicPage";

    /**
     * Membership tier list; the path lives under /app/order although it is not an order.
     */
    public static final String VIP_KIND_LIST = "/app/order/vipKindList";

    //商家基本信息
    public static final String  SHOP_MECHANIC="/app/shop/mechanicList";
    /**
     * Same path as MECHANIC_LIST, so both names hit one endpoint.
     */
    public static final String  AI_YUN_HOME="/app/mechanic/queryMechanicPage";

    public static final String  HONGPAI_HOME="/app/mechanic/redCordPage";
    //广告
    public static final String  HOME_BANNEER="/app/mechanic/banner";


    //获取图形验证码
    public static final String GETIMGCODE = "/app/verifyCode/getImgCode";

    //上传文件
    public static final String UPLOAD_FILE = "/app/file/upload";

    //更新地址
    public static final String UPDATE_ADDRESS = "/app/mechanic/manage/updateAddress";
    //实名认证
    public static final String SHIMING = "/app/mechanic/manage/certification";
    //资质认证
    public static final String ZIZHI = "/app/mechanic/manage/quaAuth";
    //离职
    public static final   String LEAVE_SHOP= "/app/mechanic/manage/leaveShop";

    //入职
    public static final   String JOIN_SHOP= "/app/mechanic/manage/joinShop";
    //更新头像
    public static final String MECHANIC_EDIT_INVO = "/app/mechanic/manage/updateAvatar";
    //更新昵称
    public static final String MECHANIC_EDIT_NICKNAME = "/app/mechanic/manage/updateNickName";
    //上班时间
    public static final String GONG_ZUO_SHI_JIAN = "/app/mechanic/manage/updateWorkTime";
    //更新接单最大距离
    public static final String UPDATELIMITDISTANCE = "/app/mechanic/manage/updateLimitDistance";
    //停止接单
    public static final String STOP_JISHI = "/app/mechanic/manage/stopMechanic";
    //恢复营业
    public static final String RESUMEMECHANIC = "/app/mechanic/manage/resumeMechanic";


    //技师详情
    public static final String JS_DETAIL = "/app/mechanic/mechanicDetail";

    //编辑信息
    public static final String EDIT_INVO = "/app/order/editInfo";
    //技师更新昵称
    public static final String EDIT_JS_INVO= "/app/shop/updateNickName";
    //技师留言
    public static final String UPDATE_JISHI_REMARK= "/app/shop/updateRemark";
    //技师性别
    public static final String EDIT_JISHI_INVO= "/app/shop/updateSex";
    //商铺信息
    public static final String MY_SHOP_INFO = "/app/shop/getShopInfo";
    //商铺红牌
    public static final String RED_CARD = "/app/shop/redCard";
    /**
     * Shop endpoints from here on act on the signed-in shop rather than a single mechanic.
     */
    public static final String BIND_BANK_CARD = "/app/shop/updateBankCard";
    //项目列表
    public static final String SERVICEL_LIST = "/app/shop/serviceItemList";

    //项目列表分配
    public static final String SHOP_ITEM_ASSIGN = "/app/shop/itemAssign";

    //项目删除
    public static final String SERVICEL_DELETE= "/app/shop/removeServiceItem";
    //删除技师
    public static final String DELETE_JISHI= "/app/mechanic/manage/remove";
    //评价列表
    public static final String EVALUATIONS_LIST= "/app/mechanic/manage/appraiseList";
    /**
     * Shop counterpart of EVALUATIONS_LIST, which lists reviews under the mechanic manage path.
     */
    public static final String SHOP_APPRAISE_LIST= "/app/shop/appraiseList";

    //健康记录
    public static final String JIANKANG= "/app/mechanic/manage/addHealthRecord";
    //绑定微信
    public static final String BINDWX= "/app/shop/bindWx";

    //流水
    public static final String SHOP_AMOUNT_LOGS= "/app/order/v2/page/shopAmountLogs";

    //****************优惠券****************

    //免费优惠券列表
    public static final String COUPON_LIST = "/app/coupon/listSysCoupons";

    //我的优惠券列表
    public static final String MY_USER_COUPON_LIST = "/app/coupon/listMyCoupons";

    //领取优惠券
    public static final String RECEIVE_COUPON = "/app/coupon/getCoupon";

    //****************订单****************

    //通过订单号查订单详情
    public static final String ORDER_DETAIL = "/app/order/detail";
    //确认订单
    public static final String CONFIRM_ORDER = "/app/order/confirmOrder";

    //创建服务订单
    public static final String ORDER_CREATE = "/app/order/createService";
    /**
     * Order endpoints from ORDER_DETAIL down share the /app/order prefix; a few list and pay paths
     * use /app/v2 instead.
     */
    public static final String ORDER_JIEDAN= "/app/order/serviceOrder";
    //订单加项
    public static final String MECHANIC_JOIN = "/app/order/mechanicJoin";
    /**
     * Shop counterpart of MECHANIC_JOIN, under the same order prefix.
     */
    public static final String SHOP_JOIN = "/app/order/shopJoin";
    //切换技师
    public static final String QIEHUAN_JS = "/app/order/switchMechanic";
    /**
     * Pairs with QIEHUAN_JS: one switches the mechanic, this one switches the merchant.
     */
    public static final String SWITCH_MERCHANT = "/app/order/switchMerchant";

    /**
     * Cancel and delete are separate endpoints; the path names suggest cancel ends the order while
     * delete removes it from the list.
     */
    public static final String CANCEL_ORDER = "/app/order/cancel";
    public static final String DELETE_ORDER = "/app/order/delOrder";


    //创建vip订单
    public static final String ORDER_VIP= "/app/order/createVip";

    //支付宝支付
    public static final String ALI_PAY = "/app/order/aliApp";

    //我的信息
    public static final String MY_INFO = "/app/order/myInfo";


    /**
     * 获取我的订单
     */
    public static final String ORDER_LIST = "/app/v2/order/listOrders";
    /**
     * 支付
     */
    public static final String PAY = "/app/v2/pay/pay";

    /**
     * Mechanic-side endpoints for error reports, system settings, applications and coupon checks.
     */
    public static final String APP_ERROR="/app/mechanic/appError";
    public static final String SYS_SETTING="/app/mechanic/sys_setting";
    public static final String APPLYSAVE="/app/mechanic/applySave";
    public static final String CHECK_COUPON = "/app/order/checkCoupon";

    //我的地址
    public static final String MY_ADDRESS = "/app/order/myAddress";
    //删除地址
    public static final String DELETE_ADDRESS = "/app/order/removeMyAddress";

    //删除视频
    public static final String DELETE_VIDEO = "/app/mechanic/video/remove";

    /**
     * Home page sections, popular services and recommendations, both under the mechanic prefix.
     */
    public static final String HOME_SERVICE = "/app/mechanic/popularPage";

    public static final String HOME_RECOMMEND = "/app/mechanic/recommend";
    public static final String RESUMESAVE= "/app/mechanic/resumeSave";

    /**
     * Review and favorite actions on a mechanic; MY_GZ_LIST below reads the favorites back.
     */
    public static final String APPRAISE= "/app/mechanic/appraise";
    public static final String FAVORITE= "/app/mechanic/favorite";
    //添加地址
    public static final String ADD_ADDRESS= "/app/order/saveMyAddress";
    //支付宝
    public static final String ALIAPP = "/app/v2/pay/aliApp";
    //可用优惠券
    public static final String USABLE_COUPOR= "/app/coupon/listUsableCoupon";

    /**
     * Separate from PAY and ALIAPP, which use the /app/v2/pay prefix.
     */
    public static final String WEIXIN_PAY= "/app/order/pay";

    /**
     * Refund and cash out both sit under /app/order.
     */
    public static final String REFUNDORDER= "/app/order/refundOrder";
    public static final String CASH_OUT= "/app/order/cashOut";

    /**
     * Lists the mechanics the user has marked with FAVORITE.
     */
    public static final String MY_GZ_LIST= "/app/mechanic/myFavorites";

    /**
     * Video submit and list; DELETE_VIDEO above removes one under the same prefix.
     */
    public static final String UPLOAD_VIDEO= "/app/mechanic/video/submit";
    public static final String MECHANIC_VIDEO_LIST= "/app/mechanic/video/list";

    /**
     * Adds a shop service item; SERVICEL_LIST and SERVICEL_DELETE read and remove them.
     */
    public static final String ADD_SERVICEL= "/app/shop/saveServiceItem";

    //添加我的作品
    public static final String JS_ADD_PHOTO= "/app/mechanic/photo/save";

    //作品列表
    public static final String JS_PHOTO= "/app/mechanic/photo/list";

    //删除作品
    public static final String JS_REMOVE_PHOTO= "/app/mechanic/photo/remove";

    /**
     * Payment result endpoint under /app/order.
     */
    public static final String PAY_SUCCESS= "/app/order/paySuccess";
}
