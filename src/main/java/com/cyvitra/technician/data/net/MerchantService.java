/*
 * Declares the merchant (shop) side of the HTTP API as a Retrofit interface. It covers the shop
 * profile and join status, income and withdrawal records, withdrawal requests, the shop's orders,
 * reviews and technicians, the binding of technicians to service items, and the shop's service
 * items. Each method returns an RxJava Observable, so the request runs only when subscribed and
 * the parsed body arrives as one item. Profile changes go through two endpoints: updateMerchant
 * posts to app/shop/update, while modifyShopImg posts an MModifyShopInfoRequest to
 * app/shop/updateNeedAudit.
 */
package com.cyvitra.technician.data.net;

import com.cyvitra.technician.data.model.AppraiseListEntity;
import com.cyvitra.technician.data.model.CommonEntity;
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
import com.cyvitra.technician.data.net.requests.MAddServiceRequest;
import com.cyvitra.technician.data.net.requests.MModifyTechnicianInfoRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Wrapper-typed parameters may be null, and Retrofit then drops them from the query. In
 * getMTechnicianList, a null pageNum, itemId or nickName is simply not sent, but the primitive
 * pageSize always is. Likewise, recommendService with isRecommend null sends only the id. Bind and
 * unbind calls come in pairs on mirrored paths: bindTechnician and unbindTechnicianWithService
 * both need the technician id and the service item id, and bindHot and unBindHot need only the
 * technician id. deleteService puts the id into the path segment rather than the query.
 * addMService and updateService share the MAddServiceRequest body type.
 */
public interface MerchantService {

    /**
     * 商家中心获取商家基本信息
     */
    @GET("app/shop/info")
    Observable<MCurrentMerchantInfoEntity> getMerchantInfo();


    /**
     * 商家检查是否可以加入（（审核）或在审核完成（显示审核结果）或未开始申请加盟）
     */
    @GET("app/shop/checkJoin")
    Observable<MerchantCanJoinEntity> checkJoin();

    /**
     * 商家收益记录
     */
    @GET("app/shop/income/logs/page")
    Observable<MIncomeRecordListEntity> getIncomeRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 商家的提现记录
     */
    @GET("app/shop/withdraw/page")
    Observable<MWithDrawRecordEntity> withDrawRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 商家提现
     */
    @GET("app/shop/withdraw")
    Observable<CommonEntity> withDraw(@Query("withdrawPrice") Long withdrawPrice);


    /**
     * 商家获取所有的订单
     */
    @GET("app/shop/order/page")
    Observable<MOrderListQueryEntity> getMOrderList(@Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("integrationStatus") Integer integrationStatus);


    /**
     * 商家获取订单详情
     */
    @GET("app/shop/order/info")
    Observable<MOrderDetailQueryEntity> getMOrderDetail(@Query("orderId") String orderId);

    /**
     * 商家获取所有技师
     */
    @GET("app/shop/mechanic/page")
    Observable<MTechnicianListEntity> getMTechnicianList(@Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("itemId") String itemId,
                                                         @Query("nickName") String nickName);

    /**
     * 商家获取所有评论
     */
    @GET("app/shop/evaluation/page")
    Observable<AppraiseListEntity> getMAppraiseList(@Query("pageNum") Integer pageNum,
                                                    @Query("pageSize") Integer pageSize);


    /**
     * 获取技师信息
     */
    @GET("app/shop/mechanic/info")
    Observable<MTechnicianDetailEntity> getMTechnicianDetail(@Query("mechanicId") String mechanicId);


    /**
     * 修改商家资料
     */
    @POST("app/shop/update")
    Observable<CommonEntity> updateMerchant(@Body MUpdateInfoRequest request);

    /**
     * 修改需审核的商家资料
     */
    @POST("app/shop/updateNeedAudit")
    Observable<CommonEntity> modifyShopImg(@Body MModifyShopInfoRequest request);

    /**
     * 更新技师信息
     */
    @POST("app/shop/mechanic/update")
    Observable<CommonEntity> updateTechnician(@Body MModifyTechnicianInfoRequest request);


    /**
     * 与技师解绑
     */
    @GET("app/shop/mechanic/unbind")
    Observable<CommonEntity> unbindTechnician(@Query("mechanicId") String mechanicId);

    /**
     * 商家添加技师与服务项目的绑定
     */
    @GET("app/shop/serviceItem/mechanic/bind")
    Observable<CommonEntity> bindTechnician(@Query("mechanicId") String mechanicId,@Query("serviceItemId") String serviceId);

    /**
     * 商家解除技师与服务项目的绑定
     */
    @GET("app/shop/serviceItem/mechanic/unbind")
    Observable<CommonEntity> unbindTechnicianWithService(@Query("mechanicId") String mechanicId,@Query("serviceItemId") String serviceId);

    /**
     * 获取服务项目
     */
    @GET("app/shop/serviceItem/list")
    Observable<MMerchantAllServiceEntity> getAllServices();

    /**
     * 商家新增服务项目
     */
    @POST("app/shop/serviceItem/add")
    Observable<CommonEntity> addMService(@Body MAddServiceRequest request);

    /**
     * 商家修改服务
     */
    @POST("app/shop/serviceItem/update")
    Observable<CommonEntity> updateService(@Body MAddServiceRequest request);

    /**
     * 绑定热门技师
     */
    @GET("app/shop/mechanic/red/bind")
    Observable<CommonEntity> bindHot(@Query("mechanicId") String mechanicId);

    /**
     * 移除技师热门
     */
    @GET("app/shop/mechanic/red/unbind")
    Observable<CommonEntity> unBindHot(@Query("mechanicId") String mechanicId);

    /**
     * 删除服务项目
     */
    @GET("app/shop/serviceItem/delete/{id}")
    Observable<CommonEntity> deleteService(@Path("id") String id);

    /**
     * 将服务项目推荐
     */
    @GET("app/shop/serviceItem/recommend")
    Observable<CommonEntity> recommendService(@Query("id") String id,@Query("recommend") Boolean isRecommend);



}
