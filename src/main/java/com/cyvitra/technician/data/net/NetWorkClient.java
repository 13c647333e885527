/*
 * Wraps the app's remote calls in pairs of methods. A private method asks the NetWorkManager
 * singleton for one of three service objects (getApiService, getMerchantService or
 * getTechnicianService), calls one endpoint, subscribes on RxJava's io scheduler and observes on
 * the Android main thread. A public overload of the same name applies the caller's
 * LifecycleTransformer to that stream and passes it, with a Callback, to Utils.addSubscribe.
 * Callers reach every method through the single instance from get(), and the service object is
 * fetched again from NetWorkManager on each call. Paged calls fix the page size inside the private
 * method, 10 for most and 20 for two, so callers pass only a page number. Only getUserInfo reads
 * shared app state, building an Authorization header from the UserLogin singleton.
 */
package com.cyvitra.technician.data.net;

import android.text.TextUtils;

import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.utils.Utils;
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
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.merchant.MIncomeRecordListEntity;
import com.cyvitra.technician.data.model.merchant.MMerchantAllServiceEntity;
import com.cyvitra.technician.data.model.merchant.MModifyShopInfoRequest;
import com.cyvitra.technician.data.model.merchant.MOrderDetailQueryEntity;
import com.cyvitra.technician.data.model.merchant.MOrderListQueryEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianDetailEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianListEntity;
import com.cyvitra.technician.data.model.merchant.MUpdateInfoRequest;
import com.cyvitra.technician.data.model.merchant.MWithDrawRecordEntity;
import com.cyvitra.technician.data.model.merchant.MerchantCanJoinEntity;
import com.cyvitra.technician.data.model.order.AliPayEntity;
import com.cyvitra.technician.data.model.order.WechatPayEntity;
import com.cyvitra.technician.data.model.other.CouponListEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.model.technician.TOrderDetailQueryEntity;
import com.cyvitra.technician.data.model.technician.TOrderListQueryEntity;
import com.cyvitra.technician.data.model.technician.TPicturesEntity;
import com.cyvitra.technician.data.model.technician.TechnicianInfoRequest;
import com.cyvitra.technician.data.model.technician.UpdateLocationRequest;
import com.cyvitra.technician.data.model.user.CustomerAttentionEntity;
import com.cyvitra.technician.data.model.user.UOrderDetailEntity;
import com.cyvitra.technician.data.model.user.UOrderListEntity;
import com.cyvitra.technician.data.model.user.UserCanUseCouponListEntity;
import com.cyvitra.technician.data.model.user.UserCouponListEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.model.user.UserLoginEntity;
import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;
import com.cyvitra.technician.data.net.requests.AddOrderRequest;
import com.cyvitra.technician.data.net.requests.EvaluationOrderRequest;
import com.cyvitra.technician.data.net.requests.MAddServiceRequest;
import com.cyvitra.technician.data.net.requests.MModifyTechnicianInfoRequest;
import com.cyvitra.technician.data.net.requests.ShopEnterRequest;
import com.cyvitra.technician.data.net.requests.TechnicianEnterRequest;
import com.cyvitra.technician.data.net.requests.UpdateUserInfoRequest;
import com.cyvitra.technician.data.requestbody.GetCouponRequest;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class NetWorkClient {
    /**
     * Holds the one instance handed out by get(). It is assigned once under the class lock and
     * never reset, so after the first call it stays the same for the rest of the process.
     */
    private static NetWorkClient client;

    /**
     * The constructor is private, so an instance can only come from get(). The class keeps no
     * per-instance fields, so there is nothing to set up here.
     */
    private NetWorkClient() {

    }

    /**
     * Returns the shared client and creates it on the first call. Both public and private methods
     * are instance methods, so every request starts with NetWorkClient.get().
     */
    public static NetWorkClient get() {
        // Every call, including those after creation, takes the class-wide lock before reading
        // client. The null check and the assignment therefore cannot interleave between threads,
        // so two threads racing on the first call still end up sharing one instance.
        synchronized (NetWorkClient.class) {
            if (client == null) {
                // Java monitors are re-entrant, so taking the same class lock again while the
                // outer block already holds it succeeds at once.
                synchronized (NetWorkClient.class) {
                    if (client == null) {
                        // Runs at most once, because any later caller finds client non-null while
                        // holding the same lock.
                        client = new NetWorkClient();
                    }
                }
            }
            // The read sits inside the outer lock, so the caller sees the value written under that
            // lock even if another thread created it.
            return client;
        }
    }

    /**
     * Public entry point. It builds the request stream, lets the caller's lifecycle transformer
     * bound it, and hands the result and the callback to Utils.addSubscribe. Nothing is returned,
     * so results reach the caller only through the callback.
     */
    public void getHomeBanner(LifecycleTransformer<BannerEntity> lifecycle, Callback<BannerEntity> callback) {
        Utils.addSubscribe(getHomeBanner().compose(lifecycle), callback);
    }

    /**
     * subscribeOn(Schedulers.io()) runs the subscription to the service call on RxJava's io pool,
     * which keeps network work off the main thread. observeOn moves emissions onto the Android
     * main thread. The public method applies the lifecycle transformer after both operators, so it
     * acts on the stream that already delivers on the main thread.
     */
    private Observable<BannerEntity> getHomeBanner() {
        return NetWorkManager.getInstance().getApiService().getHomeBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests one page of coupons. A null pageNum is not checked here and reaches the service
     * unchanged.
     */
    public void getCouponList(String type, Integer pageNum, LifecycleTransformer<CouponListEntity> lifecycle, Callback<CouponListEntity> callback) {
        Utils.addSubscribe(getCouponList(type, pageNum).compose(lifecycle), callback);
    }

    private Observable<CouponListEntity> getCouponList(String type, Integer pageNum) {
        // The service is called with null for its first two arguments and a fixed page size of 20.
        // A call with pageNum 2 therefore sends the arguments (null, null, 2, 20).
        return NetWorkManager.getInstance().getApiService().getCouponList(null, null, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one system configuration entry by key. The key is forwarded without checks, so an
     * empty or null key goes straight to the service call.
     */
    public void getSystemConfig(String key, LifecycleTransformer<SystemConfigEntitiy> lifecycle, Callback<SystemConfigEntitiy> callback) {
        Utils.addSubscribe(getSystemConfig(key).compose(lifecycle), callback);
    }

    private Observable<SystemConfigEntitiy> getSystemConfig(String key) {
        return NetWorkManager.getInstance().getApiService().getSystemConfig(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads one page of health records for the technician id given. The page size is not a
     * parameter.
     */
    public void getTechnicianHealth(String mechanicId, Integer pageNum, LifecycleTransformer<TechnicianHealthInfoEntity> lifecycle, Callback<TechnicianHealthInfoEntity> callback) {
        Utils.addSubscribe(getTechnicianHealth(mechanicId, pageNum).compose(lifecycle), callback);
    }

    private Observable<TechnicianHealthInfoEntity> getTechnicianHealth(String mechanicId, Integer pageNum) {
        // The page size is fixed at 10. getTHealthRecord returns the same entity type through the
        // technician service, and it takes a page number but no technician id.
        return NetWorkManager.getInstance().getApiService().getTechnicianHealth(mechanicId, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one technician's detail. The technician id and userId are both passed through
     * unchanged and in that order, and since both are String, swapped arguments would still
     * compile.
     */
    public void getTechnicianDetail(String id, String userId, LifecycleTransformer<TechnicianDetailInfoEntity> lifecycle, Callback<TechnicianDetailInfoEntity> callback) {
        Utils.addSubscribe(getTechnicianDetail(id, userId).compose(lifecycle), callback);
    }

    private Observable<TechnicianDetailInfoEntity> getTechnicianDetail(String id, String userId) {
        return NetWorkManager.getInstance().getApiService().getTechnicianDetailInfo(id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the search filters and a page number but no page size. It supplies 20 when it calls
     * the private overload, so every caller gets pages of 20. The boxed Double, Integer and
     * Boolean filters may be null and are forwarded as they are.
     */
    public void getTechnicianList(String city, Double lat, Double lon, Integer sales, int pageNump, Boolean health, Boolean live, Integer sort, String serviceClassificationId, LifecycleTransformer<TechnicianListInfoEntity> lifecycle, Callback<TechnicianListInfoEntity> callback) {
        Utils.addSubscribe(getTechnicianList(city, lat, lon, sales, pageNump, 20, health, live, sort, serviceClassificationId).compose(lifecycle), callback);
    }

    /**
     * Unlike the public method, this overload has an explicit pageSize parameter. Its arguments
     * must stay in the service method's order: city, lat, lon, sales, page number, page size,
     * health, live, sort, then service classification id. Several neighbours share a type, so a
     * swap would still compile.
     */
    private Observable<TechnicianListInfoEntity> getTechnicianList(String city, Double lat, Double lon, Integer sales, int pageNump, int pageSize, Boolean health, Boolean live, Integer sort, String serviceClassificationId) {
        return NetWorkManager.getInstance().getApiService().getTechnicianList(city, lat, lon, sales, pageNump, pageSize, health, live, sort, serviceClassificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists reviews for one technician. pageNum is a primitive int and cannot be null. The boxed
     * goodReputation filter may be null and is passed through as is.
     */
    public void getAppraiseList(String mechanicId, int pageNum, Integer goodReputation, LifecycleTransformer<AppraiseListEntity> lifecycle, Callback<AppraiseListEntity> callback) {
        Utils.addSubscribe(getAppraiseList(mechanicId, pageNum, goodReputation).compose(lifecycle), callback);
    }

    private Observable<AppraiseListEntity> getAppraiseList(String mechanicId, int pageNum, Integer goodReputation) {
        // The literal 10 sits between the page number and the reputation filter, matching the
        // order of the service method's parameters.
        return NetWorkManager.getInstance().getApiService().getAppraiseList(mechanicId, pageNum, 10, goodReputation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the given DataBean to the certificate application endpoint. The reply is typed as the
     * enclosing UserCertificateDealEntity, not as the bean that was sent.
     */
    public void applyCertificate(UserCertificateDealEntity.DataBean dataBean, LifecycleTransformer<UserCertificateDealEntity> lifecycle, Callback<UserCertificateDealEntity> callback) {
        Utils.addSubscribe(applyCertificate(dataBean).compose(lifecycle), callback);
    }

    private Observable<UserCertificateDealEntity> applyCertificate(UserCertificateDealEntity.DataBean dataBean) {
        return NetWorkManager.getInstance().getApiService().applyCertificate(dataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through recommended services for a city, ten per page. The city string is forwarded
     * unchanged, null included.
     */
    public void getRecommendServiceList(String city, int pageNum, LifecycleTransformer<ProjectRecommendListEntity> lifecycle, Callback<ProjectRecommendListEntity> callback) {
        Utils.addSubscribe(getRecommendServiceList(city, pageNum).compose(lifecycle), callback);
    }

    private Observable<ProjectRecommendListEntity> getRecommendServiceList(String city, int pageNum) {
        // The page size 10 is fixed here, so changing how many items a page holds means editing
        // this literal, not the callers.
        return NetWorkManager.getInstance().getApiService().getRecommendServiceList(city, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests an SMS code for the mobile number. ticket, userIp and randStr are forwarded with it
     * in exactly this order. All four are String, so swapping arguments at a call site compiles
     * and sends values in the wrong slots.
     */
    public void sendPhoneCode(String mobile, String ticket, String userIp, String randStr, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(sendPhoneCode(mobile, ticket, userIp, randStr).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> sendPhoneCode(String mobile, String ticket, String userIp, String randStr) {
        return NetWorkManager.getInstance().getApiService().sendPhoneCode(mobile, ticket, userIp, randStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and fetches a LocationVerifyCodeEntity from the general service.
     */
    public void getLocationCode(LifecycleTransformer<LocationVerifyCodeEntity> lifecycle, Callback<LocationVerifyCodeEntity> callback) {
        Utils.addSubscribe(getLocationCode().compose(lifecycle), callback);
    }

    private Observable<LocationVerifyCodeEntity> getLocationCode() {
        return NetWorkManager.getInstance().getApiService().getLocationCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits updated user information. The public name modify differs from the service method it
     * calls, updateUserInfo, which matters when searching for where that endpoint is used.
     */
    public void modify(UpdateUserInfoRequest request, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(modify(request).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> modify(UpdateUserInfoRequest request) {
        return NetWorkManager.getInstance().getApiService().updateUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the mobile number and SMS code to the login endpoint and delivers a UserLoginEntity.
     * This client stores nothing from the reply, so keeping any returned data is the callback's
     * job.
     */
    public void userLogin(String mobile, String smsCode, LifecycleTransformer<UserLoginEntity> lifecycle, Callback<UserLoginEntity> callback) {
        Utils.addSubscribe(userLogin(mobile, smsCode).compose(lifecycle), callback);
    }

    private Observable<UserLoginEntity> userLogin(String mobile, String smsCode) {
        return NetWorkManager.getInstance().getApiService().userLogin(mobile, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the service for the coupons usable with the given total. totalMoney is a boxed Integer
     * passed unchanged, so its unit and any null handling follow the service's contract.
     */
    public void getCanUseCouponList(Integer totalMoney, LifecycleTransformer<UserCanUseCouponListEntity> lifecycle, Callback<UserCanUseCouponListEntity> callback) {
        Utils.addSubscribe(getCanUseCouponList(totalMoney).compose(lifecycle), callback);
    }

    private Observable<UserCanUseCouponListEntity> getCanUseCouponList(Integer totalMoney) {
        return NetWorkManager.getInstance().getApiService().getCanUseCouponList(totalMoney)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a GetCouponRequest body. The reply is a raw CommonEntity with no typed payload.
     */
    public void getCoupon(GetCouponRequest requestBody, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(getCoupon(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> getCoupon(GetCouponRequest requestBody) {
        return NetWorkManager.getInstance().getApiService().getCoupon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through the user's coupons, ten per page, filtered by couponStatus. Both values are
     * primitive ints, so the status filter cannot be left out the way a null boxed filter is
     * elsewhere.
     */
    public void getUserCouponList(int pageNum, int couponStatus, LifecycleTransformer<UserCouponListEntity> lifecycle, Callback<UserCouponListEntity> callback) {
        Utils.addSubscribe(getUserCouponList(pageNum, couponStatus).compose(lifecycle), callback);
    }

    private Observable<UserCouponListEntity> getUserCouponList(int pageNum, int couponStatus) {
        // The argument order is page number, fixed size 10, then status. The size is the middle
        // argument, not the last.
        return NetWorkManager.getInstance().getApiService().getUserCouponList(pageNum, 10, couponStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Payment request with Alipay, keyed by catalogue id; the reply is an AliPayEntity. vipWxPay
     * takes the same id and returns a WechatPayEntity.
     */
    public void vipAliPay(String catalogueId, LifecycleTransformer<AliPayEntity> lifecycle, Callback<AliPayEntity> callback) {
        Utils.addSubscribe(vipAliPay(catalogueId).compose(lifecycle), callback);
    }

    private Observable<AliPayEntity> vipAliPay(String catalogueId) {
        return NetWorkManager.getInstance().getApiService().vipAliPay(catalogueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * WeChat counterpart of vipAliPay. It takes the same catalogue id, but its reply type is
     * WechatPayEntity.
     */
    public void vipWxPay(String catalogueId, LifecycleTransformer<WechatPayEntity> lifecycle, Callback<WechatPayEntity> callback) {
        Utils.addSubscribe(vipWxPay(catalogueId).compose(lifecycle), callback);
    }

    private Observable<WechatPayEntity> vipWxPay(String catalogueId) {
        return NetWorkManager.getInstance().getApiService().vipWxPay(catalogueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Payment request with Alipay, keyed by certificate id. certificateWxPay sends the same id to
     * its WeChat endpoint.
     */
    public void certificateAliPay(String certificateId, LifecycleTransformer<AliPayEntity> lifecycle, Callback<AliPayEntity> callback) {
        Utils.addSubscribe(certificateAliPay(certificateId).compose(lifecycle), callback);
    }

    private Observable<AliPayEntity> certificateAliPay(String certificateId) {
        return NetWorkManager.getInstance().getApiService().certificateAliPay(certificateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same certificate id as certificateAliPay, but the reply is a WechatPayEntity.
     */
    public void certificateWxPay(String certificateId, LifecycleTransformer<WechatPayEntity> lifecycle, Callback<WechatPayEntity> callback) {
        Utils.addSubscribe(certificateWxPay(certificateId).compose(lifecycle), callback);
    }

    private Observable<WechatPayEntity> certificateWxPay(String certificateId) {
        return NetWorkManager.getInstance().getApiService().certificateWxPay(certificateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches user info. A bearer header is attached in only one case: the stored user id is empty
     * and a token exists.
     */
    public void getUserInfo(LifecycleTransformer<UserInfoEntity> lifecycle, Callback<UserInfoEntity> callback) {
        // The map starts empty and is always passed on. When the condition below fails, the
        // service call gets an empty header map, never null.
        HashMap<String, String> map = new HashMap<String, String>();
        // Example: a userId of "" and a token of "t1" give the header Authorization: Bearer t1. A
        // non-empty userId, or an empty token, adds no header. TextUtils.isEmpty treats null and
        // "" alike, so a null userId counts as empty and a null token counts as missing.
        if (TextUtils.isEmpty(UserLogin.get().getUserId()) && !TextUtils.isEmpty(UserLogin.get().getToken()))
            map.put("Authorization", "Bearer " + UserLogin.get().getToken());
        Utils.addSubscribe(getUserInfo(map).compose(lifecycle), callback);
    }

    /**
     * Receives the header map built by the public overload and passes it as the service method's
     * only argument.
     */
    private Observable<UserInfoEntity> getUserInfo(Map<String, String> header) {
        return NetWorkManager.getInstance().getApiService().getUserInfo(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through the user's followed technicians, ten per page. pageNum is a primitive int.
     */
    public void getUserLikeTechnician(int pageNum, LifecycleTransformer<CustomerAttentionEntity> lifecycle, Callback<CustomerAttentionEntity> callback) {
        Utils.addSubscribe(getUserLikeTechnician(pageNum).compose(lifecycle), callback);
    }

    private Observable<CustomerAttentionEntity> getUserLikeTechnician(int pageNum) {
        return NetWorkManager.getInstance().getApiService().getUserLikeTechnician(pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a technician id to the addLike endpoint. The reply is a raw CommonEntity, so the
     * callback gets no typed payload.
     */
    public void addLike(String mechanicId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(addLike(mechanicId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> addLike(String mechanicId) {
        return NetWorkManager.getInstance().getApiService().addLike(mechanicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of addLike. It takes the same technician id and sends it to the cancelLike
     * endpoint.
     */
    public void cancelLike(String mechanicId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(cancelLike(mechanicId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> cancelLike(String mechanicId) {
        return NetWorkManager.getInstance().getApiService().cancelLike(mechanicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Order detail through the general service, typed UOrderDetailEntity. getMOrderDetail and
     * getTOrderDetail take an order id through the merchant and technician services and return
     * their own entity types.
     */
    public void getOrderDetail(String orderId, LifecycleTransformer<UOrderDetailEntity> lifecycle, Callback<UOrderDetailEntity> callback) {
        Utils.addSubscribe(getOrderDetail(orderId).compose(lifecycle), callback);
    }

    private Observable<UOrderDetailEntity> getOrderDetail(String orderId) {
        return NetWorkManager.getInstance().getApiService().getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through orders, ten per page. orderStatus is boxed and may be null; it is sent after
     * the fixed page size.
     */
    public void getOrderList(int pageNum, Integer orderStatus, LifecycleTransformer<UOrderListEntity> lifecycle, Callback<UOrderListEntity> callback) {
        Utils.addSubscribe(getOrderList(pageNum, orderStatus).compose(lifecycle), callback);
    }

    private Observable<UOrderListEntity> getOrderList(int pageNum, Integer orderStatus) {
        return NetWorkManager.getInstance().getApiService().getOrderList(pageNum, 10, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the order id to the delete endpoint and returns a raw CommonEntity.
     */
    public void deleteOrder(String orderId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(deleteOrder(orderId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> deleteOrder(String orderId) {
        return NetWorkManager.getInstance().getApiService().deleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates an address from the request body. updateAddress takes only the same body type, so
     * anything that identifies which address to change has to travel inside the body.
     */
    public void addNewAddress(AddNewAddressRequest body, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(addNewAddress(body).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> addNewAddress(AddNewAddressRequest body) {
        return NetWorkManager.getInstance().getApiService().addNewAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body type as addNewAddress, sent to the updateAddress endpoint.
     */
    public void updateAddress(AddNewAddressRequest body, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateAddress(body).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateAddress(AddNewAddressRequest body) {
        return NetWorkManager.getInstance().getApiService().updateAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the whole address list. No paging arguments are sent.
     */
    public void getAddressList(LifecycleTransformer<CustomAddressListEntity> lifecycle, Callback<CustomAddressListEntity> callback) {
        Utils.addSubscribe(getAddressList().compose(lifecycle), callback);
    }

    private Observable<CustomAddressListEntity> getAddressList() {
        return NetWorkManager.getInstance().getApiService().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The detail reply uses AddNewAddressRequest as the payload type inside CommonEntity. A
     * fetched address therefore has the same shape as the body sent to addNewAddress and
     * updateAddress, so it can be edited and sent back.
     */
    public void getCustomAddressDetail(String addressId, LifecycleTransformer<CommonEntity<AddNewAddressRequest>> lifecycle, Callback<CommonEntity<AddNewAddressRequest>> callback) {
        Utils.addSubscribe(getCustomAddressDetail(addressId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity<AddNewAddressRequest>> getCustomAddressDetail(String addressId) {
        return NetWorkManager.getInstance().getApiService().getCustomAddressDetail(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes an address by id and returns a raw CommonEntity.
     */
    public void deleteCustomAddress(String addressId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(deleteCustomAddress(addressId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> deleteCustomAddress(String addressId) {
        return NetWorkManager.getInstance().getApiService().deleteCustomAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates an order and gets back a CommonEntity wrapping an AddOrderRequest, the same type as
     * the body sent. The caller reads the created order's data from that payload.
     */
    public void addOrder(AddOrderRequest requestBody, LifecycleTransformer<CommonEntity<AddOrderRequest>> lifecycle, Callback<CommonEntity<AddOrderRequest>> callback) {
        Utils.addSubscribe(addOrder(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity<AddOrderRequest>> addOrder(AddOrderRequest requestBody) {
        return NetWorkManager.getInstance().getApiService().addOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like cancelOrder, receiveOrder, refundOrder and mRefuseOrder below, this takes only an order
     * id and returns a raw CommonEntity. Each goes to its own endpoint.
     */
    public void commitOrder(String orderId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(commitOrder(orderId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> commitOrder(String orderId) {
        return NetWorkManager.getInstance().getApiService().commitOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the order id to the cancelOrder endpoint of the general service.
     */
    public void cancelOrder(String orderId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(cancelOrder(orderId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> cancelOrder(String orderId) {
        return NetWorkManager.getInstance().getApiService().cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EvaluationOrderRequest body. The body carries everything, since no order id is
     * passed separately.
     */
    public void evaluationOrder(EvaluationOrderRequest requestBody, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(evaluationOrder(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> evaluationOrder(EvaluationOrderRequest requestBody) {
        return NetWorkManager.getInstance().getApiService().evaluationOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Payment request with Alipay, keyed by order id. vipAliPay and certificateAliPay return the
     * same entity but key by catalogue id and certificate id.
     */
    public void aliPay(String orderId, LifecycleTransformer<AliPayEntity> lifecycle, Callback<AliPayEntity> callback) {
        Utils.addSubscribe(aliPay(orderId).compose(lifecycle), callback);
    }

    private Observable<AliPayEntity> aliPay(String orderId) {
        return NetWorkManager.getInstance().getApiService().aliPay(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * WeChat counterpart of aliPay for the same order id, returning a WechatPayEntity.
     */
    public void wxPay(String orderId, LifecycleTransformer<WechatPayEntity> lifecycle, Callback<WechatPayEntity> callback) {
        Utils.addSubscribe(wxPay(orderId).compose(lifecycle), callback);
    }

    private Observable<WechatPayEntity> wxPay(String orderId) {
        return NetWorkManager.getInstance().getApiService().wxPay(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the order id to the receiveOrder endpoint.
     */
    public void receiveOrder(String orderId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(receiveOrder(orderId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> receiveOrder(String orderId) {
        return NetWorkManager.getInstance().getApiService().receiveOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the order id to the refundOrder endpoint.
     */
    public void refundOrder(String orderId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(refundOrder(orderId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> refundOrder(String orderId) {
        return NetWorkManager.getInstance().getApiService().refundOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through the general service like the other order actions, even though the name carries
     * the m prefix used by the merchant methods further down.
     */
    public void mRefuseOrder(String orderId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(mRefuseOrder(orderId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> mRefuseOrder(String orderId) {
        return NetWorkManager.getInstance().getApiService().mRefuseOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits a shop application. Unlike most writes here, the reply is typed and carries a
     * ShopEnterResponseEntity. The public name enterShop calls the service method shopEnter.
     */
    public void enterShop(ShopEnterRequest requestBody, LifecycleTransformer<CommonEntity<ShopEnterResponseEntity>> lifecycle, Callback<CommonEntity<ShopEnterResponseEntity>> callback) {
        Utils.addSubscribe(enterShop(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity<ShopEnterResponseEntity>> enterShop(ShopEnterRequest requestBody) {
        return NetWorkManager.getInstance().getApiService().shopEnter(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void checkJoin(LifecycleTransformer<MerchantCanJoinEntity> lifecycle, Callback<MerchantCanJoinEntity> callback) {
        Utils.addSubscribe(checkJoin().compose(lifecycle), callback);
    }

    /**
     * Every private method from here to updateTechnician goes through getMerchantService instead
     * of getApiService.
     */
    private Observable<MerchantCanJoinEntity> checkJoin() {
        return NetWorkManager.getInstance().getMerchantService().checkJoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reviews from the merchant service. It returns the same AppraiseListEntity as getAppraiseList
     * but takes no technician id, only a page number, with size 10.
     */
    public void getMAppraiseList(Integer pageNum, LifecycleTransformer<AppraiseListEntity> lifecycle, Callback<AppraiseListEntity> callback) {
        Utils.addSubscribe(getMAppraiseList(pageNum).compose(lifecycle), callback);
    }

    private Observable<AppraiseListEntity> getMAppraiseList(Integer pageNum) {
        return NetWorkManager.getInstance().getMerchantService().getMAppraiseList(pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Income records, ten per page. The boxed page number is passed unchanged, null included.
     */
    public void getIncomeRecord(Integer pageNum, LifecycleTransformer<MIncomeRecordListEntity> lifecycle, Callback<MIncomeRecordListEntity> callback) {
        Utils.addSubscribe(getIncomeRecord(pageNum).compose(lifecycle), callback);
    }

    private Observable<MIncomeRecordListEntity> getIncomeRecord(Integer pageNum) {
        return NetWorkManager.getInstance().getMerchantService().getIncomeRecord(pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and fetches an MCurrentMerchantInfoEntity.
     */
    public void getMerchantInfo(LifecycleTransformer<MCurrentMerchantInfoEntity> lifecycle, Callback<MCurrentMerchantInfoEntity> callback) {
        Utils.addSubscribe(getMerchantInfo().compose(lifecycle), callback);
    }

    private Observable<MCurrentMerchantInfoEntity> getMerchantInfo() {
        return NetWorkManager.getInstance().getMerchantService().getMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Merchant-service order detail for an order id, typed MOrderDetailQueryEntity.
     */
    public void getMOrderDetail(String orderId, LifecycleTransformer<MOrderDetailQueryEntity> lifecycle, Callback<MOrderDetailQueryEntity> callback) {
        Utils.addSubscribe(getMOrderDetail(orderId).compose(lifecycle), callback);
    }

    private Observable<MOrderDetailQueryEntity> getMOrderDetail(String orderId) {
        return NetWorkManager.getInstance().getMerchantService().getMOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Detail of one technician from the merchant service, keyed by mechanicId.
     */
    public void getMTechnicianDetail(String mechanicId, LifecycleTransformer<MTechnicianDetailEntity> lifecycle, Callback<MTechnicianDetailEntity> callback) {
        Utils.addSubscribe(getMTechnicianDetail(mechanicId).compose(lifecycle), callback);
    }

    private Observable<MTechnicianDetailEntity> getMTechnicianDetail(String mechanicId) {
        return NetWorkManager.getInstance().getMerchantService().getMTechnicianDetail(mechanicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists technicians by page, with service id and nickname filters. The private method inserts
     * the page size 10 between the page and the filters.
     */
    public void getMTechnicianList(Integer page, String serviceId, String nickname, LifecycleTransformer<MTechnicianListEntity> lifecycle, Callback<MTechnicianListEntity> callback) {
        Utils.addSubscribe(getMTechnicianList(page, serviceId, nickname).compose(lifecycle), callback);
    }

    private Observable<MTechnicianListEntity> getMTechnicianList(Integer page, String serviceId, String nickname) {
        return NetWorkManager.getInstance().getMerchantService().getMTechnicianList(page, 10, serviceId, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Merchant-service order list. Like getOrderList it sends page, size 10 and status, but it
     * returns MOrderListQueryEntity.
     */
    public void getMOrderList(int pageNum, Integer orderStatus, LifecycleTransformer<MOrderListQueryEntity> lifecycle, Callback<MOrderListQueryEntity> callback) {
        Utils.addSubscribe(getMOrderList(pageNum, orderStatus).compose(lifecycle), callback);
    }

    private Observable<MOrderListQueryEntity> getMOrderList(int pageNum, Integer orderStatus) {
        return NetWorkManager.getInstance().getMerchantService().getMOrderList(pageNum, 10, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a service from an MAddServiceRequest. updateService sends the same request type to a
     * separate endpoint.
     */
    public void addMService(MAddServiceRequest request, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(addMService(request).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> addMService(MAddServiceRequest request) {
        return NetWorkManager.getInstance().getMerchantService().addMService(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes a service by id.
     */
    public void deleteService(String serviceId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(deleteService(serviceId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> deleteService(String serviceId) {
        return NetWorkManager.getInstance().getMerchantService().deleteService(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches all services in one call, with no paging.
     */
    public void getAllServices(LifecycleTransformer<MMerchantAllServiceEntity> lifecycle, Callback<MMerchantAllServiceEntity> callback) {
        Utils.addSubscribe(getAllServices().compose(lifecycle), callback);
    }

    private Observable<MMerchantAllServiceEntity> getAllServices() {
        return NetWorkManager.getInstance().getMerchantService().getAllServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds a technician to a service. The mechanicId comes first and the serviceId second; both
     * are String, so swapped arguments compile.
     */
    public void bindTechnician(String mechanicId, String serviceId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(bindTechnician(mechanicId, serviceId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> bindTechnician(String mechanicId, String serviceId) {
        return NetWorkManager.getInstance().getMerchantService().bindTechnician(mechanicId, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same argument order as bindTechnician, sent to the unbind endpoint. unbindTechnician below
     * takes only the technician id.
     */
    public void unbindTechnicianWithService(String mechanicId, String serviceId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(unbindTechnicianWithService(mechanicId, serviceId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> unbindTechnicianWithService(String mechanicId, String serviceId) {
        return NetWorkManager.getInstance().getMerchantService().unbindTechnicianWithService(mechanicId, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boxed recommend flag may be null and is forwarded as it is.
     */
    public void recommendService(String serviceId, Boolean recommend, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(recommendService(serviceId, recommend).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> recommendService(String serviceId, Boolean recommend) {
        return NetWorkManager.getInstance().getMerchantService().recommendService(serviceId, recommend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses MAddServiceRequest, the body type of addMService, for updates.
     */
    public void updateService(MAddServiceRequest requestBody, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateService(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateService(MAddServiceRequest requestBody) {
        return NetWorkManager.getInstance().getMerchantService().updateService(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an MUpdateInfoRequest to the merchant update endpoint.
     */
    public void updateMerchant(MUpdateInfoRequest updateInfoRequest, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateMerchant(updateInfoRequest).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateMerchant(MUpdateInfoRequest updateInfoRequest) {
        return NetWorkManager.getInstance().getMerchantService().updateMerchant(updateInfoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The private method chains both scheduler calls on one line, but the threading is the same as
     * everywhere else.
     */
    public void modifyShopImg(MModifyShopInfoRequest modifyShopInfoRequest, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(modifyShopImg(modifyShopInfoRequest).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> modifyShopImg(MModifyShopInfoRequest modifyShopInfoRequest) {
        return NetWorkManager.getInstance().getMerchantService().modifyShopImg(modifyShopInfoRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * withdrawAmount is a boxed Long forwarded unchanged. There is no range check here, so zero,
     * negative or null values reach the service call as given.
     */
    public void withDraw(Long withdrawAmount, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(withDraw(withdrawAmount).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> withDraw(Long withdrawAmount) {
        return NetWorkManager.getInstance().getMerchantService().withDraw(withdrawAmount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Withdrawal records, ten per page.
     */
    public void withDrawRecord(Integer page, LifecycleTransformer<MWithDrawRecordEntity> lifecycle, Callback<MWithDrawRecordEntity> callback) {
        Utils.addSubscribe(withDrawRecord(page).compose(lifecycle), callback);
    }

    private Observable<MWithDrawRecordEntity> withDrawRecord(Integer page) {
        return NetWorkManager.getInstance().getMerchantService().withDrawRecord(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a technician id to the bindHot endpoint. unBindHot below takes the same id.
     */
    public void bindHot(String mechanicId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(bindHot(mechanicId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> bindHot(String mechanicId) {
        return NetWorkManager.getInstance().getMerchantService().bindHot(mechanicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Counterpart of bindHot with the same technician id.
     */
    public void unBindHot(String mechanicId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(unBindHot(mechanicId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> unBindHot(String mechanicId) {
        return NetWorkManager.getInstance().getMerchantService().unBindHot(mechanicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes only the technician id, unlike unbindTechnicianWithService, which also names a
     * service.
     */
    public void unbindTechnician(String mechanicId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(unbindTechnician(mechanicId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> unbindTechnician(String mechanicId) {
        return NetWorkManager.getInstance().getMerchantService().unbindTechnician(mechanicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an MModifyTechnicianInfoRequest through the merchant service. This is the last call on
     * that service.
     */
    public void updateTechnician(MModifyTechnicianInfoRequest technicianInfoRequest, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateTechnician(technicianInfoRequest).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateTechnician(MModifyTechnicianInfoRequest technicianInfoRequest) {
        return NetWorkManager.getInstance().getMerchantService().updateTechnician(technicianInfoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through the general service, not the technician service used by the calls after it.
     */
    public void technicianEnter(TechnicianEnterRequest technicianEnterRequest, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(technicianEnter(technicianEnterRequest).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> technicianEnter(TechnicianEnterRequest technicianEnterRequest) {
        return NetWorkManager.getInstance().getApiService().technicianEnter(technicianEnterRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * First call on getTechnicianService. Every private method from here to unbindShop and beyond
     * uses it, except uploadImage at the end. The invation string is forwarded unchanged.
     */
    public void bindShop(String invation, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(bindShop(invation).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> bindShop(String invation) {
        return NetWorkManager.getInstance().getTechnicianService().bindShop(invation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same MerchantCanJoinEntity type as checkJoin, but the request goes to the
     * technician service.
     */
    public void getTJoinState(LifecycleTransformer<MerchantCanJoinEntity> lifecycle, Callback<MerchantCanJoinEntity> callback) {
        Utils.addSubscribe(getTJoinState().compose(lifecycle), callback);
    }

    private Observable<MerchantCanJoinEntity> getTJoinState() {
        return NetWorkManager.getInstance().getTechnicianService().getTJoinState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a health record. The time and the result are both plain String, so the date format is
     * whatever the service accepts and nothing is parsed here.
     */
    public void addHealthInfo(String detectionTime, String detectionResult, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(addHealthInfo(detectionTime, detectionResult).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> addHealthInfo(String detectionTime, String detectionResult) {
        return NetWorkManager.getInstance().getTechnicianService().addHealthInfo(detectionTime, detectionResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Health records from the technician service, ten per page, with no technician id argument.
     */
    public void getTHealthRecord(Integer page, LifecycleTransformer<TechnicianHealthInfoEntity> lifecycle, Callback<TechnicianHealthInfoEntity> callback) {
        Utils.addSubscribe(getTHealthRecord(page).compose(lifecycle), callback);
    }

    private Observable<TechnicianHealthInfoEntity> getTHealthRecord(Integer page) {
        return NetWorkManager.getInstance().getTechnicianService().getTHealthRecord(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and fetches a TCurrentLoginTechnicianEntity.
     */
    public void getCurrentTechnician(LifecycleTransformer<TCurrentLoginTechnicianEntity> lifecycle, Callback<TCurrentLoginTechnicianEntity> callback) {
        Utils.addSubscribe(getCurrentTechnician().compose(lifecycle), callback);
    }

    private Observable<TCurrentLoginTechnicianEntity> getCurrentTechnician() {
        return NetWorkManager.getInstance().getTechnicianService().getCurrentTechnician()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Technician-service order detail, typed TOrderDetailQueryEntity.
     */
    public void getTOrderDetail(String orderId, LifecycleTransformer<TOrderDetailQueryEntity> lifecycle, Callback<TOrderDetailQueryEntity> callback) {
        Utils.addSubscribe(getTOrderDetail(orderId).compose(lifecycle), callback);
    }

    private Observable<TOrderDetailQueryEntity> getTOrderDetail(String orderId) {
        return NetWorkManager.getInstance().getTechnicianService().getTOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Technician-service order list. The page size 10 is inserted between page and status, and
     * both boxed values may be null.
     */
    public void getTOrderList(Integer pageNum, Integer orderStatus, LifecycleTransformer<TOrderListQueryEntity> lifecycle, Callback<TOrderListQueryEntity> callback) {
        Utils.addSubscribe(getTOrderList(pageNum, orderStatus).compose(lifecycle), callback);
    }

    private Observable<TOrderListQueryEntity> getTOrderList(Integer pageNum, Integer orderStatus) {
        return NetWorkManager.getInstance().getTechnicianService().getTOrderList(pageNum, 10, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches all of a technician's pictures in one call, with no paging.
     */
    public void getTechnicianAllPics(LifecycleTransformer<TPicturesEntity> lifecycle, Callback<TPicturesEntity> callback) {
        Utils.addSubscribe(getTechnicianAllPics().compose(lifecycle), callback);
    }

    private Observable<TPicturesEntity> getTechnicianAllPics() {
        return NetWorkManager.getInstance().getTechnicianService().getTechnicianAllPics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes one photo by its id.
     */
    public void deleteTechnicianPhoto(String photoId, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(deleteTechnicianPhoto(photoId).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> deleteTechnicianPhoto(String photoId) {
        return NetWorkManager.getInstance().getTechnicianService().deleteTechnicianPhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a photo by URL, not by file. uploadImage is the call here that sends a multipart file
     * part.
     */
    public void addTechnicianPhoto(String photoUrl, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(addTechnicianPhoto(photoUrl).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> addTechnicianPhoto(String photoUrl) {
        return NetWorkManager.getInstance().getTechnicianService().addTechnicianPhoto(photoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments. This is the counterpart of bindShop, which needed the invation string.
     */
    public void unbindShop(LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(unbindShop().compose(lifecycle), callback);
    }

    private Observable<CommonEntity> unbindShop() {
        return NetWorkManager.getInstance().getTechnicianService().unbindShop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a TechnicianInfoRequest body to the technician update endpoint.
     */
    public void updateTInfo(TechnicianInfoRequest requestBody, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateTInfo(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateTInfo(TechnicianInfoRequest requestBody) {
        return NetWorkManager.getInstance().getTechnicianService().updateTInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an UpdateLocationRequest body. Any coordinates travel inside it rather than as
     * separate arguments.
     */
    public void updateTechnicianLocation(UpdateLocationRequest requestBody, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateTechnicianLocation(requestBody).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateTechnicianLocation(UpdateLocationRequest requestBody) {
        return NetWorkManager.getInstance().getTechnicianService().updateTechnicianLocation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a single video string to the update endpoint.
     */
    public void updateTechnicianVideo(String video, LifecycleTransformer<CommonEntity> lifecycle, Callback<CommonEntity> callback) {
        Utils.addSubscribe(updateTechnicianVideo(video).compose(lifecycle), callback);
    }

    private Observable<CommonEntity> updateTechnicianVideo(String video) {
        return NetWorkManager.getInstance().getTechnicianService().updateTechnicianVideo(video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends one multipart part through the general service. The reply wraps an UploadImageEntity
     * inside CommonEntity, which the caller reads from the payload.
     */
    public void uploadImage(MultipartBody.Part file, LifecycleTransformer<CommonEntity<UploadImageEntity>> lifecycle, Callback<CommonEntity<UploadImageEntity>> callback) {
        Utils.addSubscribe(uploadImage(file).compose(lifecycle), callback);
    }

    private Observable<CommonEntity<UploadImageEntity>> uploadImage(MultipartBody.Part file) {
        return NetWorkManager.getInstance().getApiService().uploadImage(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
