/*
 * Declares the home module's HTTP endpoints for Retrofit, each returning an RxJava Observable of
 * BaseResponse around the typed result. Form POST methods take a @FieldMap whose entries become
 * form fields. GET methods take @Query arguments that are appended to the URL. Because every path
 * starts with "/", Retrofit resolves it against the host root of the base URL rather than the base
 * URL's own path. The province, city and district lookups chain together: each takes the parent
 * level's gbcode as its query value.
 */
package com.tortevex.mm.home.model.api;

import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.AreaGbBean;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.CityBean;
import com.tortevex.mm.home.model.bean.CityListBean;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.ImGroupDoctorPopupRespBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupMemberBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupQrcodeBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.bean.ProvinceBean;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.model.bean.SpecRegwaterCountBean;
import com.tortevex.mm.home.model.bean.UserMemberBean;
import com.tortevex.mm.home.model.bean.VipInfoBean;
import com.tortevex.mm.home.model.bean.VisitPrescriptBean;
import com.tortevex.mm.home.model.bean.WaterListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页等Api请求
 */
public interface HomeApiService {

    @FormUrlEncoded
    @POST("/user/regwater/b-regwater/bookService")
    Observable<BaseResponse<BookServiceBean>> bookService(@FieldMap Map<String, Object> maps);

    // createThirdPay
    @FormUrlEncoded
    @POST("/user/regwater/b-regwater/createThirdPay")
    Observable<BaseResponse<BookServiceBean>> createThirdPay(@FieldMap Map<String, Object> maps);

    // 队列的取消
    @FormUrlEncoded
    @POST("/regwater/b-regwater/editRemarkRegwater")
    Observable<BaseResponse> editRemarkRegwater(@FieldMap Map<String, Object> maps);

    /**
     * Takes its filter fields from the map and returns a single SpecRegwaterCountBean, not a list.
     */
    @FormUrlEncoded
    @POST("/api/regWater/getSpecRegwaterCount")
    Observable<BaseResponse<SpecRegwaterCountBean>> getSpecRegwaterCount(@FieldMap Map<String, Object> maps);

    /**
     * Returns the same DoctorListBean list type as queryDoctorList and
     * queryHasArrangeWaterDoctors, so all three can share item handling.
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-doctor/appointDoctorList")
    Observable<BaseResponse<List<DoctorListBean>>> appointDoctorList(@FieldMap Map<String, Object> maps);

    // 获取插播视频URL
    @FormUrlEncoded
    @POST("/api/video/queryPluginVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginVideo(@FieldMap Map<String, Object> maps);

    // 查询子医生的插播视频列表
    @FormUrlEncoded
    @POST("/api/video/queryPluginDoctorVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginDoctorVideo(@FieldMap Map<String, Object> maps);

    // 查询医生的视频列表
    @FormUrlEncoded
    @POST("/api/video/queryDoctorVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryDoctorVideo(@FieldMap Map<String, Object> maps);


    // 获取插播视频URL,排除已关注的列表
    @FormUrlEncoded
    @POST("/api/video/queryPluginFollowVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginFollowVideo(@FieldMap Map<String, Object> maps);

    /**
     * A V2 path next to queryIndexRecommendExtendVideo; both return lists of PluginVideoBean.
     */
    @FormUrlEncoded
    @POST("/api/video/queryIndexRecommendExtendVideoV2")
    Observable<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendExtendVideoV2(@FieldMap Map<String, Object> maps);

