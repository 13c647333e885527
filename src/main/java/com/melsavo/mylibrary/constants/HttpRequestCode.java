/*
 * Shared integer and string tags for networking: business codes the server returns, a local
 * network failure code, per-request codes that let one callback tell responses apart, and
 * parameter key names.
 */
package com.melsavo.mylibrary.constants;

/**
 * 网络请求便签
 */

public class HttpRequestCode {

    /**
     * 服务器返回的codeCode
     */
    public static final int CODE_OK = 200;//请求成功
    /**
     * Server business codes in the 400xxx range, compared against the code field of a response.
     */
    public static final int USER_FORBID_LOGIN = 400201;//您的账号已被禁用，暂时无法正常使用
    public static final int BALANCE_LOW = 400300;//账户余额不足，无法生成订单
    public static final int LOGIN_TIME_OUT = 400200;//登录超时或未登录


    /**
     * Negative so it can never match a server code or a request tag.
     */
    public static final int NET_ERROR = -10000;//网络连接失败

    /**
     * Request codes are client-side tags, not server values; each must stay distinct from the
     * others handled by the same callback.
     */
    public static final int ADD_MEMBER = 35;//添加服务人员
    public static final int DELETE_MEMBER = 32;//删除服务人员
    public static final int GROUP_MEMBER = 34;//群组人员连接
    public static final int UPDATE_SOFT_WEN = 33;
    public static final int GET_START_AD = 150;//获取启动广告
    public static final int CHECT_APP_VERSION = 132;//APP版本管理
    public static final int REQUEST_CODE_LOGIN = 0;//登录
    public static final int REQUEST_CODE_REGISTER = 1;//注册
    public static final int REQUEST_CODE_CHECK_VALUE = 2;//比较新旧数值
    public static final int REQUEST_CODE_FOGET_PASSWORD = 3;//忘记密码
    public static final int REQUEST_CODE_REFRESH_VERIFY_CODE = 4;//刷新验证码
    public static final int REQUEST_CODE_SEND_SMS_CODE = 5;//发送短信验证码
    public static final int REQUEST_CODE_LOGIN_TOKEN = 6;//登录模块聚合部分token登录
    public static final int ADD_RONG_GROUP = 31;//添加融云群组
    public static final int GET_USER_TAG =573;
    public static final int MY_RONG_GROUP = 36;

    public static final int USER_INFO = 37;
    public static final int UPLOAD_FILE_PATH = 71;
    public static final int UPLOAD_BITMAP = 96;
    public static final int EDIT_GROUP_NAME = 38;//修改融云群名称
    public static final int EDIT_GROUP_NICKNAME = 39;//修改融云群昵称
    public static final int EDIT_GROUP_NOTICE = 40;//修改融云群公告

    /**
     * Form parameter names sent to the server.
     */
    public final static String KEY_PHONE = "mobile";
    public final static String KEY_PASSWORD = "password";
    public final static String KEY_TPL_ID = "tpl_id";//模板id


    public final static String KEY_HEAD_PIC = "head_pic";//头像
    public final static String KEY_MONEY = "money";
    public final static String KEY_PRODUCT = "product";
}
