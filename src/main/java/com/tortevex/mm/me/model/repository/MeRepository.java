/*
 * Builds the network requests for the user-facing "me" area: login and token refresh, profile and
 * user lookup, file upload, visit and registration lists, web score lists, per-user extension
 * settings, coupons, invitations, video collection, VIP service, income and doctor statistics.
 * Each public method either passes its arguments straight to one MeApiService call or first
 * assembles a parameter map of fixed keys, optional keys and defaults. Every call is then handed
 * to the inherited baseSubscribe together with the stored activity, and the AutoDispose proxy it
 * returns goes back to the caller, who must subscribe to start the request. The two login methods
 * also read stored link data from PreferenceManager and clear it, and the contact-state saver
 * broadcasts its map on LiveDataBus as well.
 */
package com.tortevex.mm.me.model.repository;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.request.retrofit.http.HttpManager;
import com.quanevio.baseproject.request.retrofit.http.ObjectLoader;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.api.MeApiService;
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
import com.tortevex.mm.utils.KKMLogUtils;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no request state between calls beyond the two fields set in the constructor, so one
 * instance can issue any number of requests; baseSubscribe comes from ObjectLoader.
 */
public class MeRepository extends ObjectLoader {
    /**
     * Retrofit-style service created once per repository in the constructor; every request method
     * goes through it.
     */
    MeApiService service;
    /**
     * Passed as the second argument of every baseSubscribe call, so all requests from one
     * repository share this activity.
     */
    FragmentActivity activity;

    /**
     * Service creation happens here, so the two false flags given to createService apply to every
     * request this instance makes.
     */
    public MeRepository (FragmentActivity activity) {
        this.activity = activity;
        service = HttpManager.getInstance().createService(MeApiService.class,false,false);
    }

    /**
     * 获取验证码
     */
    public ObservableSubscribeProxy<BaseResponse> getCode(String phone) {
        // The phone string is passed unchanged; any format check is left to the caller or the
        // server.
        return baseSubscribe(service.getCode(phone),activity);
    }

    /**
     * 验证码登录
     */
    public ObservableSubscribeProxy<BaseResponse> loginByCode(String phone,String vercode,int doctorUid) {
        // The map mixes values from the caller with fixed values: user type 1, scope "app", client
        // id 0 and a hard-coded app version string.
        Map<String, Object> map = new HashMap<>();
        map.put("vercode", vercode);
        map.put("phone", phone);
        map.put("userType", 1);
        map.put("scope", "app");
        map.put("clientCid", 0);
        map.put("appVersion", "Android v3.2.5");
        // Joins the scanned doctor id and the stored doctor id into one comma-separated string;
        // for example doctorUid 12 with stored id 34 gives "12,34", doctorUid 0 with stored id 34
        // gives "34", and both 0 give the empty string, which is still sent.
        String doctorUids = doctorUid!=0 ? doctorUid+"" : "";
        int did = PreferenceManager.getInstance().getDoctorId();
        if (did!=0){
            doctorUids = StringUtils.isEmpty(doctorUids)?did+"":doctorUids+","+did;
        }
        map.put("doctorUid", doctorUids);
        // The inviter, video and QR-code values are read from preferences before the clear below,
        // so this request carries them.
        map.put("inviterUserId", PreferenceManager.getInstance().getInviterUserId());
        map.put("videoId", PreferenceManager.getInstance().getVideoId());
        map.put("doctorQrcode", PreferenceManager.getInstance().getDoctorQrcode());
        // The clear runs as soon as the method is called, before the returned proxy is subscribed,
        // so the stored link data is gone whatever the login request later returns.
        PreferenceManager.getInstance().clearUlinkData();
        return baseSubscribe(service.loginByCode(map),activity);
    }

