package com.tortevex.mm.home.model.repository;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.request.retrofit.http.HttpManager;
import com.quanevio.baseproject.request.retrofit.http.ObjectLoader;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.api.HomeApiService;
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
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.utils.KKMLogUtils;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.utils.UpdateUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页模块接口管理
 */
public class HomeRepository extends ObjectLoader {
    /**
     * Every call builds its request map inside the method. Methods that return
     * ObservableSubscribeProxy hand the service Observable to baseSubscribe together with the
     * activity passed to the constructor.
     */
    HomeApiService service;
    FragmentActivity activity;
    public HomeRepository(FragmentActivity activity){
        this.activity = activity;
        // The service is created once per repository and reused by every method below.
        service = HttpManager.getInstance().createService(HomeApiService.class,false,false);
    }

    /**
     * No parameters are sent. The request is only the service call passed through baseSubscribe.
     */
    public ObservableSubscribeProxy<BaseResponse<VipInfoBean>> getVipInfo(){
        return baseSubscribe(service.vipInfo(),activity);
    }

    /**
     * 查询科室信息
     */
    public Observable<BaseResponse<List<DeptListBean>>> queryDeptList(){
        // This returns the raw Observable without baseSubscribe, so the caller owns subscription
        // and disposal. offset 1 with limit 1000 fetches everything in one page.
        Map<String,Object> data = new HashMap<>();
        data.put("offset",1);
        data.put("limit",1000);
        return service.queryDeptList(data);
    }
    /**
     * 查询科室信息，过程代理进度条
     */
    public ObservableSubscribeProxy<BaseResponse<List<DeptListBean>>> queryDeptList2(){
        // The request is the same as queryDeptList, but it is routed through baseSubscribe with
        // the activity.
        Map<String,Object> data = new HashMap<>();
        data.put("offset",1);
        data.put("limit",1000);
        return baseSubscribe(service.queryDeptList(data),activity);
    }

    /**
     * 查询城市信息
     */
    public ObservableSubscribeProxy<BaseResponse<List<CityListBean>>> queryCityList(){
        Map<String,Object> data = new HashMap<>();
        data.put("offset",1);
        data.put("limit",1000);
        return baseSubscribe(service.queryCityList(data),activity);
    }

    /**
     * 查询医生列表，边界处理
     */
    public Observable<BaseResponse<List<DoctorListBean>>> appointDoctorList(){
        Map<String,Object> data = new HashMap<>();
        data.put("offset",1);
        data.put("isshow",1);
        data.put("limit",20);
        // The filter keys are sent with empty strings rather than being left out, so the request
        // always carries them.
        data.put("hosdeptId","");
        data.put("shipinStatus","");
        // A stored doctor id of 0 counts as none, and the qrDoctorUid key is left out of the
        // request. Any non-zero id is sent so the list is tied to that doctor.
        int qrDoctorUid = PreferenceManager.getInstance().getDoctorId();
        if(qrDoctorUid!=0){
            data.put("qrDoctorUid",qrDoctorUid);
        }
        return service.appointDoctorList(data);
    }

