/*
 * Shows a user-to-doctor group chat: the extra passed to actionStart supplies the group id, name,
 * avatar and doctor id, and initViews sets the title, wires the settings button and embeds a chat
 * fragment for that group. initChatFragment also starts an asynchronous request whose result is
 * stored in groupBean, which the settings button, the login-status handler and the @-all text
 * builder all read and must treat as possibly null. initData subscribes once to several
 * LiveDataBus channels. Menu events are routed to doctor detail or @-all text, and custom card
 * clicks are decoded as JSON to open doctor or video screens.
 */
package com.tortevex.mm.group.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.SharedPreferencesUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityDoctorGroupBinding;
import com.tortevex.mm.home.model.bean.ChatCardVideoBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.ImGroupDoctorPopupRespBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.LoginUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 用户 -----> 医生 -----> 群聊Activity
 */
public class UserToDoctorGroupChatActivity extends BaseTitleActivity<ActivityDoctorGroupBinding> {

    /**
     * Read from the "user_doctor" extra and used by initViews, initChatFragment and
     * gotoDoctorDetail, so it must be set before any of them runs.
     */
    ImGroupDoctorPopupRespBean doctorBean;
    /**
     * Replaced each time initChatFragment runs; setAllManagerText writes the @-all text into
     * whichever instance is current.
     */
    TUIGroupChatFragment chatFragment;

    /**
     * The activity is started only when fastClick() returns true; otherwise the call does nothing.
     */
    public static void actionStart(Context context, ImGroupDoctorPopupRespBean doctorBean){
        if(fastClick()){
            Intent intent = new Intent(context, UserToDoctorGroupChatActivity.class);
            intent.putExtra("user_doctor",doctorBean);
            context.startActivity(intent);
        }
    }

    @Override
    protected ActivityDoctorGroupBinding getViewBinding() {
        return ActivityDoctorGroupBinding.inflate(getLayoutInflater());
    }

    protected void initIntent(Intent data) {
        // onCreate and onNewIntent both call this before the view setup that dereferences
        // doctorBean.
        doctorBean = data.getParcelableExtra("user_doctor");
    }