    /**
     * 自动登录
     * @param token：登录凭证
     * @param doctorUid：扫码进入的医生ID
     */
    public ObservableSubscribeProxy<LoginUserInfoBean> loginAppToken(String token,int doctorUid) {
        // Same parameter building as loginByCode, with the saved token in place of phone and code;
        // its proxy emits LoginUserInfoBean directly rather than a BaseResponse wrapper.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("userType", 1);
        map.put("scope", "app");
        map.put("clientCid", 0);
        map.put("appVersion", "Android v3.2.5");
        // Same joining rule as in loginByCode: doctorUid 0 and stored id 7 give "7", doctorUid 5
        // and stored id 7 give "5,7".
        String doctorUids = doctorUid!=0 ? doctorUid+"" : "";
        int did = PreferenceManager.getInstance().getDoctorId();
        if (did!=0){
            doctorUids = StringUtils.isEmpty(doctorUids)?did+"":doctorUids+","+did;
        }
        map.put("doctorUid", doctorUids);
        map.put("inviterUserId", PreferenceManager.getInstance().getInviterUserId());
        map.put("videoId", PreferenceManager.getInstance().getVideoId());
        map.put("doctorQrcode", PreferenceManager.getInstance().getDoctorQrcode());
        // As in loginByCode, the link data is cleared at call time after being copied into the
        // map.
        PreferenceManager.getInstance().clearUlinkData();
        return baseSubscribe(service.loginAppToken(map),activity);
    }

    /**
     * 刷新token
     */
    public ObservableSubscribeProxy<BaseResponse> refreshToken() {
        Map<String, Object> map = new HashMap<>();
        // Dereferences AppConfig's userInfo directly, so userInfo must already be set (after a
        // login) before this is called.
        map.put("refreshToken",AppConfig.getInstance().userInfo.refreshToken);
        map.put("userType", 1);
        return baseSubscribe(service.refreshToken(map),activity);
    }

    /**
     * "我"界面客服
     */
    public ObservableSubscribeProxy<BaseResponse<PhoneBean>> getServicePhone() {
        return baseSubscribe(service.getServicePhone(),activity);
    }

    /**
     * 底部弹窗在线客服获取医生电话号码
     * @param userId：用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<PhoneBean>> getDoctorAssisPhone(String userId) {
        return baseSubscribe(service.getDoctorAssisPhone(userId),activity);
    }


    /**
     * 更新个人信息
     * @param attrKey：属性key
     * @param attrVal：属性值
     */
    public ObservableSubscribeProxy<BaseResponse<UserInfoBean>> updateUserinfo(String attrKey,String attrVal) {
        // Key and value go as separate arguments, so one call updates one profile attribute.
        return baseSubscribe(service.updateUserinfo(attrKey, attrVal),activity);
    }
    //注销账号
    public ObservableSubscribeProxy<BaseResponse<LoginUserInfoBean>> logoff() {
        // Takes no arguments; whose account is closed is left to the service.
        return baseSubscribe(service.logoff(),activity);
    }