    /**
     * 查询医生列表，过程带进度条
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> appointDoctorListLoad(int page){
        // The shorter overloads fill the missing filters with empty strings. The keys are still
        // sent, just empty.
        return appointDoctorListLoad(page,"","","");
    }
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> appointDoctorListLoad(int page, String hosdeptId){
        return appointDoctorListLoad(page,hosdeptId,"","");
    }
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> appointDoctorListLoad(int page, String hosdeptId, String shipinStatus, String cityCode){
        Map<String,Object> data = new HashMap<>();
        // The caller's page goes straight into offset. The other list calls here start offset at
        // 1, so page numbering should start at 1 as well.
        data.put("offset",page);
        data.put("isshow",1);
        data.put("limit",20);
        data.put("hosdeptId",hosdeptId);
        data.put("shipinStatus",shipinStatus);
        data.put("cityCode",cityCode);
        int qrDoctorUid = PreferenceManager.getInstance().getDoctorId();
        if(qrDoctorUid!=0){
            data.put("qrDoctorUid",qrDoctorUid);
        }
        return baseSubscribe(service.appointDoctorList(data),activity);
    }

    /**
     * 查询医生详情
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> appointDoctorInfo(int doctorUid,String from){
        // Only isshow and doctorUid are sent, with no paging keys. The from argument does not
        // reach the request.
        Map<String,Object> data = new HashMap<>();
        data.put("isshow",1);
        data.put("doctorUid",doctorUid);
        return baseSubscribe(service.appointDoctorList(data),activity);
    }

    /**
     * 查询视频列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginVideo(int pageIndex, String topVideoId){
        Map<String,Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        data.put("pageSize",10);
        // Every video request in this class sends the same fixed 360 by 803 size. Keep the sizes
        // in step across these methods.
        data.put("width",360);
        data.put("height",803);
        // The device id stays null until the analytics SDK has registered the device; a null
        // field value fails the request, so it is sent empty until then.
        data.put("kuuid",java.util.Objects.toString(UMConfigure.getUMIDString(KMMApplication.getInstance()),""));
        // The version code is an int, and concatenating it onto an empty string turns it into
        // text, for example 120 becomes "120".
        data.put("appVersion","" + UpdateUtils.getVersionCode(KMMApplication.getInstance()));
        // topVideoId is sent only when it is non-empty, so a null or blank id gives the default
        // order.
        if (!StringUtils.isEmpty(topVideoId))  data.put("topVideoId",topVideoId);
        // The map is logged before qrDoctorUid is added, so the logged request never shows that
        // key.
        KKMLogUtils.logI("post:"+data);
        int qrDoctorUid = PreferenceManager.getInstance().getDoctorId();
        if(qrDoctorUid!=0){
            data.put("qrDoctorUid",qrDoctorUid);
        }
        return baseSubscribe(service.queryPluginVideo(data),activity);
    }

    /**
     * 查询关注视频列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginFollowVideo(int pageIndex){
        // Unlike queryPluginVideo, this request carries no kuuid, appVersion or qrDoctorUid.
        Map<String,Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        data.put("pageSize",10);
        data.put("width",360);
        data.put("height",803);
        KKMLogUtils.logI("post "+data);
        return baseSubscribe(service.queryPluginFollowVideo(data),activity);
    }

    /**
     * 查询首页推荐视频列表（边界处理）
     */
    public Observable<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendVideo(){
        // This returns a raw Observable, so the caller subscribes and disposes. No page keys are
        // sent, only type 3 and the size.
        Map<String,Object> data = new HashMap<>();
        // type is fixed at 3 here and in the other recommend and doctor-video calls.
        data.put("type",3);
        data.put("width",360);
        data.put("height",803);
        return service.queryIndexRecommendVideo(data);
    }
    /**
     * 查询指定医生视频列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendExtendVideo(int pageIndex,int doctorUid,String excludeVideoIds){
        Map<String,Object> data = new HashMap<>();
        data.put("type",3);
        data.put("pageIndex", pageIndex);
        data.put("pageSize",10);
        data.put("width",360);
        data.put("height",803);
        data.put("doctorUid",doctorUid);
        data.put("excludeVideoIds",excludeVideoIds);
        return baseSubscribe(service.queryIndexRecommendExtendVideo(data),activity);
    }

    /**
     * 查询指定科室视频列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendExtendVideo(int pageIndex,int hosDeptId){
        Map<String,Object> data = new HashMap<>();
        data.put("type",3);
        data.put("pageIndex", pageIndex);
        data.put("pageSize",10);
        data.put("width",360);
        data.put("height",803);
        // The key here is spelled hosDeptId, while the doctor queries use hosdeptId. Keep each
        // spelling as it is.
        data.put("hosDeptId",hosDeptId);
        return baseSubscribe(service.queryIndexRecommendExtendVideo(data),activity);
    }

    /**
     * 模拟推荐接口V2
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryIndexRecommendExtendVideoV2(int pageIndex,int doctorUid,String videoId,String tagName){
        Map<String,Object> data = new HashMap<>();
        data.put("type",3);
        data.put("pageIndex", pageIndex);
        data.put("pageSize",10);
        data.put("width",360);
        data.put("height",803);
        data.put("doctorUid",doctorUid);
        data.put("videoId",videoId);
        // tagName is sent under the key topVideoId, while videoId is sent under its own key. Both
        // are put even when empty or null.
        data.put("topVideoId",tagName);
        return baseSubscribe(service.queryIndexRecommendExtendVideoV2(data),activity);
    }

    /**
     * 查询热门医生列表，过程代理进度条
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryDoctorList(){
        // offset 1 with limit 1000 asks for all hot doctors in one page.
        Map<String,Object> data = new HashMap<>();
        data.put("offset",1);
        data.put("isshow",1);
        data.put("limit",1000);
        data.put("isHot",1);
        return baseSubscribe(service.queryDoctorList(data),activity);
    }
    /**
     * 查询医生详情(可按id、名称搜索)
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryDoctorInfo(Object qrDoctorUid){
        // An Integer argument goes to the doctorUid lookup. Anything else is cast to String and
        // goes to the name search. Null fails instanceof, so it takes the String path and sends
        // doctorNameLike as null. Any other type throws ClassCastException.
        if (qrDoctorUid instanceof Integer){
            return queryDoctorInfo(((Integer)qrDoctorUid).intValue());
        }else{
            return queryDoctorInfo((String)qrDoctorUid);
        }
    }
    /**
     * 查询医生详情
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryDoctorInfo(int qrDoctorUid){
        Map<String,Object> data = new HashMap<>();
        data.put("doctorUid",qrDoctorUid);
        return baseSubscribe(service.queryDoctorList(data),activity);
    }
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryDoctorInfo(String qrDoctorUid){
        // Name searches default to page 1 with up to 100 results.
        return queryDoctorInfo(qrDoctorUid,1,100);
    }
    /**
     * 按医生名称模糊查询
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryDoctorInfo(String qrDoctorUid,int page,int limit){
        Map<String,Object> data = new HashMap<>();
        data.put("offset",page);
        data.put("isshow",1);
        data.put("limit",limit);
        // The argument is sent as a name pattern in doctorNameLike, not as an id.
        data.put("doctorNameLike",qrDoctorUid);
        return baseSubscribe(service.queryDoctorList(data),activity);
    }

    /**
     * 查询预约信息
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryHasArrangeWaterDoctors(String registerDate){
        Map<String,Object> data = new HashMap<>();
        // This endpoint starts at pageIndex 0, not 1. A pageSize of 1000 takes everything in one
        // call.
        data.put("pageIndex",0);
        data.put("pageSize",1000);
        data.put("registerDate",registerDate);
        return baseSubscribe(service.queryHasArrangeWaterDoctors(data),activity);
    }
    /**
     * 查询预约信息（可传科室）
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryHasArrangeWaterDoctors(String registerDate,String hosdeptId, Object arrangeType, String cityCode){
        Map<String,Object> data = new HashMap<>();
        data.put("pageIndex",0);
        data.put("pageSize",1000);
        // arrangeType is sent as whatever object the caller passes, and it may be null.
        data.put("arrangeType",arrangeType);
        data.put("hosdeptId",hosdeptId);
        data.put("registerDate",registerDate);
        data.put("cityCode",cityCode);
        return baseSubscribe(service.queryHasArrangeWaterDoctors(data),activity);
    }


    /**
     * 查询预约信息
     */
    public ObservableSubscribeProxy<BaseResponse<List<WaterListBean>>> queryAllArrangeWaters(int doctorUid,int type){
        Map<String,Object> data = new HashMap<>();
        // channalId 90001 is also sent by getSpecRegwaterCount, bookService and createThirdPay.
        data.put("channalId",90001);//视讯渠道固定值：90001
        data.put("doctorUid",doctorUid);//主治医生ID
        data.put("zzIsshow",1);//是否主治展示

        // Only type 1 and type 0 add status flags. Any other value sends just the common keys.
        if (type==1){ //图文问诊
            data.put("zzShipinStatus",1);//视讯状态
            data.put("shipinStatus",1);//视讯状态
        }
        if (type==0){ //普通问诊
            data.put("zzYuyueStatus",1);//普通挂号状态
        }

        data.put("isShow",1);

        return baseSubscribe(service.queryAllArrangeWaters(data),activity);
    }

