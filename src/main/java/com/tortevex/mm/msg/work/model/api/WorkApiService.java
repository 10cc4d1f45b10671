/*
 * Declares the Retrofit endpoints for patient lists, prescriptions and drugs, third-party payment,
 * feedback records, videos, service-user lists and notices. Each method returns an RxJava
 * Observable of BaseResponse, whose payload is the bean list or value named in its type. A request
 * is built only once a Retrofit instance creates this interface, and it is sent when the
 * Observable is subscribed. Most queries take a caller-built Map, so the parameter names live with
 * the caller, while the feedback and priority calls bind their few parameters with @Query.
 */
package com.tortevex.mm.msg.work.model.api;

import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.bean.VisitPrescriptBean;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.bean.MsgDetailBean;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.bean.RegWaterBean;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 业务请求接口
 */
public interface WorkApiService {
    /**
     * 查询患者关注的患者
     *
     * @return
     */
    @GET("/api/doctor-user/queryDoctorUserAssistantPage")
    Observable<BaseResponse<List<PatientBean>>> queryDoctorUserAssistantPage(@QueryMap Map<String, Object> params);

    /**
     * 查询复诊处方
     *
     * @return
     */
    @GET("/api/prescript/getVisitPrescriptById")
    Observable<BaseResponse<VisitPrescriptBean>> getVisitPrescriptById(@QueryMap Map<String, Object> params);

    /**
     * 删除处方
     *
     * @return
     */
    @GET("/api/prescript/deletePrescript")
    Observable<BaseResponse<Object>> deletePrescript(@QueryMap Map<String, Object> params);

    /**
     * 生成处方
     *
     * @return
     */
    @GET("/api/prescript/savePrescript")
    Observable<BaseResponse<Integer>> savePrescript(@QueryMap Map<String, Object> params);

    /**
     * 生成复诊处方
     *
     * @return
     */
    @GET("/api/prescript/saveVisitPrescript")
    Observable<BaseResponse<Integer>> saveVisitPrescript(@QueryMap Map<String, Object> params);

    /**
     * 查询药品列表
     *
     * @return
     */
    @GET("/api/prescript/queryDrugList")
    Observable<BaseResponse<List<DrugBean>>> queryDrugList(@QueryMap Map<String, Object> params);

    /**
     * 查询处方列表
     *
     * @return
     */
    @GET("/api/prescript/queryPrescriptList")
    Observable<BaseResponse<List<PrescriptionBean>>> queryPrescriptList(@QueryMap Map<String, Object> params);

    /**
     * 创建第三方支付
     *
     * @return
     */
    @GET("/api/prescript/createThirdPay")
    Observable<BaseResponse<BookServiceBean>> createThirdPay(@QueryMap Map<String, Object> params);

    /**
     * 发送自定义药品: the backend sends the prescription's payment card to the patient.
     */
    @GET("/api/prescript/sendCustomMedication")
    Observable<BaseResponse<Object>> sendCustomMedication(@QueryMap Map<String, Object> params);


    /**
     * 查询患者
     *
     * @return
     */
    @GET("/api/doctor-user/queryWaitDoctorUserPage")
    Observable<BaseResponse<List<PatientBean>>> queryWaitDoctorUserPage(@QueryMap Map<String, Object> params);

    /**
     * 查询患者列表
     */
    @GET("/api/doctor-user/queryDoctorUserPage")
    Observable<BaseResponse<List<PatientBean>>> queryDoctorUserPage(@QueryMap Map<String, Object> params);


    /**
     * 查询医生最新排班日期
     *
     * @return
     */
    @GET("/api/doctor-user/queryDoctorLatestWaterArrangeDate")
    Observable<BaseResponse<String>> queryDoctorLatestWaterArrangeDate();


    /**
     * 查询反馈列表
     *
     * @return
     */

    @GET("/api/regWater/queryRegwaterShows")
    Observable<BaseResponse<List<RegWaterBean>>> queryRegwaterShows(@Query("pageIndex") int page,@Query("pageSize") int size,@Query("doctorName") String doctor);