    //根据用户类型查询用户信息
    public ObservableSubscribeProxy<BaseResponse<UserInfoBean>> queryUserInfo(String userType,String userId) {
        // Only a null userId leaves the key out; an empty string is still sent, unlike bind, which
        // also drops empty values.
        Map<String, Object> map = new HashMap<>();
        if (userId!=null){
            map.put("userId", userId);//用户userId
        }
        return baseSubscribe(service.queryUserInfo(userType,map),activity);
    }
    //查询用户信息
    public ObservableSubscribeProxy<BaseResponse<UserInfoBean>> queryUserInfo(String userId) {
        // Unlike the overload above, userId is put even when null.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        return baseSubscribe(service.queryUserInfo(map),activity);
    }
    //查询用户信息包括关系图谱信息
    public ObservableSubscribeProxy<BaseResponse<IMextInfo>> queryUserInfoExt(String userId) {
        // Same map as queryUserInfo(String) but sent to the extended endpoint, whose result type
        // is IMextInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        return baseSubscribe(service.queryUserInfoExt(map),activity);
    }
    /**
     * 上传文件
     */
    public ObservableSubscribeProxy<BaseResponse> uploadFile(String filePath ) {
        // The File is only wrapped here; the path is not checked for existence, so a missing file
        // surfaces when the body is written, not in this method.
        File file = new File(filePath);//filePath 是所要上传图片的本地路径
        // Uses OkHttp's RequestBody.create(MediaType, File), which streams the file contents when
        // the request is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The multipart field name is the literal "fileName" and the part's filename is the last
        // path segment, e.g. "/sdcard/pic/a.jpg" is sent as "a.jpg".
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("fileName", file.getName(), requestBody);
        return baseSubscribe(service.uploadFile(filePart),activity);
    }
    /**
     * 医助分页查询客户列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<IMmsgListBean>>> queryUserInfoList(int offset) {
        // Caller supplies only the offset; page size is fixed at 100 and the search text is always
        // the empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", 100);//每页100条
        map.put("searchLike", "");//姓名,手机号模糊查询
        map.put("queServiceUserIsNull", 1);//是否查询空用户管理
        return baseSubscribe(service.queryUserInfoList(map),activity);
    }

    //绑定用户，参数为空时不传
    public ObservableSubscribeProxy<BaseResponse<UserInfoBean>> bind(String userId,String phone) {
        // Both values are optional: null or empty ones are left out, so with both empty the
        // request carries an empty map.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(userId)){
            map.put("userId", userId);//用户userId
        }
        if (!StringUtils.isEmpty(phone)){
            map.put("phone", phone);//用户手机号
        }
        return baseSubscribe(service.bind(map),activity);
    }

    /**
     * 查询就诊人挂号信息
     * @param queryType 查询类型 1：按照就诊人id查询   2：按照服务人ID查询
     * @param state 状态，为1时不按状态筛选
     * @param pageIndex: 当前页号，从1开始
     * @param pageSize: 每页显示多少个
     */
    public ObservableSubscribeProxy<BaseResponse<List<AppointListDTO>>> queryRegisterList(int queryType, int state, int pageIndex,int pageSize) {
        // The user id comes from AppConfig's logged-in user, so userInfo must be set before
        // calling.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppConfig.getInstance().userInfo.userId);//用户userId
        map.put("queryType", queryType);
        // State 1 is treated as "no filter" and leaves the key out; any other value, including 0,
        // is sent.
        if (state!=1) map.put("state", state);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        return baseSubscribe(service.queryRegisterList(map),activity);
    }
    /**
     * 查询就诊人挂号信息列表 web端
     * @param pageIndex: 当前页号，从1开始
     * @param pageSize: 每页显示多少个
     * @param search: 搜索关键字，为空时不传
     */
    public ObservableSubscribeProxy<BaseResponse<List<AppointListDTO>>> queryServiceRegisterList( int pageIndex,int pageSize,String search) {
        // Unlike the methods above, no user id is added here; only paging and the optional search
        // are sent.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so either leaves "search" out of the
        // map.
        if (!TextUtils.isEmpty(search))
            map.put("search", search);
        return baseSubscribe(service.queryServiceRegisterList(map),activity);
    }
    /**
     * 查询就诊人挂号流水单
     * @param regOrderId:就诊订单号
     */
    public ObservableSubscribeProxy<BaseResponse<List<AppointListDTO>>> queryRegWaterList(String regOrderId) {
        // Sends only the order number; paging, if any, is left to the service.
        Map<String, Object> map = new HashMap<>();
        map.put("regOrderId", regOrderId);//就诊订单号
        return baseSubscribe(service.queryRegWaterList(map),activity);
    }