    //获取插件医生视频
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginDoctorVideo(int doctorUid, int pageIndex) {
        return  queryPluginDoctorVideo(doctorUid,pageIndex,"");
    }
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginDoctorVideo(int doctorUid, int pageIndex,String searchName) {
        return  queryPluginDoctorVideo(doctorUid,pageIndex,searchName,"");
    }
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginDoctorVideo(int doctorUid, int pageIndex,String searchName,String videoId) {
        Map<String, Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        // A doctorUid of 0 leaves the key out, so the search is not limited to one doctor.
        if (doctorUid !=0) {
            data.put("doctorUid", doctorUid);
        }
        // Empty or null searchName and videoId are left out, not sent blank.
        if(!StringUtils.isEmpty(searchName)) {
            data.put("searchName", searchName);
        }
        if(!StringUtils.isEmpty(videoId)) {
            data.put("videoId", videoId);
        }
        // The page size is 18 here, compared with 10 in the other video lists. Changing it also
        // changes which page each video falls on.
        data.put("pageSize", 18);
        data.put("type", 3);
        data.put("width",360);
        data.put("height",803);
        return baseSubscribe(service.queryPluginDoctorVideo(data), activity);
    }

    /**
     * 获取弹幕图文列表
     * parameter :
     *         pageIndex	页码
     *         searchName	查询姓名
     *         pageSize	展示条数
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryDoctorVideo(int index,String searchName){
        Map<String,Object> data = new HashMap<>();
        data.put("pageIndex", index);
        // searchName is always put, even when null or empty, unlike queryPluginDoctorVideo.
        data.put("searchName",searchName);
        data.put("pageSize", 20);
        data.put("isshow", 1);
        return baseSubscribe(service.queryDoctorVideo(data),activity);
    }

    /**
     * 查询订单详情
     */
    public ObservableSubscribeProxy<BaseResponse<SpecRegwaterCountBean>> getSpecRegwaterCount(int  pageindexDoctorArrangeSn, int currPrice, Object couponId){
        Map<String,Object> data = new HashMap<>();
        // The parameter names do not match the keys: pageindexDoctorArrangeSn is sent as
        // doctorUid, currPrice as state, and couponId as userId. Callers must pass values in that
        // order.
        data.put("doctorUid", pageindexDoctorArrangeSn);
        data.put("state",currPrice);
        data.put("userId",couponId);
        data.put("channalId",90001);
        return baseSubscribe(service.getSpecRegwaterCount(data),activity);
    }