    // 获取插播视频URL,排除已推荐的列表
    @FormUrlEncoded
    @POST("/api/video/queryIndexRecommendVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendVideo(@FieldMap Map<String, Object> maps);

    // 获取插播视频URL,不排除已推荐的列表
    @FormUrlEncoded
    @POST("/api/video/queryIndexRecommendExtendVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendExtendVideo(@FieldMap Map<String, Object> maps);

    /**
     * The result is a plain String inside BaseResponse rather than a bean.
     */
    @FormUrlEncoded
    @POST("/api/visit/saveVisit")
    Observable<BaseResponse<String>> saveVisit(@FieldMap Map<String, Object> maps);

    // 关注用户的
    @FormUrlEncoded
    @POST("/api/userFollow/setUserFollow")
    Observable<BaseResponse> setUserFollow(@FieldMap Map<String, Object> maps);

    // 取消关注用户
    @FormUrlEncoded
    @POST("/api/userFollow/setUserUnFollow")
    Observable<BaseResponse> setUserUnFollow(@FieldMap Map<String, Object> maps);

    // 查询全部排班
    @FormUrlEncoded
    @POST("/api/arrangeWater/queryAllArrangeWaters")
    Observable<BaseResponse<List<WaterListBean>>> queryAllArrangeWaters(@FieldMap Map<String, Object> maps);

    //查询患者档案
    @FormUrlEncoded
    @POST("/api/zx-service-user/queryUserCaseList")
    Observable<BaseResponse<List<SaveUserCaseParamBean>>> queryUserCaseList(@FieldMap Map<String, Object> maps);

    /**
     * Unlike most paths here, this one has no "/api" prefix; since the path starts with "/", it
     * goes straight under the host root.
     */
    @FormUrlEncoded
    @POST("/baseinfo/b-city/queryCityList")
    Observable<BaseResponse<List<CityListBean>>> queryCityList(@FieldMap Map<String, Object> maps);

    // 服务取消接口
    @FormUrlEncoded
    @POST("/user/regwater/b-regwater/cancelService")
    Observable<BaseResponse> cancelService(@FieldMap Map<String, Object> maps);

    /**
     * The uid argument is sent as the visitOrderId query parameter; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("/api/visit/queVisitPrescriptById")
    Observable<BaseResponse<VisitPrescriptBean>> queVisitPrescriptById(@Query("visitOrderId") String uid);

    /**
     * Form fields come from the map; the response carries a list of DoctorListBean.
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-doctor/queryDoctorList")
    Observable<BaseResponse<List<DoctorListBean>>> queryDoctorList(@FieldMap Map<String, Object> maps);

    /**
     * Form fields come from the map; the response carries a list of DeptListBean.
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-hosdept/queryDeptList")
    Observable<BaseResponse<List<DeptListBean>>> queryDeptList(@FieldMap Map<String, Object> maps);

    /**
     * Declared with the raw BaseResponse type, so callers get only the wrapper and no typed
     * result.
     */
    @FormUrlEncoded
    @POST("/api/regWater/editRegwater")
    Observable<BaseResponse> editRegwater(@FieldMap Map<String, Object> maps);

    /**
     * Returns doctors as DoctorListBean, matching the other doctor-list methods in this interface.
     */
    @FormUrlEncoded
    @POST("/api/arrangeWater/queryHasArrangeWaterDoctors")
    Observable<BaseResponse<List<DoctorListBean>>> queryHasArrangeWaterDoctors(@FieldMap Map<String, Object> maps);

    // 订单的取消
    @FormUrlEncoded
    @POST("/user/regwater/b-regwater/appleCancleOrder")
    Observable<BaseResponse> appleCancleOrder(@FieldMap Map<String, Object> maps);

    //保存患者档案
    @FormUrlEncoded
    @POST("/api/zx-service-user/saveUserCase")
    Observable<BaseResponse<Integer>> saveUserCase(@FieldMap Map<String, Object> params);

    /**
     * The path has no "/api" prefix; the response is a list of PayMethodBean.
     */
    @FormUrlEncoded
    @POST("/pay/queryPayMethods")
    Observable<BaseResponse<List<PayMethodBean>>> queryPayMethods(@FieldMap Map<String, Object> params);

    /**
     * The uid argument is sent as the memberSn query parameter and returns a single
     * UserMemberBean.
     */
    @GET("/api/baseinfo/b-user-member/findByMembersn")
    Observable<BaseResponse<UserMemberBean>> queryUserMemberBySn(@Query("memberSn") String uid);

    @POST("/api/baseinfo/b-user-member/queryUserMemberList")
    Observable<BaseResponse<List<UserMemberBean>>> queryUserMemberList();

    // 会员的查询
    @GET("/api/baseinfo/b-user-vip/info")
    Observable<BaseResponse<VipInfoBean>> vipInfo();


    // 查询省信息
    @GET("/area/sys-area/getProvinceList")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinceList();

    // 查询市信息
    @GET("/area/sys-area/getCityListByProvince")
    Observable<BaseResponse<List<CityBean>>> getCityListByProvince(@Query("provinceGbcode") String provinceGbcode);

    // 查询区信息
    @GET("/area/sys-area/getAreaListByCity")
    Observable<BaseResponse<List<AreaGbBean>>> getAreaListByCity(@Query("cityGbcode") String cityGbcode);


    // 腾讯IM的群
    @GET("/api/doctor-group/queryTencentImGroup")
    Observable<BaseResponse<List<ImTencentGroupBean>>> queryTencentImGroup(@Query("doctorUid") int doctorUid,
                                                                           @Query("memberAccount") String memberAccount,
                                                                           @Query("joinFlag") int joinFlag,
                                                                           @Query("homeShow") int homeShow,
                                                                           @Query("status") int status,
                                                                           @Query("limit") int limit,
                                                                           @Query("offset") int offset);


    /**
     * doctorUid is a primitive int, so it is always sent; the two String parameters are left out
     * when null.
     */
    @GET("/api/doctor-group/tencentImGroupDoctorPopup")
    Observable<BaseResponse<ImGroupDoctorPopupRespBean>> tencentImGroupDoctorPopup(@Query("groupId") String groupId,
                                                                                   @Query("doctorUid") int doctorUid,
                                                                                   @Query("userId") String userId);

    // 创建腾讯IM用户的
    @GET("/api/doctor-group/generateUserSig")
    Observable<BaseResponse<String>> generateUserSig(@Query("userId") String userId);

    // 添加腾讯IM群成员
    @FormUrlEncoded
    @POST("/api/doctor-group/insertTencentImGroupMember")
    Observable<BaseResponse<ImTencentGroupMemberBean>> insertTencentImGroupMember(@FieldMap Map<String, Object> params);


    // 查询腾讯IM群的二维码的
    @GET("/api/doctor-group/queryTencentImGroupQrcodeDetail")
    Observable<BaseResponse<ImTencentGroupQrcodeBean>> queryTencentImGroupQrcodeDetail(@Query("groupId") String groupId,
                                                                                       @Query("memberAccount") String memberAccount,
                                                                                       @Query("sceneId") int sceneId);

    // 查询腾讯IM群的详情
    @GET("/api/doctor-group/queryTencentImGroupDetail")
    Observable<BaseResponse<ImTencentGroupBean>> queryTencentImGroupDetail(@Query("groupId") String groupId,
                                                                           @Query("infoType") int infoType);

    // 查询腾讯IM群的列表
    @GET("/api/doctor-group/queryTencentImGroupList")
    Observable<BaseResponse<List<ImTencentGroupBean>>> queryTencentImGroupList(@Query("groupName") String groupName,
                                                                               @Query("doctorName") String doctorName,
                                                                               @Query("userId") String userId,
                                                                               @Query("limit") int limit,
                                                                               @Query("offset") int offset
    );

    /**
     * Fields come from the map; the raw BaseResponse means no typed result is parsed.
     */
    @FormUrlEncoded
    @POST("/api/doctor-group/updateTencentImGroupMember")
    Observable<BaseResponse> updateTencentImGroupMember(@FieldMap Map<String, Object> params);


    /**
     * Fields come from the map; like updateTencentImGroupMember, it returns the raw BaseResponse
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/api/doctor-group/updateTencentImGroupInfo")
    Observable<BaseResponse> updateTencentImGroupInfo(@FieldMap Map<String, Object> params);
}