    private void initChatFragment(){
        // The fragment learns its group only through the Serializable "chatInfo" argument, and
        // only its id is set here.
        GroupInfo chatInfo = new GroupInfo();
        chatInfo.setId(doctorBean.groupId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment = new TUIGroupChatFragment();
        chatFragment.setArguments(bundle);
        // The presenter's listeners are initialised before it is attached to the fragment.
        GroupChatPresenter presenter = new GroupChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // Using replace means a second call from onNewIntent swaps out the old chat fragment
        // instead of stacking another one in fl_fragment; the group detail request then starts for
        // the same id.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, chatFragment, "chat").commit();
        initGroupBean(doctorBean.groupId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-reads the extras and rebuilds title and chat fragment, keeping the
        // existing observers, so the screen switches to the newly passed group.
        if (intent != null) {
            initIntent(intent);
            initViews();
            initData();
        }
    }

    @Override
    protected void onClickTopRightText(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent is parsed before super.onCreate so that doctorBean is already set for
        // anything the base class runs during creation.
        initIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setModuleTitle(doctorBean.groupName);
        setModuleTitleImage(doctorBean.avatar);
        showTopRightText("设置");
        getTopRightText().setTextColor(Color.parseColor("#3667EF"));//设置按钮颜色
        getTopRightText().setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The click does nothing unless checkLogin() is true; groupBean may still be null
                // here if the detail request has not returned.
                if(!SharedPreferencesUtils.checkLogin()){
                    return;
                }
                UserGroupSetActivity.actionStart(UserToDoctorGroupChatActivity.this,groupBean);
            }
        });
        initChatFragment();

    }

    private boolean observersRegistered;

    @Override
    protected void initData() {
        // onNewIntent calls initData again, and without this flag each call would add another set
        // of observers tied to this activity, so a single bus event would run its handler several
        // times.
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        LiveDataBus.get().with("menu_click", Integer.class).observe(this, integer -> {
            menuClick(integer);
        });

        // Login-status events that arrive before the group details load are ignored, because the
        // doctor id comes from groupBean.
        LiveDataBus.get().with("un_login_status", Integer.class).observe(this, integer -> {
            if (groupBean != null) {
                LoginUtils.checkLogin(this,groupBean.doctorId);
            }
        });
        Gson gson=new Gson();
        LiveDataBus.get().with("custom_item_click", String.class).observe(this, s -> {
            KKMLogUtils.logI("extraData:"+s+"");
            // The payload is a JSON object whose "businessID" picks the branch and whose "data" is
            // itself a JSON string parsed again into the matching bean, e.g.
            // {"businessID":"videoCard","data":"{...}"}.
            HashMap map=gson.fromJson(s,HashMap.class);
            String type=(String)map.get("businessID");
            String data=(String)map.get("data");
            if(TextUtils.isEmpty(data)){
                return;
            }
            // The online and offline branches behave the same way: they log a tracking event when
            // doctorUid is present, then open DoctorDetailActivity with the bean under "data" and
            // no "type" entry.
            if(type.equals("online_appoint")){
                DoctorListBean doctorListBean=gson.fromJson(data,DoctorListBean.class);
                if(doctorListBean==null){
                    return;
                }
                if(doctorListBean.doctorUid!=null){
                    CommUtil.maidian(KMMApplication.getInstance(),"chat_consulting_service_doctor","",
                            doctorListBean.doctorUid.toString(),
                            "{doctor_data:'"+doctorListBean.toString()+"',user_data:[{'"+
                                    AppConfig.getInstance().userInfo+"'}]}");
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", doctorListBean);
                DoctorDetailActivity.skipAnotherActivity(this, DoctorDetailActivity.class, bundle,false);
            }else if(type.equals("offline_appoint")){
                DoctorListBean doctorListBean=gson.fromJson(data,DoctorListBean.class);
                if(doctorListBean==null){
                    return;
                }
                if(doctorListBean.doctorUid!=null){
                    CommUtil.maidian(KMMApplication.getInstance(),"chat_consulting_service_doctor","",
                            doctorListBean.doctorUid.toString(),
                            "{doctor_data:'"+doctorListBean.toString()+"',user_data:[{'"+
                                    AppConfig.getInstance().userInfo+"'}]}");
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", doctorListBean);
                DoctorDetailActivity.skipAnotherActivity(this, DoctorDetailActivity.class, bundle,false);
            }else if(type.equals("videoCard")){
                ChatCardVideoBean chatCardVideoBean=gson.fromJson(data, ChatCardVideoBean.class);
                // A video card needs both videoId and doctorUid; if either is null, nothing is
                // logged and nothing opens.
                if(chatCardVideoBean.videoId!=null&&
                        chatCardVideoBean.doctorUid!=null){
                    CommUtil.maidian(KMMApplication.getInstance(),"chat_consulting_service_item",
                            chatCardVideoBean.videoId.toString(),chatCardVideoBean.doctorUid.toString(),
                            "{item_data:'"+chatCardVideoBean.toString()+"',user_data:[{'"+
                                    AppConfig.getInstance().userInfo+"'}]}");
                    // The tracking event is sent on every click, but the player opens only when
                    // fastClick() passes; it gets videoId as a string, the uid and type 2.
                    if (fastClick()) {
                        Intent intent=new Intent(UserToDoctorGroupChatActivity.this, VideoPlayActivity.class);
                        intent.putExtra("videoId", chatCardVideoBean.videoId.toString());
                        intent.putExtra("uid", chatCardVideoBean.doctorUid);
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                }
            }
        });

        LiveDataBus.get().with("custom_group_notice_click", String.class).observe(this, s -> {
            // The notice click always opens the same web page with a fixed title; the string
            // payload is not used.
            WebViewActivity.startActivity(UserToDoctorGroupChatActivity.this, "https://api.clinic-app.example/yy-user/group_chat_service.html", "看名医群聊服务使用规范");
        });
    }

    @Override
    protected void registerListener() {

    }

    private void menuClick(int index) {
        // Any index other than 9, 10 or 11 is ignored.
        if (index == 9) {// 查看医生
            gotoDoctorDetail(0);// type :为0跳到医生详解详情的基本信息界面
        } else if (index == 10) {//@所有人
            setAllManagerText();
        } else if (index == 11) {// 查看作品
            gotoDoctorDetail(2);// 为2跳到医生详解详情的作品界面
        }

    }

    /**
     * 拼接@所有群成员的文本
     */
    private void setAllManagerText() {
        // Names are joined with no separator, e.g. members with nameCard "Li" and an empty
        // nameCard with account "u42" give "@Li@u42".
        String allManagerTex="";
        // Nothing is written to the chat fragment until group details with at least one member
        // have loaded.
        if(groupBean==null||groupBean.tencentImGroupMember==null||groupBean.tencentImGroupMember.size()<=0){
            return;
        }
        for(ImTencentGroupMemberBean item:groupBean.tencentImGroupMember){
            String nickName=item.nameCard;
            if(nickName==null||nickName.equals("")){
                nickName=item.memberAccount;//如果群聊昵称为空取账号
            }
            allManagerTex=allManagerTex+"@"+nickName;
        }
        chatFragment.setAllManager(allManagerTex);
    }

    // 医生详情
    public void gotoDoctorDetail(int type) {

        KKMSubscriber queryPartnerDoctor = new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DoctorListBean>> baseResponse) {
                // A code of 10000 is treated as success; any other code only shows the server
                // message.
                if (baseResponse.code != 10000) {
                    ToastUtils.showToast(baseResponse.message);
                    return;
                } else {
                    if (baseResponse.result == null || baseResponse.result.isEmpty()) {
                        return;
                    }
                    // Only the first doctor in the result list is used.
                    DoctorListBean doctorListBean = baseResponse.result.get(0);
                    if (doctorListBean == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", doctorListBean);
                    // type comes from menuClick (0 or 2) and selects the tab DoctorDetailActivity
                    // opens on.
                    bundle.putInt("type",type);
                    DoctorDetailActivity.skipAnotherActivity(UserToDoctorGroupChatActivity.this, DoctorDetailActivity.class, bundle,false);
                }
            }

            @Override
            protected void onFinish() {

            }
        };

        HomeRepository homeRepository = new HomeRepository(this);
        // The lookup uses doctorUid from the launch extra, not from groupBean, so it works before
        // the group details arrive.
        homeRepository.queryDoctorInfo(doctorBean.doctorUid).subscribe(queryPartnerDoctor);
    }

    // 群组聊天信息
    private ImTencentGroupBean groupBean;
    /**
     * groupBean stays null until this request succeeds; a non-10000 response keeps the previous
     * value, and a successful response may still store a null result.
     */
    public void initGroupBean(String groupId){
        KKMSubscriber queryChatGroupDetail = new KKMSubscriber<BaseResponse<ImTencentGroupBean>>() {
            @Override
            public void onSuccess(BaseResponse<ImTencentGroupBean> baseResponse) {
                if (baseResponse.code != 10000) {
                    ToastUtils.showToast(baseResponse.message);
                    return;
                } else {
                    groupBean = baseResponse.result;
                }
            }

            @Override
            protected void onFinish() {

            }
        };

        // 在这里请求群聊的详情信息
        HomeRepository homeRepository = new HomeRepository(this);
        homeRepository.queryTencentImGroupDetail(groupId).subscribe(queryChatGroupDetail);
    }

}