    public ObservableSubscribeProxy<BaseResponse<List<PayMethodBean>>> queryPayMethods(){
        Map<String,Object> data = new HashMap<>();
        data.put("payChannelType",6);
        return baseSubscribe(service.queryPayMethods(data),activity);
    }

    /**
     * 查询成员列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<UserMemberBean>>> queryUserMemberList(){
        return baseSubscribe(service.queryUserMemberList(),activity);
    }

    /**
     * 根据sn获取用户成员
     */
    public ObservableSubscribeProxy<BaseResponse<UserMemberBean>> queryUserMemberBySn(String sn){
        return baseSubscribe(service.queryUserMemberBySn(sn),activity);
    }

    /**
     * 预约
     */
    public ObservableSubscribeProxy<BaseResponse<BookServiceBean>> bookService(int qrDoctorUid, String hzName, int hsIdcard, int checkTimerVisitid, String nextWx, int vipId,int waterId,int memberSn){
        // The parameters are sent under other names: hsIdcard goes out as memberSn,
        // checkTimerVisitid as arrangeWaterSn, nextWx as paymethodId, vipId as userCouponId, and
        // the memberSn parameter as vip.
        Map<String,Object> data = new HashMap<>();
        data.put("doctorUid",qrDoctorUid);
        data.put("name",hzName);
        data.put("memberSn",hsIdcard);
        data.put("arrangeWaterSn",checkTimerVisitid);
        // waterId is only sent when it is positive. Zero or a negative value books a normal slot
        // with no waterId key.
        if (waterId>0) {
            // 插队 预约
            data.put("waterId",waterId);
        }
        // The memberSn parameter is only sent, under the key vip, when it is non-zero. The
        // seven-argument overload passes 0, so that form never sends vip.
        if (memberSn != 0){
            // vip
            data.put("vip",memberSn);
        }
        data.put("paymethodId",nextWx);
        data.put("userCouponId",vipId);
        data.put("channalId",90001);
        return baseSubscribe(service.bookService(data),activity);
    }
    /**
     * This overload forwards 0 as memberSn, so a booking made through it never sends vip.
     */
    public ObservableSubscribeProxy<BaseResponse<BookServiceBean>> bookService(int qrDoctorUid, String hzName, int hsIdcard, int checkTimerVisitid, String nextWx, int vipId,int waterId){
        return bookService(qrDoctorUid,hzName,hsIdcard,checkTimerVisitid,nextWx,vipId,waterId,0);
    }

