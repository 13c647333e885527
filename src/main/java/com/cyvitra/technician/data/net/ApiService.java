/*
 * Declares the customer-side HTTP API as a Retrofit interface. It covers SMS login, the user
 * profile, home banners and technician listings, technician details, health records and reviews,
 * follows, joining as a technician or shop, coupons, addresses, orders and their lifecycle
 * actions, and payment signing requests. Retrofit turns each method into a call whose URL is the
 * annotation's relative path resolved against the base URL the Retrofit instance was built with.
 * Every method returns an RxJava Observable, so no request is made until something subscribes, and
 * the parsed body arrives as a single item. Parameters marked @Body are serialized by whatever
 * converter that Retrofit instance registers.
 */
package com.cyvitra.technician.data.net;

import com.cyvitra.technician.data.model.AppraiseListEntity;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.CustomAddressListEntity;
import com.cyvitra.technician.data.model.ProjectRecommendListEntity;
import com.cyvitra.technician.data.model.ShopEnterResponseEntity;
import com.cyvitra.technician.data.model.SystemConfigEntitiy;
import com.cyvitra.technician.data.model.TechnicianHealthInfoEntity;
import com.cyvitra.technician.data.model.home.BannerEntity;
import com.cyvitra.technician.data.model.home.LocationVerifyCodeEntity;
import com.cyvitra.technician.data.model.home.TechnicianDetailInfoEntity;
import com.cyvitra.technician.data.model.home.TechnicianListInfoEntity;
import com.cyvitra.technician.data.model.home.UserCertificateDealEntity;
import com.cyvitra.technician.data.model.order.AliPayEntity;
import com.cyvitra.technician.data.model.order.WechatPayEntity;
import com.cyvitra.technician.data.model.other.CouponListEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.user.CustomerAttentionEntity;
import com.cyvitra.technician.data.model.user.UOrderDetailEntity;
import com.cyvitra.technician.data.model.user.UOrderListEntity;
import com.cyvitra.technician.data.model.user.UserCanUseCouponListEntity;
import com.cyvitra.technician.data.model.user.UserCouponListEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLoginEntity;
import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;
import com.cyvitra.technician.data.net.requests.AddOrderRequest;
import com.cyvitra.technician.data.net.requests.EvaluationOrderRequest;
import com.cyvitra.technician.data.net.requests.ShopEnterRequest;
import com.cyvitra.technician.data.net.requests.TechnicianEnterRequest;
import com.cyvitra.technician.data.net.requests.UpdateUserInfoRequest;
import com.cyvitra.technician.data.requestbody.GetCouponRequest;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @Multipart
    @POST("v2/common/upload")
    Observable<CommonEntity<UploadImageEntity>> uploadImage(@Part() MultipartBody.Part file);

    /**
     * 用户登录
     */
    @POST("sms/login")
    Observable<UserLoginEntity> userLogin(
            @Query("mobile") String mobile,
            @Query("mobileCode") String code);

    /**
     * 用户信息
     */
    @GET("app/user/info")
    Observable<UserInfoEntity> getUserInfo(@HeaderMap Map<String, String> headers);


    /**
     * 获取banner图
     */
    @GET("app/home/banner")
    Observable<BannerEntity> getHomeBanner();

    /**
     * 发送手机验证码
     */
    @GET("app/home/sms/login")
    Observable<CommonEntity> sendPhoneCode(@Query("phone") String phone,
                                           @Query("ticket") String ticket,
                                           @Query("userIp") String userIp,
                                           @Query("randStr") String randStr);


    /**
     * 获取验证码
     */
    @GET("app/home/create/captcha")
    Observable<LocationVerifyCodeEntity> getLocationCode();

    /**
     * 更新用户信息
     */
    @POST("app/user/update")
    Observable<CommonEntity> updateUserInfo(@Body UpdateUserInfoRequest request);



    /**
     * 获取首页技师列表啊
     */
    @GET("app/home/mechanic/page")
    Observable<TechnicianListInfoEntity> getTechnicianList(
            @Query("city") String city,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("orderType") Integer orderType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("red") Boolean red,
            @Query("video") Boolean video,
            @Query("sex") Integer sex,
            @Query("itemId") String itemId
    );

    /**
     * 获取技师详情
     */
    @GET("app/home/mechanic/info")
    Observable<TechnicianDetailInfoEntity> getTechnicianDetailInfo(@Query("id") String id, @Query("userId") String userId);

    /**
     * 获取技师健康状态
     */
    @GET("app/home/mechanic/health")
    Observable<TechnicianHealthInfoEntity> getTechnicianHealth(@Query("mechanicId") String mechanicId, @Query("pageNum") Integer pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取技师的评论
     */
    @GET("app/home/page")
    Observable<AppraiseListEntity> getAppraiseList(@Query("mechanicId") String mechanicId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("goodStatus") Integer goodStatus);


    /**
     * 获取推荐服务项目
     */
    @GET("app/home/service_item/recommend/page")
    Observable<ProjectRecommendListEntity> getRecommendServiceList(@Query("city") String city, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);



    /**
     * 用户添加技师关注
     */
    @GET("app/user/mechanic/star")
    Observable<CommonEntity> addLike(@Query("mechanicId") String mechanicId);

    /**
     * 用户移除技师关注
     */
    @GET("app/user/mechanic/unStar")
    Observable<CommonEntity> cancelLike(@Query("mechanicId") String mechanicId);

    /**
     * 用户获取关注技师列表
     */
    @GET("app/user/mechanic/page")
    Observable<CustomerAttentionEntity> getUserLikeTechnician(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 技师加盟
     */
    @POST("app/mechanic/joinMechanic")
    Observable<CommonEntity> technicianEnter(@Body TechnicianEnterRequest request);

    /**
     * 商家加盟
     */
    @POST("app/shop/joinShop")
    Observable<CommonEntity<ShopEnterResponseEntity>> shopEnter(@Body ShopEnterRequest request);


    /**
     * 获取优惠券列表
     */
    @GET("app/home/coupon/page")
    Observable<CouponListEntity> getCouponList(@Query("isAsc") String isAsc,
                                               @Query("orderByColumn") String orderByColumn,
                                               @Query("pageNum") Integer pageNum,
                                               @Query("pageSize") Integer pageSize);


    /**
     * 领取优惠券
     */
    @POST("app/user/coupon/get")
    Observable<CommonEntity> getCoupon(@Body GetCouponRequest request);


    /**
     * 提交资质申请
     */
    @POST("app/user/qualification/apply")
    Observable<UserCertificateDealEntity> applyCertificate(@Body UserCertificateDealEntity.DataBean request);

    /**
     * 获取订单列表
     */
    @GET("app/user/order/page")
    Observable<UOrderListEntity> getOrderList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("integrationStatus") Integer integrationStatus);

    /**
     * 获取可用优惠券列表
     */
    @GET("app/user/coupon/allow/list")
    Observable<UserCanUseCouponListEntity> getCanUseCouponList(@Query("amount") Integer amount);


    /**
     * Fetches the saved address list in one request; unlike the paged lists, it sends no pageNum
     * or pageSize. Single addresses are then reached by id: deleteCustomAddress and
     * getCustomAddressDetail put the id into the {id} path segment. addNewAddress and
     * updateAddress send the same AddNewAddressRequest body type to one path, using POST to create
     * and PUT to update, and the detail call returns that same type inside a CommonEntity.
     */
    @GET("app/user/address/list")
    Observable<CustomAddressListEntity> getAddressList();



    /**
     * 添加地址
     */
    @POST("app/user/address")
    Observable<CommonEntity> addNewAddress(@Body AddNewAddressRequest request);

    /**
     * 更新地址
     */
    @PUT("app/user/address")
    Observable<CommonEntity> updateAddress(@Body AddNewAddressRequest request);

    /**
     * 删除地址
     */
    @DELETE("app/user/address/{id}")
    Observable<CommonEntity> deleteCustomAddress(@Path("id") String id);

    /**
     * 获取地址详情
     */
    @GET("app/user/address/{id}")
    Observable<CommonEntity<AddNewAddressRequest>> getCustomAddressDetail(@Path("id") String id);

    /**
     * 添加订单
     */
    @POST("app/order/add")
    Observable<CommonEntity<AddOrderRequest>> addOrder(@Body AddOrderRequest request);


    /**
     * 微信支付
     */
    @GET("app/order/wxPay")
    Observable<WechatPayEntity> wxPay(@Query("tradeNo") String tradeNo);

    /**
     * 支付宝支付
     */
    @GET("app/order/aliPay")
    Observable<AliPayEntity> aliPay(@Query("tradeNo") String tradeNo);


    /**
     * 证书微信支付
     */
    @GET("app/user/qualification/apply/pay/wx")
    Observable<WechatPayEntity> certificateWxPay(@Query("id") String id);

    /**
     * 证书支付宝支付
     */
    @GET("app/user/qualification/apply/pay/ali")
    Observable<AliPayEntity> certificateAliPay(@Query("id") String id);

    /**
     * 取消订单
     */
    @GET("app/order/cancel")
    Observable<CommonEntity> cancelOrder(@Query("orderId") String orderId);

    /**
     * 确认完成
     */
    @GET("app/order/commit")
    Observable<CommonEntity> commitOrder(@Query("orderId") String orderId);

    /**
     * 退款
     */
    @GET("app/order/refund")
    Observable<CommonEntity> refundOrder(@Query("orderId") String orderId);

    /**
     * 商家拒绝订单
     */
    @GET("app/order/refuse")
    Observable<CommonEntity> mRefuseOrder(@Query("orderId") String orderId);

    /**
     * 商家接单
     */
    @GET("app/order/receive")
    Observable<CommonEntity> receiveOrder(@Query("orderId") String orderId);

    /**
     * 删除订单
     */
    @GET("app/user/order/remove")
    Observable<CommonEntity> deleteOrder(@Query("id") String id);

    /**
     * 用户评价订单
     */
    @POST("app/order/evaluation")
    Observable<CommonEntity> evaluationOrder(@Body EvaluationOrderRequest request);


    /**
     * 订单详情
     */
    @GET("app/user/order/info")
    Observable<UOrderDetailEntity> getOrderDetail(@Query("orderId") String orderId);


    /**
     * 获取系统配置
     */
    @GET("app/home/getSystemConfig/one")
    Observable<SystemConfigEntitiy> getSystemConfig(@Query("key") String key);

    /**
     * 获取会员卡支付宝支付签名
     */
    @GET("app/user/join/vip/ali")
    Observable<AliPayEntity> vipAliPay(@Query("vipType") String vipType);



    /**
     * 获取会员卡微信支付签名
     */
    @GET("app/user/join/vip/wx")
    Observable<WechatPayEntity> vipWxPay(@Query("vipType") String vipType);


    /**
     * 用户优惠券列表（用户优惠券）
     */
    @GET("app/user/coupon/page")
    Observable<UserCouponListEntity> getUserCouponList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") int status);
}