    /**
     * 按用户ID查询就诊人挂号信息
     * @param userId:用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<AppointListDTO>>> queryRegWaterListByUserId(String userId,int pageIndex,int pageSize) {
        // Reuses the queryRegisterList endpoint with queryType fixed at 1 and no state key, but
        // with a caller-given user id instead of the logged-in one.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        map.put("queryType", 1);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        return baseSubscribe(service.queryRegisterList(map),activity);
    }

    /**
     * 查询用户保存的就诊成员
     */
    public ObservableSubscribeProxy<BaseResponse<List<VisitorDTO>>> queryUserMemberList() {
        // No parameters; the list returned belongs to whichever user the service resolves.
        return baseSubscribe(service.queryUserMemberList(),activity);
    }
    /**
     * 分页查询用户保存的就诊成员
     */
    public ObservableSubscribeProxy<BaseResponse<List<VisitorDTO>>> queryUserMemberListBySearch(String searchTxt,int offset) {
        // Page size is fixed at 10, so callers step offset to page; searchTxt is put even when
        // null.
        Map<String, Object> map = new HashMap<>();
        map.put("searchTxt", searchTxt);//关键字
        map.put("offset",offset);
        map.put("limit",10);
        return baseSubscribe(service.queryUserMemberListBySearch(map),activity);
    }
    /**
     * 按手机号分页查询活跃用户列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<ActiveUserDTO>>> queryActiveUserListBySearch(String mobile,int offset) {
        // Same paging as the member search, with the phone text under the key "mobile".
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);//关键字
        map.put("offset",offset);
        map.put("limit",10);
        return baseSubscribe(service.queryActiveUserListBySearch(map),activity);
    }

    /**
     * WEB端查询就诊人预约列表
     * @param userId:用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<AppointListDTO>>> queryRegisterListWeb(String userId, int offset) {
        // This and the following web list queries share one shape: caller's user id, queryType
        // fixed at 1, caller's offset and a fixed limit of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        map.put("queryType", 1);
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryRegisterListWeb(map),activity);
    }

    /**
     * WEB端查询医生评分列表
     * @param userId:用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorScoreDTO>>> queryDoctorListWeb(String userId, int offset) {
        // Same map as queryRegisterListWeb; only the endpoint and result type differ.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        map.put("queryType", 1);
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryDoctorListWeb(map),activity);
    }

    /**
     * WEB端查询科室评分列表
     * @param userId:用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorDeptDTO>>> queryDoctorDeptListWeb(String userId, int offset) {
        // Same map as queryRegisterListWeb, sent to the department endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        map.put("queryType", 1);
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryDoctorDeptListWeb(map),activity);
    }
    /**
     * WEB端查询视频评分列表
     * @param userId:用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<VideoScoreDTO>>> queryVideoListWeb(String userId, int offset) {
        // Same map as queryRegisterListWeb, sent to the video endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        map.put("queryType", 1);
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryVideoListWeb(map),activity);
    }

    /**
     * WEB端查询活动评分列表
     * @param kuuid:活动ID
     * @param userId:用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<ActionScoreDTO>>> queryActionListWeb(String userId, String kuuid,int offset) {
        // The only web list query with an extra key: kuuid is added next to the user id and sent
        // even when null.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);//用户userId
        map.put("kuuid", kuuid);//活动ID
        map.put("queryType", 1);
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryActionListWeb(map),activity);
    }
    /**
     * 解绑就诊成员
     */
    public ObservableSubscribeProxy<BaseResponse> untiteMemberInfo(int memberSn) {
        // The member number is sent as is, with no check against zero.
        Map<String, Object> map = new HashMap<>();
        map.put("memberSn", memberSn);
        return baseSubscribe(service.untiteMemberInfo(map),activity);
    }
    /**
     * 绑定就诊成员，memberSn 为0时不传
     */
    public ObservableSubscribeProxy<BaseResponse> operUserMember(String memberName, String phone, String cardNo, int sex, int isDefault,int memberSn) {
        // Every field except memberSn is always sent, null strings included.
        Map<String, Object> map = new HashMap<>();
        map.put("memberName", memberName);
        map.put("sex", sex);
        map.put("phone",phone);
        map.put("cardNo", cardNo);
        map.put("isDefault",isDefault);
        // A memberSn of 0 leaves the key out of the map; any other value, negative ones included,
        // is sent.
        if (memberSn!=0)
            map.put("memberSn",memberSn);
        return baseSubscribe(service.operUserMember(map),activity);
    }
    /**
     * 保存评价
     * @param businessId:业务ID比如就诊订单ID、视频ID、服务人ID。对应评价类型的业务ID
     * @param content:内容
     */
    public ObservableSubscribeProxy<BaseResponse> saveEvaluate(String businessId,String content) {
        // Both values are put even when null or empty.
        Map<String, Object> map = new HashMap<>();
        map.put("content",content);
        map.put("businessId", businessId);
        return baseSubscribe(service.saveEvaluate(map),activity);
    }
    /**
     * 查询评价列表
     * @param businessId:业务ID比如就诊订单ID、视频ID、服务人ID。对应评价类型的业务ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<EvaluateDTO>>> queryEvaluateList(String businessId,int doctorUid,int pageIndex,int pageSize) {
        // A non-empty businessId switches off paging: for example businessId "A1" sends businessId
        // and doctorUid only, while an empty businessId sends pageIndex, pageSize and doctorUid.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(businessId))
            map.put("businessId", businessId);
        else {
            map.put("pageIndex", pageIndex);
            map.put("pageSize", pageSize);
        }
        // doctorUid is put in both branches, including the value 0.
        map.put("doctorUid", doctorUid);
        return baseSubscribe(service.queryEvaluateList(map),activity);
    }
    /**
     * 保存用户扩展消息免打扰（id,消息免打扰0否/1是）
     * @param messageDisturb: 消息免打扰0否/1是
     * @param userId： 此对象用户userId
     */
    public ObservableSubscribeProxy<BaseResponse> saveUserExtendDisturb(int messageDisturb,String userId) {
        // This and the next saveUserExtend* methods share one endpoint; each sends one attribute
        // plus userId, so only that attribute changes per call.
        Map<String, Object> map = new HashMap<>();
        map.put("messageDisturb", messageDisturb);
        map.put("userId", userId);
        return baseSubscribe(service.saveUserExtend(map),activity);
    }
    /**
     * 保存用户扩展: 是否联系（id,是否联系 0否/1是）
     * @param contactState: 是否联系0否/1是
     * @param userId： 此对象用户userId
     */
    public ObservableSubscribeProxy<BaseResponse> saveUserExtendContactState(int contactState,String userId) {
        // Uses a raw Map, and the same map object is logged, posted on the bus and sent in the
        // request.
        Map map = new HashMap<>();
        map.put("contactState", contactState);
        map.put("userId", userId);
        KKMLogUtils.logI("是否联系saveUserExtendContactState:map " + map );
        // Observers of "changeIsContact_" receive the map when this method is called, before the
        // request is subscribed and regardless of the server's answer.
        LiveDataBus.get().with("changeIsContact_").postValue(map);
        return baseSubscribe(service.saveUserExtend(map),activity);
    }
    /**
     * 保存用户扩展: 版本号
     */
    public ObservableSubscribeProxy<BaseResponse> saveUserExtendAppVersion( ) {
        // Sends the fixed app version string for the logged-in user, so AppConfig's userInfo must
        // already be set.
        Map map = new HashMap<>();
        map.put("appVersion", "Android v3.2.5");
        map.put("userId",  AppConfig.getInstance().userInfo.userId);
        KKMLogUtils.logI("版本号saveUserExtendAppVersion:map " + map );
        return baseSubscribe(service.saveUserExtend(map),activity);
    }
    /**
     * 保存用户扩展消息置顶（id,消息置顶）
     * @param topChat: 消息置顶0否/1是
     * @param userId： 此对象用户userId
     */
    public ObservableSubscribeProxy<BaseResponse> saveUserExtendTopChat(int topChat,String userId) {
        // Same one-attribute pattern as saveUserExtendDisturb, with the key "topChat".
        Map<String, Object> map = new HashMap<>();
        map.put("topChat", topChat);
        map.put("userId", userId);
        return baseSubscribe(service.saveUserExtend(map),activity);
    }