    /**
     * 取消关注医生
     */
    public ObservableSubscribeProxy<BaseResponse> setUserUnFollow(int qrDoctorSn){
        Map<String,Object> data = new HashMap<>();
        data.put("doctorUid",qrDoctorSn);
        // AppConfig userInfo must be set before this call. If it is null, reading userId throws
        // NullPointerException before any request is built.
        data.put("userId", AppConfig.getInstance().userInfo.userId);
        return baseSubscribe(service.setUserUnFollow(data),activity);
    }
    /**
     * 添加关注医生
     */
    public ObservableSubscribeProxy<BaseResponse> setUserFollow(int qrDoctorSn){
        Map<String,Object> data = new HashMap<>();
        data.put("doctorUid",qrDoctorSn);
        // This has the same precondition as the unfollow call: userInfo must be set, or this line
        // throws.
        data.put("userId", AppConfig.getInstance().userInfo.userId);
        return baseSubscribe(service.setUserFollow(data),activity);
    }

    /**
     * 调用第三方支付
     * @param regOrderId
     * @param paymethodId
     */
    public ObservableSubscribeProxy<BaseResponse<BookServiceBean>> createThirdPay(String regOrderId, String paymethodId){
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", regOrderId);
        data.put("paymethodId",paymethodId);
        data.put("channalId",90001);
        return baseSubscribe(service.createThirdPay(data),activity);
    }

    /**
     * 获取省份列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<ProvinceBean>>> getProvinceList(){
        return baseSubscribe(service.getProvinceList(),activity);
    }
    /**
     * 根据省份查询市列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<CityBean>>> getCityListByProvince(String provinceId){
        return baseSubscribe(service.getCityListByProvince(provinceId),activity);
    }
    /**
     * 根据市查询区列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<AreaGbBean>>> getAreaListByCity(String cityId){
        return baseSubscribe(service.getAreaListByCity(cityId),activity);
    }
    /**
     * 保存病历
     */
    public ObservableSubscribeProxy<BaseResponse<Integer>> saveUserCase(SaveUserCaseParamBean bean){
        // bean must not be null. Null fields are still put, since HashMap accepts null values, so
        // each key is sent either way.
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", bean.regOrderId);
        data.put("userId", bean.userId);
        data.put("memberSn", bean.memberSn);
        data.put("provinceId", bean.provinceId);
        data.put("cityId", bean.cityId);
        data.put("provinceName", bean.provinceName);
        data.put("cityName", bean.cityName);
        data.put("areaId", bean.areaId);
        data.put("areaName", bean.areaName);
        data.put("height", bean.height);
        data.put("weight", bean.weight);
        data.put("mobile", bean.mobile);
        data.put("address", bean.address);
        data.put("describeContent", bean.describeContent);
        data.put("describeUrl", bean.describeUrl);
        data.put("isAllergy", bean.isAllergy);
        data.put("allergy", bean.allergy);
        data.put("isPast", bean.isPast);
        data.put("past", bean.past);
        return baseSubscribe(service.saveUserCase(data),activity);
    }

    /**
     * 过药方数据获取
     */
    public ObservableSubscribeProxy<BaseResponse<VisitPrescriptBean>> queVisitPrescriptById(String visitPrescriptId){
        return baseSubscribe(service.queVisitPrescriptById(visitPrescriptId),activity);
    }

