/*
 * Declares, for Retrofit, the HTTP endpoints used by the user area: SMS-code login, token refresh,
 * profile lookup and update, visit and registration records, income and coupon operations, ranking
 * lists, visitor members, VIP services and evaluations. Retrofit generates the implementation, and
 * each method returns an RxJava Observable, so no request is sent until something subscribes. Most
 * responses are wrapped in BaseResponse, typed by payload where one is expected and raw for plain
 * commands. loginAppToken instead decodes straight into LoginUserInfoBean. Paths with a leading
 * slash resolve against the host root, ignoring any path in the base URL. refreshToken's path has
 * no slash and so resolves relative to that base path.
 */
package com.tortevex.mm.me.model.api;

import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.bean.ActionScoreDTO;
import com.tortevex.mm.me.model.bean.ActiveUserDTO;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import com.tortevex.mm.me.model.bean.DoctorDeptDTO;
import com.tortevex.mm.me.model.bean.DoctorInviteUserDTO;
import com.tortevex.mm.me.model.bean.DoctorRegwaterDTO;
import com.tortevex.mm.me.model.bean.DoctorScoreDTO;
import com.tortevex.mm.me.model.bean.DoctorStatistics;
import com.tortevex.mm.me.model.bean.EvaluateDTO;
import com.tortevex.mm.me.model.bean.IncomeInfoDTO;
import com.tortevex.mm.me.model.bean.IncomeLogDTO;
import com.tortevex.mm.me.model.bean.LoginUserInfoBean;
import com.tortevex.mm.me.model.bean.PhoneBean;
import com.tortevex.mm.me.model.bean.ShareLogDTO;
import com.tortevex.mm.me.model.bean.VideoScoreDTO;
import com.tortevex.mm.me.model.bean.VisitPrescriptDTO;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.bean.ZxInviteUserDTO;
import com.tortevex.mm.msg.clue.bean.VipListBean;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MeApiService {
    //获取验证码
    @GET("/sms/sys-sms/sendVerCode")
    Observable<BaseResponse> getCode(@Query("phone") String phone);

    //登录
    @FormUrlEncoded
    @POST("/loginSms")
    Observable<BaseResponse> loginByCode(@FieldMap Map<String, Object> paramMap);

    //文件上传
    @Multipart
    @POST("/sms/sys-upload/app/uploadFile")
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part file);

    /**
     * Like the other command-style calls, this returns an untyped BaseResponse. Callers can read
     * only its status fields, not a typed payload.
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-suggess/addSuggess")
    Observable<BaseResponse> addSuggess(@FieldMap Map<String, Object> paramMap);

    // 个人登记记录查询
    @FormUrlEncoded
    @POST("/user/regwater/b-regwater/queryRegWaterList")
    Observable<BaseResponse<List<AppointListDTO>>> queryRegWaterList(@FieldMap Map<String, Object> paramMap);

    // 刷新 token
    @FormUrlEncoded
    @POST("api/security/refreshToken")
    Observable<BaseResponse> refreshToken(@FieldMap Map<String, Object> paramMap);

    /**
    * 退出登录
    * */
    @GET("/api/baseinfo/b-user-info/logoff")
    Observable<BaseResponse<LoginUserInfoBean>> logoff();
    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/loginAppToken")
    Observable<LoginUserInfoBean> loginAppToken(@FieldMap Map<String, Object> paramMap);

    /**
     * 根据用户token获取用户基本信息
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-info/queryUserInfo")
    Observable<BaseResponse<UserInfoBean>> queryUserInfo(@Header("Authorization") String token, @FieldMap Map<String, Object> params);
    /**
     * Hits the same endpoint as the overload above but without the explicit Authorization header.
     * That request carries only the headers the Retrofit client adds on its own, while the other
     * overload lets a caller supply a specific token. A null token passed to that overload simply
     * omits the header.
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-info/queryUserInfo")
    Observable<BaseResponse<UserInfoBean>> queryUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 更新用户头像&名称
     */
    @GET("/api/baseinfo/b-user-info/update")
    Observable<BaseResponse<UserInfoBean>> updateUserinfo(@Query("userName") String params, @Query("photoUrl") String photoUrl);


    /**
     * 到院访问	获取到院访问数据
     */
    @FormUrlEncoded
    @POST("/api/prescript/queryVisitPrescriptList")
    Observable<BaseResponse<List<VisitPrescriptDTO>>> queryVisitPrescriptList(@FieldMap Map<String, Object> params);
    // 登记记录	查询登记记录
    @FormUrlEncoded
    @POST("/api/regWater/queryRegwaterByDoctor")
    Observable<BaseResponse<List<DoctorRegwaterDTO>>> queryRegwaterByDoctor(@FieldMap Map<String, Object> params);


    // 分享取消
    @DELETE("/api/videoCollection")
    Observable<BaseResponse> deleteVideoCollection(@Query("videoId") String videoId);

    // 分享
    @POST("/api/videoCollection")
    Observable<BaseResponse> postVideoCollection(@Query("videoId") String videoId);

    // 分享
    @GET("/api/videoCollection/sharev2")
    Observable<BaseResponse> putVideoCollection(@Query("videoId") String videoId, @Query("shareFrom") int shareFrom);

    // 是/否想购买会员
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-intention/saveUserIntention")
    Observable<BaseResponse> saveUserIntention(@FieldMap Map<String, Object> params);

    // 完善信息
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-member/untiteMemberInfo")
    Observable<BaseResponse> untiteMemberInfo(@FieldMap Map<String, Object> params);

    // 到院确认	确定当前到院用户
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-member/operUserMember")
    Observable<BaseResponse> operUserMember(@FieldMap Map<String, Object> params);

    //     福报记录  查询福报记录
    @FormUrlEncoded
    @POST("/api/zx-user-income/queryZxUserIncomeLog")
    Observable<BaseResponse<List<IncomeLogDTO>>> queryZxUserIncomeLog(@FieldMap Map<String, Object> params);

    // 福报信息  查询福报信息
    @GET("/api/zx-user-income/queryZxUserIncomeInfo")
    Observable<BaseResponse<IncomeInfoDTO>> queryZxUserIncomeInfo();

    //      待关注列表
    @GET("/api/zx-invite-user/findByUser")
    Observable<BaseResponse<List<ZxInviteUserDTO>>> findInviteListByUser(@Query("page") int page, @Query("size") int size);

    //      已关注列表
    @GET("/api/zx-invite-user")
    Observable<BaseResponse<List<ZxInviteUserDTO>>> zxInviteUser(@Query("page") int page, @Query("size") int size);

    //     修改福报账号  编辑用户真实姓名、银行账号和银行名称
    @FormUrlEncoded
    @POST("/api/zx-invite-user")
    Observable<BaseResponse> exInviteUser(@FieldMap Map<String, Object> params);

    //   福报提现  对福报进行提现操作
    @GET("/api/zx-user-income/withdrawal")
    Observable<BaseResponse> withdrawal(@Query("code") String code);

    //    分享日志 分享日志查询
    @FormUrlEncoded
    @POST("/api/zx-user-share-log/queryZxUserShareLog")
    Observable<BaseResponse<List<ShareLogDTO>>> queryZxUserShareLog(@FieldMap Map<String, Object> params);

    //    福报券   查询是否绑定福报券
    @FormUrlEncoded
    @POST("/api/zx-service-user/bind")
    Observable<BaseResponse<UserInfoBean>> bind(@FieldMap Map<String, Object> params);

    //    福报券   查询福报券信息
    @GET("/api/zx-coupon/queryUserCouponNew")
    Observable<BaseResponse<CouponListDTO>> queryUserCouponNew();

    //    福报券   查询福报券列表
    @FormUrlEncoded
    @POST("/api/zx-coupon/queryUserCouponList")
    Observable<BaseResponse<List<CouponListDTO>>> queryUserCouponList(@FieldMap Map<String, Object> params);

    /**
     * 获取服务热线
     */
    @POST("/api/zx-service-user/getServicePhone")
    Observable<BaseResponse<PhoneBean>> getServicePhone();

    /**
     * 获取医生助手
     */
    @GET("/api/zx-service-user/getDoctorAssisPhone")
    Observable<BaseResponse<PhoneBean>> getDoctorAssisPhone(@Query("assisUserId") String assisUserId);

    /**
     * 视频排序数据列表
     */
    @FormUrlEncoded
    @POST("/arrangeinfo/b-arrange-water/queryVideoListWeb")
    Observable<BaseResponse<List<VideoScoreDTO>>> queryVideoListWeb(@FieldMap Map<String, Object> params);

    /**
     * 行动排序数据列表
     */
    @FormUrlEncoded
    @POST("/arrangeinfo/b-arrange-water/queryActionListWeb")
    Observable<BaseResponse<List<ActionScoreDTO>>> queryActionListWeb(@FieldMap Map<String, Object> params);

    /**
     * 医生服务数据列表
     */
    @FormUrlEncoded
    @POST("/arrangeinfo/b-arrange-water/queryDoctorListWeb")
    Observable<BaseResponse<List<DoctorScoreDTO>>> queryDoctorListWeb(@FieldMap Map<String, Object> params);

    /**
     * 科室热度列表
     */
    @FormUrlEncoded
    @POST("/arrangeinfo/b-arrange-water/queryDoctorDeptListWeb")
    Observable<BaseResponse<List<DoctorDeptDTO>>> queryDoctorDeptListWeb(@FieldMap Map<String, Object> params);

    /**
     * 号源列表
     */
    @FormUrlEncoded
    @POST("/arrangeinfo/b-arrange-water/queryRegisterListWeb")
    Observable<BaseResponse<List<AppointListDTO>>> queryRegisterListWeb(@FieldMap Map<String, Object> params);

    /**
     * 就诊人管理列表
     */
    @POST("/api/baseinfo/b-user-member/queryUserMemberList")
    Observable<BaseResponse<List<VisitorDTO>>> queryUserMemberList();

    /**
     * 热度排行榜
     */
    @FormUrlEncoded
    @POST("/arrangeinfo/b-arrange-water/queryRealTimeUserByPage")
    Observable<BaseResponse<List<ActiveUserDTO>>> queryActiveUserListBySearch(@FieldMap Map<String, Object> params);

    /**
     * 就诊人详情
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-member/queryUserMemberListBySearch")
    Observable<BaseResponse<List<VisitorDTO>>> queryUserMemberListBySearch(@FieldMap Map<String, Object> params);

    /**
     * 号源管理
     */
    @FormUrlEncoded
    @POST("/api/regWater/queryServiceRegisterList")
    Observable<BaseResponse<List<AppointListDTO>>> queryServiceRegisterList(@FieldMap Map<String, Object> params);

    /**
     * 供应商医生统计
     */
    @GET("/api/doctor-user/queryDoctorStatistics")
    Observable<BaseResponse<DoctorStatistics>> queryDoctorStatistics(@Query("doctorUid") String doctorUid);

    /**
     * 供应商推广福报列表
     */
    @FormUrlEncoded
    @POST("/api/doctor-user/queryDoctorReportList")
    Observable<BaseResponse<List<DoctorInviteUserDTO>>> queryDoctorReportList(@FieldMap Map<String, Object> params);

    /**
     * 更新用户档案
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-extend/save")
    Observable<BaseResponse> saveUserExtend(@FieldMap Map<String, Object> params);

    /**
     * 查询用户档案
     */
    @FormUrlEncoded
    @POST("/api/zx-service-user/queryUserInfoList")
    Observable<BaseResponse<List<IMmsgListBean>>> queryUserInfoList(@FieldMap Map<String, Object> params);

    /**
     * 查询用户档案
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-info/queryUserInfoExt")
    Observable<BaseResponse<IMextInfo>> queryUserInfoExt(@FieldMap Map<String, Object> params);

    /**
     * 查询会员列表
     */
    @GET("/api/baseinfo/b-user-vip/service/user")
    Observable<BaseResponse<List<VipListBean>>> vipService(@Query("userId") String userId);

    /**
     * 更新会员服务
     */
    @POST("/api/baseinfo/b-user-vip/update")
    Observable<BaseResponse> vipServiceUpdate(
          @Query("accompanyNum") String accompanyNum,
          @Query("agentNum") String agentNum,
          @Query("expertNum") String expertNum,
          @Query("id") Integer id,
          @Query("regwaterNum") String regwaterNum,
          @Query("regwaterType") int regwaterType,
          @Query("remark") String remark
    );

    /**
     * 查询评论列表
     */
    @FormUrlEncoded
    @POST("/api/evaluate/queryEvaluateList")
    Observable<BaseResponse<List<EvaluateDTO>>> queryEvaluateList(@FieldMap Map<String, Object> params);

    /**
     * 保存评论
     */
    @FormUrlEncoded
    @POST("/api/evaluate/saveEvaluate")
    Observable<BaseResponse> saveEvaluate(@FieldMap Map<String, Object> params);

    /**
     * 号源列表
     */
    @FormUrlEncoded
    @POST("/api/regWater/queryRegisterList")
    Observable<BaseResponse<List<AppointListDTO>>> queryRegisterList(@FieldMap Map<String, Object> params);

    /**
     * 号源详情
     */
    @FormUrlEncoded
    @POST("/api/regWater/queryRegisterById")
    Observable<BaseResponse<AppointListDTO>> queryRegisterById(@FieldMap Map<String, Object> params);
}
