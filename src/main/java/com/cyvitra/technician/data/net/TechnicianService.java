/*
 * Declares the technician side of the HTTP API as a Retrofit interface. It covers the technician's
 * own profile and location, photo and video management by URL, health records, binding to and
 * unbinding from a shop by invite code, join status, and the technician's orders. Each method
 * returns an RxJava Observable, so nothing is sent until it is subscribed. Join status is read
 * into MerchantCanJoinEntity, the same type the merchant join check uses.
 */
package com.cyvitra.technician.data.net;

import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.TechnicianHealthInfoEntity;
import com.cyvitra.technician.data.model.merchant.MerchantCanJoinEntity;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.model.technician.TOrderDetailQueryEntity;
import com.cyvitra.technician.data.model.technician.TOrderListQueryEntity;
import com.cyvitra.technician.data.model.technician.TPicturesEntity;
import com.cyvitra.technician.data.model.technician.TechnicianInfoRequest;
import com.cyvitra.technician.data.model.technician.UpdateLocationRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TechnicianService {

    /**
     * 技师获取自己当前信息
     */
    @POST("app/mechanic/info")
    Observable<TCurrentLoginTechnicianEntity> getCurrentTechnician();

    /**
     * 技师更新位置
     */
    @POST("app/mechanic/updateAddress")
    Observable<CommonEntity> updateTechnicianLocation(@Body UpdateLocationRequest request);

    /**
     * 技师添加照片
     */
    @GET("app/mechanic/pictures/save")
    Observable<CommonEntity> addTechnicianPhoto(@Query("url") String url);

    /**
     * 技师删除照片
     */
    @GET("app/mechanic/pictures/remove")
    Observable<CommonEntity> deleteTechnicianPhoto(@Query("id") String id);

    /**
     * 技师获取到自己所有照片
     */
    @POST("app/mechanic/pictures")
    Observable<TPicturesEntity> getTechnicianAllPics();

    /**
     * 技师添加（更新）视频
     */
    @GET("app/mechanic/video/addOrReplace")
    Observable<CommonEntity> updateTechnicianVideo(@Query("url") String url);


    /**
     * 添加技师健康数据
     */
    @GET("app/mechanic/health/record/add")
    Observable<CommonEntity> addHealthInfo(@Query("detectionTime") String detectionTime,@Query("temperature") String temperature);

    /**
     * 获取技师健康检查记录
     */
    @GET("app/mechanic/health/record/page")
    Observable<TechnicianHealthInfoEntity> getTHealthRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * 技师绑定邀请码
     */
    @GET("app/mechanic/bindShop")
    Observable<CommonEntity> bindShop(@Query("inviteCode") String inviteCode);


    /**
     * 技师解绑
     */
    @POST("app/mechanic/unShop")
    Observable<CommonEntity> unbindShop();

    /**
     * 获取技师加盟状态
     */
    @GET("app/mechanic/checkJoin")
    Observable<MerchantCanJoinEntity> getTJoinState();

    /**
     * 技师更新信息
     */
    @POST("app/mechanic/update")
    Observable<CommonEntity> updateTInfo(@Body TechnicianInfoRequest request);

    /**
     * 技师获取订单列表
     */
    @GET("app/mechanic/order/page")
    Observable<TOrderListQueryEntity> getTOrderList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("integrationStatus") Integer integrationStatus);

    /**
     * 技师获取订单详情
     */
    @GET("app/mechanic/order/info")
    Observable<TOrderDetailQueryEntity> getTOrderDetail(@Query("orderId") String orderId);



}