    /**
     * 保存用户扩展备注（id,备注）
     * @param remark: 备注
     * @param userId： 此对象用户userId
     */
    public ObservableSubscribeProxy<BaseResponse> saveUserExtendRemark(String remark,String userId) {
        // Same one-attribute pattern, with the key "remark"; a null remark is still put.
        Map<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        map.put("userId", userId);
        return baseSubscribe(service.saveUserExtend(map),activity);
    }
    /** 保存用户意向
     * @param doctorUids：意向医生uid
     * @param hosDeptIds：意向科室ID
     * @param userId: 此对象用户userId
     */
    public ObservableSubscribeProxy<BaseResponse> saveUserIntention( String doctorUids,String hosDeptIds,  String userId) {
        // The id lists are passed as single strings exactly as given; any joining of several ids
        // is the caller's job.
        Map<String, Object> map = new HashMap<>();
        map.put("doctorUids", doctorUids);
        map.put("userId", userId);
        map.put("hosDeptIds", hosDeptIds);
        return baseSubscribe(service.saveUserIntention(map),activity);
    }

    /**
     *  查询(可用)优惠券信息
     * @param couponStatus 优惠卷状态（0-创建,1-可用,2-不可用,3-过期,4-已使用,5-删除,6-冻结,7-卖出,8-锁定）
     */
    public ObservableSubscribeProxy<BaseResponse<List<CouponListDTO>>> queryUserCouponList( int couponStatus) {
        // Only the status is chosen by the caller; paging is fixed at offset 1 and limit 10, so
        // only that one page is ever requested.
        Map<String, Object> map = new HashMap<>();
        map.put("couponStatus", couponStatus);
        map.put("offset", 1);
        map.put("limit", 10);
        return baseSubscribe(service.queryUserCouponList(map),activity);
    }
    /**
     * 就诊小助手新评价订单（新注册订单）  Integer couponNewCount + String couponNewMaxVal + String registerMaxVal.
     */
    public ObservableSubscribeProxy<BaseResponse<CouponListDTO>> queryUserCouponNew() {
        // No parameters; the counts and maximum values it returns are decided by the service.
        return baseSubscribe(service.queryUserCouponNew( ),activity);
    }
    /** 外部链接登录绑定医生 和视频
     */
    public ObservableSubscribeProxy<BaseResponse> exInviteUser(int doctorUid, String inviterUserId,String videoId,String installType, int doctorQrcode) {
        // Null inviter and video ids are turned into empty strings, while installType is put as
        // given, null included.
        Map<String, Object> map = new HashMap<>();
        map.put("doctorUid", doctorUid);
        map.put("inviterUserId", inviterUserId==null?"":inviterUserId);
        map.put("videoId", videoId==null?"":videoId);
        map.put("installType", installType );
        map.put("doctorQrcode", doctorQrcode);
        return baseSubscribe(service.exInviteUser(map),activity);
    }