    /**
     * 保存过药方
     */
    public ObservableSubscribeProxy<BaseResponse<String>> saveVisit(AppointListDTO appointListDTO, VisitPrescriptBean bean){
        // Both arguments must be non-null. isMustTrade is always sent as 1.
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", appointListDTO.regOrderId);
        data.put("doctorUid", appointListDTO.doctorUid);
        data.put("doctorSn", appointListDTO.doctorSn);
        data.put("userId", appointListDTO.userId);
        data.put("memberSn", appointListDTO.memberSn);
        data.put("regVisitUrl", bean.regVisitUrl);
        data.put("visitFee", bean.visitFee);
        data.put("totalDose", bean.totalDose);
        data.put("dailyDose", bean.dailyDose);
        data.put("num", bean.num);
        data.put("advice", bean.advice);
        data.put("isMustTrade", 1);
        return baseSubscribe(service.saveVisit(data),activity);
    }
    /**
     * 查询病历列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<SaveUserCaseParamBean>>> queryUserCaseList(String userId){
        Map<String,Object> data = new HashMap<>();
        // Only userId is sent, with no paging.
        data.put("userId", userId);
        return baseSubscribe(service.queryUserCaseList(data),activity);
    }
    /**
     * 查询病历列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<SaveUserCaseParamBean>>> queryUserCaseList(String regOrderId,int index){
        // Only regOrderId is sent. The index argument does not reach the request.
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", regOrderId);
        return baseSubscribe(service.queryUserCaseList(data),activity);
    }
    /**
     * 取消订单
     */
    public ObservableSubscribeProxy<BaseResponse> cancelService(String orderId){
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", orderId);
        // cancelType is always 2 here. appleCancleOrder below sends only regOrderId.
        data.put("cancelType",2);
        return baseSubscribe(service.cancelService(data),activity);
    }

    // 苹果添加取消医疗订单
    public ObservableSubscribeProxy<BaseResponse> appleCancleOrder(String orderId){
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", orderId);
        return baseSubscribe(service.appleCancleOrder(data),activity);
    }

    /**
     * 编辑备注
     */
    public ObservableSubscribeProxy<BaseResponse> editRemarkRegwater(String regOrderId,String yuyueRemark){
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", regOrderId);
        data.put("yuyueRemark",yuyueRemark);
        return baseSubscribe(service.editRemarkRegwater(data),activity);
    }

    /**
     * 编辑预约
     */
    public ObservableSubscribeProxy<BaseResponse> editRegwater(String regOrderId, String registerDate, String timeId, int doctorUid, int uesrId, int regwaterId){
        Map<String,Object> data = new HashMap<>();
        data.put("regOrderId", regOrderId);
        data.put("registerDate",registerDate);
        data.put("timeId",timeId);
        data.put("doctorUid",doctorUid);
        // uesrId is sent as hospitalId, and regwaterId is sent as arrangeType.
        data.put("hospitalId",uesrId);
        data.put("arrangeType",regwaterId);
        return baseSubscribe(service.editRegwater(data),activity);
    }