    /**
     * 查服务列表
     */
    @FormUrlEncoded
    @POST("/api/zx-service-user/queryServiceUserList")
    Observable<BaseResponse<List<IMmsgListBean>>> queryServiceUserList(@FieldMap Map<String, Object> map);

    /**
     * 查询反馈列表推荐医生
     */
    @GET("/api/regWater/queryRegwaterShowsDoctor")
    Observable<BaseResponse<List<String>>> queryRegwaterShowsDoctor();

    /**
     * 查询反馈详情
     *
     * @return
     */

    @GET("/api/regWater/queryRegwaterEvaluateShows")
    Observable<BaseResponse<List<RegWaterBean>>> queryRegwaterEvaluateShows(@Query("pageIndex") int page, @Query("pageSize") int size);

    /**
     * 查询网红课程
     */
    @GET("/api/video/queryPluginCollectionVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginCollectionVideo(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 查询网红课程（最新）
     */
    @GET("/api/video/queryPluginCollectionVideoV1")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginCollectionVideoV1(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 取消优先显示
     */

    @DELETE("/api/zx-service-user/priority")
    Observable<BaseResponse> priorityDelete(@Query("userId") String userId);

    /**
     * 标记优先显示
     */

    @PUT("/api/zx-service-user/priority/mark")
    Observable<BaseResponse> priorityMark(@Query("userId") String userId);


    /**
     * 删除反馈
     */

    @DELETE("/api/regWater/del")
    Observable<BaseResponse> delRegwater(@Query("regOrderId") String regOrderId);

    /**
     * 提醒
     */

    @PUT("/api/regWater/remind")
    Observable<BaseResponse> remind(@Query("regOrderId") String regOrderId);

    /**
     * Like remind, this PUT carries only regOrderId as a URL query parameter and returns a raw
     * BaseResponse, so callers get no typed payload back.
     */
    @PUT("/api/regWater/invite")
    Observable<BaseResponse> invite(@Query("regOrderId") String regOrderId);

    /**
     * Both regOrderId and visitTime go in the query string; visitTime is sent exactly as the
     * caller formats it, with no conversion here.
     */
    @PUT("/api/regWater/visit")
    Observable<BaseResponse> visit(@Query("regOrderId") String regOrderId, @Query("visitTime") String time);

    /**
     * Works on the same regOrderId key as delRegwater but targets the delEvaluate path instead of
     * /api/regWater/del.
     */
    @DELETE("/api/regWater/delEvaluate")
    Observable<BaseResponse> delEvaluate(@Query("regOrderId") String regOrderId);


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * whereas the slash-prefixed paths resolve from the host root; the two only match when the
     * base URL has no path.
     */
    @GET("api/zx/zx-msg/queUserMsgListV1")
    Observable<BaseResponse<List<IMmsgListBean>>> queUserMsgListV1(@QueryMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/notice/sys-notice/querySysNotice")
    Observable<BaseResponse<List<MsgDetailBean>>> querySysNotice(@FieldMap Map<String, Object> queryMap);

    /**
     * A POST with no parameters or body, so Retrofit sends an empty request body; like
     * queUserMsgListV1, the path is relative to the base URL.
     */
    @POST("api/zx-service-user/queryZxServiceUser")
    Observable<BaseResponse<QueryZxMsgUserByUserBean>> queryZxMsgByUser();

    /**
     * Uses the queryServiceUserList path plus /priority, but as a GET, so its map goes into the
     * query string instead of a form body.
     */
    @GET("/api/zx-service-user/queryServiceUserList/priority")
    Observable<BaseResponse<List<IMmsgListBean>>> queryServiceUserListPriority(@QueryMap Map<String, Object> queryMap);

    @POST("api/userFollow/queryUserFollow")
    Observable<BaseResponse<List<DoctorListBean>>> queryUserFollow(@Query("userId")String userId);
}