    /**
     * Offset and limit go straight through as separate service arguments rather than a map.
     */
    public ObservableSubscribeProxy<BaseResponse<List<ZxInviteUserDTO>>> zxInviteUser(int offset,int limit) {
        return baseSubscribe(service.zxInviteUser(offset,limit),activity);
    }
    /**
     * Same argument passing as zxInviteUser, to a different endpoint.
     */
    public ObservableSubscribeProxy<BaseResponse<List<ZxInviteUserDTO>>> findInviteListByUser(int offset,int limit) {
        return baseSubscribe(service.findInviteListByUser(offset,limit),activity);
    }

    /**
     * 查询就诊人挂号信息 根据流水订单号 查询订单数据
     * @param regOrderId:挂号订单号
     */
    public ObservableSubscribeProxy<BaseResponse<AppointListDTO>> queryRegisterById(String regOrderId) {
        // Returns a single AppointListDTO rather than a list, looked up by the order number alone.
        Map<String, Object> map = new HashMap<>();
        map.put("regOrderId", regOrderId);
        return baseSubscribe(service.queryRegisterById(map),activity);
    }

    /**
     * 视频收藏
     * @param videoId: 视频ID
     */
    public ObservableSubscribeProxy<BaseResponse> putVideoCollection(String videoId,int status) {
        // The status value is passed through unchanged; what each value means is decided by the
        // service.
        return baseSubscribe(service.putVideoCollection(videoId,status),activity);
    }
    /**
     * 删除视频收藏
     * @param videoId: 视频ID
     */
    public ObservableSubscribeProxy<BaseResponse> deleteVideoCollection(String videoId) {
        // Takes only the video id; no status value is involved.
        return baseSubscribe(service.deleteVideoCollection(videoId),activity);
    }
    /**
     * 分享视频
     * @param videoId: 视频ID
     */
    public ObservableSubscribeProxy<BaseResponse> postVideoCollection(String videoId) {
        // Same video-id-only call shape as deleteVideoCollection.
        return baseSubscribe(service.postVideoCollection(videoId),activity);
    }
    //查询用户vip
    public ObservableSubscribeProxy<BaseResponse<List<VipListBean>>> vipService( String userId) {
        // The user id is passed through without a null or empty check.
        return baseSubscribe(service.vipService( userId ),activity);
    }
    /**
     * 更新vip专属服务
     */
    public ObservableSubscribeProxy<BaseResponse> vipServiceUpdate(String userId,String phone,String serviceId,Integer status,String remark, int cardSn,String welfare ) {
        // status is a boxed Integer, so null can be passed through to the service; all other
        // values also go unchanged.
        return baseSubscribe(service.vipServiceUpdate( userId,phone,serviceId,status,remark,cardSn,welfare ),activity);
    }
    /**
     * 分页查询用户分享记录
     * @param offset: 分页查询，从0开始
     */
    public ObservableSubscribeProxy<BaseResponse<List<ShareLogDTO>>> queryZxUserShareLog(int offset) {
        // Page size is fixed at 10; callers move through pages by raising offset.
        Map<String, Object> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryZxUserShareLog(map),activity);
    }
    /**
     * 分页查询收益记录
     * @param offset: 分页查询，从0开始
     */
    public ObservableSubscribeProxy<BaseResponse<List<IncomeLogDTO>>> queryZxUserIncomeLog(int offset) {
        // Same fixed page size of 10 as the share log query.
        Map<String, Object> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit",10);
        return baseSubscribe(service.queryZxUserIncomeLog(map),activity);
    }
    /**
     * 查询收益总记录
     */
    public ObservableSubscribeProxy<BaseResponse<IncomeInfoDTO>> queryZxUserIncomeInfo() {
        // No parameters; the totals come back as one IncomeInfoDTO.
        return baseSubscribe(service.queryZxUserIncomeInfo(),activity);
    }

    /**
     * 提现
     * @param amount: 提现金额
     */
    public ObservableSubscribeProxy<BaseResponse> withdrawal(String amount) {
        // The amount stays a string and is not parsed or range-checked here.
        return baseSubscribe(service.withdrawal(amount),activity);
    }
    /**
     * 医生数  getDocCount + getHosCount + getKeshiCount.
     */
    public ObservableSubscribeProxy<BaseResponse<DoctorStatistics>> queryDoctorStatistics(String userId) {
        // The user id is passed through unchanged to the statistics endpoint.
        return baseSubscribe(service.queryDoctorStatistics(userId),activity);
    }
    /**
     * 分页查询用户成员关系 和邀友报告
     * @param offset: 页数
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorInviteUserDTO>>> queryDoctorReportList(int offset, int doctorUid, String startTime, String endTime) {
        // The parameter named offset is sent under the key "pageIndex" with a fixed page size of
        // 10, so callers pass a page number, not an item offset.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", offset);
        map.put("pageSize",10);
        map.put("doctorUid", doctorUid);
        map.put("startTime", startTime );
        map.put("endTime", endTime);
        return baseSubscribe(service.queryDoctorReportList(map),activity);
    }
    /**
     * 分页查询处方列表
     * @param pageIndex: 页数
     * @param prescriptState: 处方状态（4:审核中 5:审核通过 6:失败）
     * @param startTime: 开始时间 yyyy-MM-dd
     * @param endTime: 结束时间
     * @param userId: 分享用户ID
     */
    public ObservableSubscribeProxy<BaseResponse<List<VisitPrescriptDTO>>> queryVisitPrescriptList(int pageIndex, int prescriptState, String startTime, String endTime,String userId) {
        // All six values are put even when the strings are null; page size is fixed at 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize",10);
        map.put("prescriptState", prescriptState);
        map.put("startTime", startTime );
        map.put("endTime", endTime);
        map.put("userId", userId);
        return baseSubscribe(service.queryVisitPrescriptList(map),activity);
    }
    /**
     *   医生分页查询挂号流水记录
     * @param doctorUid: 医生ID
     * @param startTime: 开始时间 yyyy-MM-dd
     * @param endTime: 结束时间
     * @param pageIndex: 页数
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorRegwaterDTO>>> queryRegwaterByDoctor(int pageIndex, int doctorUid, String startTime, String endTime) {
        // Same paging and date keys as the report query, with the doctor id sent even when 0.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize",10);

        map.put("doctorUid", doctorUid);
        map.put("startTime", startTime );
        map.put("endTime", endTime);
        return baseSubscribe(service.queryRegwaterByDoctor(map),activity);
    }
    /**
     * 添加意见反馈
     */
    public ObservableSubscribeProxy<BaseResponse> addSuggess(String content) {
        // Content is sent as given, with no empty check.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        return baseSubscribe(service.addSuggess(map),activity);
    }
}
