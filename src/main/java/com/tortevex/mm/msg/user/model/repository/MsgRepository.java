/*
 * Builds request parameters for the messaging screens (message lists, notices, unread counts,
 * served clients and doctors, priority marks, collected videos, rewards and ratings) and sends
 * each request through one MsgApiService proxy. The proxy is created once in the constructor, and
 * every method reuses it. Each service observable goes to the inherited baseSubscribe along with
 * the stored activity, so callers get an AutoDispose ObservableSubscribeProxy to subscribe to. The
 * methods share no state besides these two fields, so they can be called in any order.
 */
package com.tortevex.mm.msg.user.model.repository;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.request.retrofit.http.HttpManager;
import com.quanevio.baseproject.request.retrofit.http.ObjectLoader;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.msg.user.model.api.MsgApiService;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.bean.MsgDetailBean;
import com.tortevex.mm.msg.user.model.bean.MsgListBean;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.bean.RegWaterBean;
import com.tortevex.mm.msg.user.model.bean.UserDoctorBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgRepository extends ObjectLoader {


    /**
     * Passed to every baseSubscribe call, so each returned proxy is built against this activity.
     */
    public FragmentActivity activity;
    MsgApiService service;

    public MsgRepository(FragmentActivity requireActivity) {
        this.activity = requireActivity;

        // The service is created here once and reused by every request method; the two boolean
        // arguments are passed to createService unchanged.
        service = HttpManager.getInstance().createService(MsgApiService.class,false,false);
    }

    /**
     * 消息模块列表
     *
     * @return Observable
     */
    public ObservableSubscribeProxy<BaseResponse<List<MsgListBean>>> queUserMsgList() {
        Map<String, Object> params = new HashMap<>();
        // This endpoint always gets refreshFlag set to true; callers cannot turn it off.
        params.put("refreshFlag", true);

        return baseSubscribe(service.queUserMsgList(params),activity);
    }


    /**
     * 查询用户所有消息
     */
    public ObservableSubscribeProxy<BaseResponse<List<MsgDetailBean>>> querySysNotice(int pageIndex, int busTypes) {
        Map<String,Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);//分页起始号
        // The page size is fixed at 10, so pageIndex alone drives paging.
        map.put("pageSize", 10);//返回个数
        map.put("querySource",1);
        // Only 3 is sent as the number 3; any other busTypes value sends the fixed string list,
        // which leaves out 3. For example, busTypes 0 or 7 both send "1,2,4,5,6,7,8,9,10".
        map.put("busTypes",busTypes == 3?3:"1,2,4,5,6,7,8,9,10");
        // The start time is formatted from the clock at each call, so paging through pageIndex 1,
        // 2, … sends a new timestamp with every page.
        map.put("insertTimeStart", DateUtils.getNowTime("yyyy-MM-dd HH:mm:ss"));
        return baseSubscribe(service.querySysNotice(map),activity);
    }

    /**
     *  查询用户未读消息总数
     */
    public ObservableSubscribeProxy<BaseResponse<Integer>> countUserNoReadMsg() {
        return baseSubscribe(service.countUserNoReadMsg(),activity);

    }

    /**
     * 通过用户ID查询消息用户信息
     */
    public ObservableSubscribeProxy<BaseResponse<QueryZxMsgUserByUserBean>> queryZxMsgByUser(String wxOpenId) {
        Map<String, Object> params = new HashMap<>();
        // The server key is userId, but it is filled from the wxOpenId argument as given.
        params.put("userId",wxOpenId);
        return baseSubscribe(service.queryZxMsgByUser(params),activity);
    }



    /**
     *  根据个人ID查询服务医生
     */
    public ObservableSubscribeProxy<BaseResponse<List<DoctorListBean>>> queryUserFollow() {
        // The user id is read from the AppConfig singleton at call time, so userInfo must already
        // be set before this is called.
        return baseSubscribe(service.queryUserFollow(AppConfig.getInstance().userInfo.userId),activity);

    }


    public ObservableSubscribeProxy<BaseResponse<List<IMmsgListBean>>>   queryServiceUserList(){
        // Asks for everything in one page: offset 1, an empty search string and a limit of 100000.
        return queryServiceUserList(1, "", 100000);

    }

    /**
     *  搜索服务客户列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<IMmsgListBean>>>   queryServiceUserList(int offset, String searchLike, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("offset",offset);
        params.put("limit",limit);
        params.put("searchLike",searchLike);
        LogUtils.i("---:map:"+params);

        return baseSubscribe(service.queryServiceUserList(params),activity);

    }

    /**
     *     获取所有消息对象
     */
    public ObservableSubscribeProxy<BaseResponse<List<IMmsgListBean>>>   queUserMsgListV1(int flag) {
        Map<String, Object> params = new HashMap<>();
        // Passing -1 leaves out the type key entirely, so the request then carries only
        // appVersion.
        if(flag != -1){
            params.put("type",flag);
        }
        // The version is sent as a fixed string, not read from the app.
        params.put("appVersion","320");
        LogUtils.i("---:map:"+params);

        return baseSubscribe(service.queUserMsgListV1(params),activity);

    }


    /**
     *     获取医生信息
     */
    public ObservableSubscribeProxy<BaseResponse<List<UserDoctorBean>>>   queryDoctorPage(int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex",pageIndex);
        // Doctor pages are fixed at 20 entries.
        params.put("pageSize",20);
        LogUtils.i("---:map:"+params);

        return baseSubscribe(service.queryDoctorPage(params),activity);

    }

    /**
     *     获取私信优先列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<IMmsgListBean>>>   queryServiceUserListPriority(int offset, String searchLike,int limit) {
        // Same parameters as queryServiceUserList(int, String, int), but sent to the priority-list
        // endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("offset",offset);
        params.put("limit",limit);
        params.put("searchLike",searchLike);
        LogUtils.i("---:map:"+params);

        return baseSubscribe(service.queryServiceUserListPriority(params),activity);

    }

    /**
     *     去除优先标记
     */
    public ObservableSubscribeProxy<BaseResponse> priorityDelete(String id) {

        // The id goes straight to the service as the only argument, with no map.
        return baseSubscribe(service.priorityDelete(id),activity);

    }


    /**
     *     标记为优先
     */
    public ObservableSubscribeProxy<BaseResponse> priorityMark(String uid) {
        return baseSubscribe(service.priorityMark(uid),activity);

    }

    /**
     * 查询插件收藏(视频)
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginCollectionVideo(int pageIndex) {

        // Page size fixed at 20; this differs from queryPluginCollectionVideoV1 only in which
        // service method is called.
        return baseSubscribe(service.queryPluginCollectionVideo(pageIndex,20),activity);
    }



    /**
     * 查询插件收藏(视频)
     */
    public ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> queryPluginCollectionVideoV1(int pageIndex) {

        return baseSubscribe(service.queryPluginCollectionVideoV1(pageIndex,20),activity);
    }

    /**
     * 查询用户打赏
     */
    public ObservableSubscribeProxy<BaseResponse<List<RegWaterBean>>> queryRegwaterShows(int pageIndex,String doctorName) {

        // doctorName is forwarded as given, alongside a fixed page size of 20.
        return baseSubscribe(service.queryRegwaterShows(pageIndex,20,doctorName),activity);
    }


    /**
     * 查询用户打赏对应的医生
     */
    public ObservableSubscribeProxy<BaseResponse<List<String>>> queryRegwaterShowsDoctor() {

        return baseSubscribe(service.queryRegwaterShowsDoctor(),activity);
    }

    /**
     * 查询用户打分
     */
    public ObservableSubscribeProxy<BaseResponse<List<RegWaterBean>>> queryRegwaterEvaluateShows(int pageIndex) {

        // Ratings are paged like rewards, at 20 per page.
        return baseSubscribe(service.queryRegwaterEvaluateShows(pageIndex,20),activity);
    }


    /**
     * Each of the single-id methods below passes its string straight through to the matching
     * service call.
     */
    public ObservableSubscribeProxy<BaseResponse> delEvaluate(String sid) {

        return baseSubscribe(service.delEvaluate(sid),activity);
    }

    public ObservableSubscribeProxy<BaseResponse> invite(String rid) {

        return baseSubscribe(service.invite(rid),activity);
    }

    public ObservableSubscribeProxy<BaseResponse> delRegwater(String s) {
        return baseSubscribe(service.delRegwater(s),activity);
    }


    public ObservableSubscribeProxy<BaseResponse> remind(String s) {
        return baseSubscribe(service.remind(s),activity);
    }

    public ObservableSubscribeProxy<BaseResponse> visit(String s, String doctorName) {
        return baseSubscribe(service.visit(s,doctorName),activity);
    }


}
