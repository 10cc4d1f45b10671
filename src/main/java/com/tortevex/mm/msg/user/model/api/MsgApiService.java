package com.tortevex.mm.msg.user.model.api;

import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.bean.MsgDetailBean;
import com.tortevex.mm.msg.user.model.bean.MsgListBean;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.bean.RegWaterBean;
import com.tortevex.mm.msg.user.model.bean.UserDoctorBean;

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
 * 消息模块网络请求接口
 */
public interface MsgApiService {

    /**
     * @apiNote 查询消息聊天列表
     *
     * @param params 查询参数
     */
    @GET("api/zx/zx-msg/queUserMsgListV1")
    Observable<BaseResponse<List<IMmsgListBean>>> queUserMsgListV1(@QueryMap Map<String, Object> params);

    /**
     * @apiNote 查询用户会話消息列表
     * 
     * @param params 查询参数
     */
    @POST("/api/zx/zx-msg/queUserMsgList")
    @FormUrlEncoded
    Observable<BaseResponse<List<MsgListBean>>> queUserMsgList(@FieldMap Map<String,Object> params);

    /**
     * @apiNote 查询系统消息列表
     *
     * @param params 查询参数
     */
    @POST("/api/notice/sys-notice/querySysNotice")
    @FormUrlEncoded
    Observable<BaseResponse<List<MsgDetailBean>>> querySysNotice(@FieldMap Map<String,Object> params);

    /**
     * @apiNote 查询指定接诊人对应会话用户
     * 
     * @param params 查询参数
     */
    @POST("/api/zx-service-user/queryServiceUserList")
    @FormUrlEncoded
    Observable<BaseResponse<List<IMmsgListBean>>> queryServiceUserList(@FieldMap Map<String,Object> params);
    @GET("/api/zx-service-user/queryServiceUserList/priority")
    Observable<BaseResponse<List<IMmsgListBean>>> queryServiceUserListPriority(@QueryMap  Map<String,Object> params);


    /**
     * @apiNote 统计用户的未读消息数量
     */
    @POST("/api/zx/zx-msg/countUserNoReadMsg")
    Observable<BaseResponse<Integer>> countUserNoReadMsg();

    /**
     * @apiNote 查询挂号取消记录
     * 
     * @param pageIndex 页号
     * @param pageSize 当页数据
     * @param doctorName 医生姓名
     */
    @GET("/api/regWater/queryRegwaterShows")
    Observable<BaseResponse<List<RegWaterBean>>> queryRegwaterShows(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize,@Query("doctorName") String doctorName);

    /**
     * @apiNote 查询已挂号医生列表
     * 
     */
    @GET("/api/regWater/queryRegwaterShowsDoctor")
    Observable<BaseResponse<List<String>>> queryRegwaterShowsDoctor();


    /**
     * @apiNote 查询随访列表
     * 
     * @param pageIndex 页号
     * @param pageSize 当页数据
     */
    @GET("/api/regWater/queryRegwaterEvaluateShows")
    Observable<BaseResponse<List<RegWaterBean>>> queryRegwaterEvaluateShows(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);

    /**
     * @apiNote 下载视频收藏
     * @param pageIndex 页号
     * @param pageSize 当页数据
     */
    @GET("/api/video/queryPluginCollectionVideo")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginCollectionVideo(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * @param pageIndex 页号
     * @param pageSize 当页数据
     * @apiNote 查询视频收藏
     * 
     */
    @GET("/api/video/queryPluginCollectionVideoV1")
    Observable<BaseResponse<List<PluginVideoBean>>> queryPluginCollectionVideoV1(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * @apiNote 删除挂号取消/随访记录
     * 
     * @param regOrderId 记录主键id
     */
    @DELETE("/api/regWater/del")
    Observable<BaseResponse> delRegwater(@Query("regOrderId") String regOrderId);


    /**
     * @apiNote 随访医生邀请
     * 
     * @param regOrderId 随访id
     */
    @PUT("/api/regWater/invite")
    Observable<BaseResponse> invite(@Query("regOrderId") String regOrderId);



    /**
     * @apiNote 随访业主提醒
     * 
     * @param regOrderId 挂号取消/随访的主键id
     */
    @PUT("/api/regWater/remind")
    Observable<BaseResponse> remind(@Query("regOrderId") String regOrderId);



    /**
     * @apiNote 随访医生回访
     * 
     * @param orderId 定时挂号预约的订单编号
     * @param visitTime 回访的时间【格式：yyyy-MM-dd】
     */
    @PUT("/api/regWater/visit")
    Observable<BaseResponse> visit(@Query("regOrderId") String orderId, @Query("visitTime") String visitTime);


    /**
     * @apiNote 删除随访评价记录
     * 
     * @param id 记录主键id
     */
    @DELETE("/api/regWater/delEvaluate")
    Observable<BaseResponse> delEvaluate(@Query("regOrderId") String id);


    /**
     * @apiNote 标记优先接诊
     * 
     * @param serviceUserId 客服id
     */
    @PUT("/api/zx-service-user/priority/mark")
    Observable<BaseResponse> priorityMark(@Query("userId") String serviceUserId);
    /**
     * @apiNote 取消优先接诊
     * 
     * @param serviceUserId 客服id
     */
    @DELETE("/api/zx-service-user/priority")
    Observable<BaseResponse> priorityDelete(@Query("userId") String serviceUserId);



    /**
     * @apiNote 指定业主医生被关注关系列表
     * @param userId 业主id
     */
    @POST("api/userFollow/queryUserFollow")
    Observable<BaseResponse<List<DoctorListBean>>> queryUserFollow( @Query("userId") String userId);

    @GET("/api/doctor-user/queryDoctorPage")
    Observable<BaseResponse<List<UserDoctorBean>>> queryDoctorPage(@QueryMap Map<String, Object> params);

    /**
     * @apiNote 指定业主的q渠道所属会话对象信息
     * @param params 查询参数
     */
    @POST("api/zx-service-user/queryZxServiceUser")
    Observable<BaseResponse<QueryZxMsgUserByUserBean>> queryZxMsgByUser(@QueryMap Map<String,Object> params);

    
}