    /**
     * 腾讯IM群组
     */
    public ObservableSubscribeProxy<BaseResponse<ImGroupDoctorPopupRespBean>> tencentImGroupDoctorPopup(String groupId, int doctorSn,String groupName){
        return baseSubscribe(service.tencentImGroupDoctorPopup(groupId,doctorSn,groupName),activity);
    }
    /**
     * 添加腾讯IM群成员
     */
    public ObservableSubscribeProxy<BaseResponse<ImTencentGroupMemberBean>> insertTencentImGroupMember(String userId, String groupId, String nameCard, int doctorUid,String doctorName, int doctorSn){
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount", userId);
        // A null nameCard or doctorName is sent as an empty string, so both keys always hold a
        // string. updateTencentImGroupMember does not do this, and it passes a null nameCard
        // through.
        data.put("nameCard", nameCard==null?"":nameCard);
        data.put("from",doctorSn);
        data.put("doctorName",doctorName==null?"":doctorName);
        data.put("doctorUid",doctorUid);
        data.put("isTmp",2);
        return baseSubscribe(service.insertTencentImGroupMember(data),activity);
    }
    /**
     * 查询腾讯IM群组
     */
    public ObservableSubscribeProxy<BaseResponse<List<ImTencentGroupBean>>> queryTencentImGroup(int userSn, String doctorUid){
        // The fixed literals are passed by position after userSn and doctorUid. Their order must
        // follow the HomeApiService signature exactly.
        return baseSubscribe(service.queryTencentImGroup(userSn,doctorUid,1,1,1,20,1),activity);
    }
    /**
     * 查询腾讯IM群组列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<ImTencentGroupBean>>> queryTencentImGroupList(String userId, String isShow){
        // userId is passed twice, into two separate positions of the service call, followed by
        // isShow, 200 and 1.
        return baseSubscribe(service.queryTencentImGroupList(userId,userId,isShow,200,1),activity);
    }
    /**
     * 查询腾讯IM群组二维码详情
     */
    public ObservableSubscribeProxy<BaseResponse<ImTencentGroupQrcodeBean>> queryTencentImGroupQrcodeDetail(String groupId, String groupQrCode){
        // The third argument is always -1 here. Only groupId and groupQrCode vary per call.
        return baseSubscribe(service.queryTencentImGroupQrcodeDetail(groupId,groupQrCode,-1),activity);
    }
    /**
     * 更新腾讯IM群成员
     */
    public ObservableSubscribeProxy<BaseResponse> updateTencentImGroupMember(String UserId, String groupId, String nameCard){
        // Several methods below share the updateTencentImGroupMember endpoint. Each sends groupId
        // and memberAccount plus exactly one field, so one call changes only that field.
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount",UserId);
        data.put("nameCard",nameCard);
        return baseSubscribe(service.updateTencentImGroupMember(data),activity);
    }
    /**
     * 群组设置置顶
     */
    public ObservableSubscribeProxy<BaseResponse> updateGroupMemberIsTop(String UserId, String groupId, int isTop){
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount",UserId);
        data.put("isTop",isTop);
        return baseSubscribe(service.updateTencentImGroupMember(data),activity);
    }
    /**
     * 群组设置免打扰
     */
    public ObservableSubscribeProxy<BaseResponse> updateGroupMemberIsDisturb(String UserId, String groupId, int isDisturb){
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount",UserId);
        data.put("isDisturb",isDisturb);
        return baseSubscribe(service.updateTencentImGroupMember(data),activity);
    }
    /**
     * 群组删除(展示标志修改)
     */
    public ObservableSubscribeProxy<BaseResponse> updateGroupMemberIsCall(String UserId, String groupId, int isCall){
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount",UserId);
        data.put("isCall",isCall);
        return baseSubscribe(service.updateTencentImGroupMember(data),activity);
    }
    /**
     * 群组退出(删除标志修改)
     */
    public ObservableSubscribeProxy<BaseResponse> updateGroupMemberIsDel(String UserId, String groupId, int isDel){
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount",UserId);
        data.put("isDel",isDel);
        return baseSubscribe(service.updateTencentImGroupMember(data),activity);
    }
    /**
     * 更新腾讯IM群成员静音阶段
     */
    public ObservableSubscribeProxy<BaseResponse> updateGroupMemberMuteUntil(String UserId, String groupId, int muteUntil){
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("memberAccount", UserId);
        data.put("muteUntil", muteUntil);
        return baseSubscribe(service.updateTencentImGroupMember(data),activity);
    }
    /**
     * 更新群组欢迎语设置
     */
    public ObservableSubscribeProxy<BaseResponse> updateGroupMemberWelcome(String groupId,String welcomeMsg,int autoWelcome){
        // This method goes to updateTencentImGroupInfo instead, with no memberAccount, so it
        // applies to the group rather than to one member.
        Map<String,Object> data = new HashMap<>();
        data.put("groupId",groupId);
        data.put("autoWelcome", autoWelcome);
        data.put("welcomeMsg", welcomeMsg);
        return baseSubscribe(service.updateTencentImGroupInfo(data),activity);
    }

    /**
     * 查询腾讯IM群详情
     */
    public ObservableSubscribeProxy<BaseResponse<ImTencentGroupBean>> queryTencentImGroupDetail(String groupId){
        return baseSubscribe(service.queryTencentImGroupDetail(groupId,1),activity);
    }


    /**
     * 生成userSig
     */
    public ObservableSubscribeProxy<BaseResponse<String>> generateUserSig(String userId){
        return baseSubscribe(service.generateUserSig(userId),activity);
    }


}
