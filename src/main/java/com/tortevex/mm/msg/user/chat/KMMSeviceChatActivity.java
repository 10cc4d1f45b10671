/*
 * Runs a one-to-one chat with a user whose extended profile (phone, remark) drives the title bar
 * and the call and settings buttons. The static actionStart overloads pack extras into an intent,
 * and onCreate reads them through initIntent before the base class runs. If no profile was passed,
 * initIntent fetches one asynchronously and refreshes the title when it arrives. initViews creates
 * the chat fragment with its own presenter and arguments, registerListener wires the title
 * buttons, and initData handles JSON card clicks from the "custom_item_click" bus channel by
 * opening a doctor detail or video screen.
 */
package com.tortevex.mm.msg.user.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.IntentUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityChatServiceBinding;
import com.tortevex.mm.home.model.bean.ChatCardVideoBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.HashMap;
import java.util.Map;

public class KMMSeviceChatActivity extends BaseActivity<ActivityChatServiceBinding> {

    MeRepository meRepository;
    private String conversationId;
    private int chatType;
    private String historyMsgId;
    /**
     * Profile of the chat partner, taken from the intent or filled later by getUserExt. While it
     * is null, the call button does nothing and settings falls back to gotoSetting.
     */
    private IMextInfo userSevice;
    private boolean isFirst;
    String toUserMsg;
    /**
     * Set only by the overload that carries a preset message. A value of 1 changes the settings
     * screen index and skips saving contact state when calling.
     */
    private int tag;
    UserToServiceChatFragment chatFragment;
    /**
     * Keeps repeated settings clicks from registering the remark observer more than once.
     */
    private boolean remarkObserved;

    public static void actionStart(Context context, String conversationId, final int chatType, IMextInfo imextInfo, boolean isFirst) {
        // The activity starts only when fastClick() returns true; otherwise the call does nothing,
        // and the two shorter overloads inherit this through delegation.
        if (fastClick()) {
            final Intent intent = new Intent(context, KMMSeviceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("seveice_user", imextInfo);
            intent.putExtra("is_first", isFirst);
            context.startActivity(intent);
        }
    }

    /**
     * Carries a preset message and tag instead of a profile, so initIntent fetches the profile on
     * launch.
     */
    public static void actionStart(Context context, String conversationId, final int chatType, String toUserMsg, int tag) {
        if (fastClick()) {
            final Intent intent = new Intent(context, KMMSeviceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("seveice_to_user_msg", toUserMsg);
            intent.putExtra("seveice_to_user_tag", tag);
            context.startActivity(intent);
        }
    }


    public static void actionStart(Context context, String conversationId, final int chatType, IMextInfo imextInfo) {
        actionStart(context, conversationId, chatType, imextInfo, false);
    }

    /**
     * Passes a null profile, so the profile is fetched on launch.
     */
    public static void actionStart(Context context, String conversationId, final int chatType) {
        actionStart(context, conversationId, chatType, null, false);
    }

    protected void initIntent(Intent intent) {
        this.conversationId = intent.getStringExtra("conversationId");
        this.chatType = intent.getIntExtra("chatType", 1);
        this.historyMsgId = intent.getStringExtra("history_msg_id");
        this.userSevice = (IMextInfo) intent.getSerializableExtra("seveice_user");
        this.toUserMsg = intent.getStringExtra("seveice_to_user_msg");
        this.tag =  intent.getIntExtra("seveice_to_user_tag", 0);
        KKMLogUtils.logI("userSevice:" + userSevice);
        this.isFirst = intent.getBooleanExtra("is_first", false);
        // The profile is fetched only when none was passed and a conversation id exists, and the
        // conversation id is used as the user id for the lookup.
        if (this.userSevice == null) {
            if (this.conversationId != null) getUserExt(conversationId);
        }
    }

    public void getUserExt(String userId) {
        new MeRepository(this).queryUserInfoExt(userId).
                subscribe(new KKMSubscriber<BaseResponse<IMextInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<IMextInfo> response) {
                        // Only code 10000 is treated as success; any other response leaves the
                        // profile null and the title unchanged.
                        if (response.code == 10000) {
                            userSevice = response.result;
                            setDefaultTitle();
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Fallback settings launch used when no profile with a userId is known; it passes only the
     * conversation id, under screen index 8.
     */
    private void gotoSetting() {
        Bundle bundle = new Bundle();
        bundle.putString("userkey", conversationId);
        MsgCommonActivity.startActivity(this, 8, "设置", bundle);
    }

    private void initChatFragment() {

        // The fragment always gets a descriptor of type 1 keyed by the conversation id. When a
        // preset message was passed, it is attached with chatType as its message type, so chatType
        // also serves as that type here.
        chatFragment = new UserToServiceChatFragment();
        Bundle bundle = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(conversationId);
        bundle.putSerializable("chatInfo", chatInfo);
        if (toUserMsg !=null){
            bundle.putBoolean("hasExtraMessage", true);
            bundle.putInt("extraMessageType", this.chatType);
            bundle.putString("extraMessageData", toUserMsg);
        }
        bundle.putBoolean("is_first", this.isFirst);
        chatFragment.setArguments(bundle);
        // A fresh presenter, with its listeners initialised, is set on the fragment before the
        // transaction commits and therefore before the fragment's view exists.
        C2CChatPresenter presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, chatFragment, "sevice_chat").commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initIntent runs before super.onCreate so that the fields are filled before the base
        // class starts its setup.
        initIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViews() {
        meRepository = new MeRepository(this);
        initChatFragment();
        // Shows a passed profile's title at once; when the profile has to be fetched, getUserExt
        // calls this again after the response arrives.
        setDefaultTitle();
        CommUtil.requestPermissions(this);
    }

    @Override
    protected void registerListener() {
        binding.btBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvTitleCall.setOnClickListener(v -> {
            if (userSevice != null) {
                // With tag 1 the phone call starts without saving contact state. Otherwise state 1
                // is saved for the conversation, and both the result and any error are ignored.
                IntentUtils.callPhone(this, userSevice != null ? userSevice.phone : "");
                if (tag != 1) {
                    meRepository.saveUserExtendContactState(1, conversationId)
                            .subscribe(r -> {}, e -> {});
                }
            }

        });
        binding.tvTitleSetting.setOnClickListener(v -> {
            // This is registered once, on the first click, with the activity as owner. It lives
            // until the activity is destroyed.
            if (!remarkObserved) {
            remarkObserved = true;
            LiveDataBus.get().with("remark_", Map.class).observe(this, map -> {
                Log.e("消息", "onChanged:remark " + map);
                // A remark update is applied only when its userId matches this conversation and a
                // profile is loaded, and the title is then redrawn with the new remark.
                if (map != null && map.get("userId") != null) {
                    String userId = (String) map.get("userId");
                    if (conversationId.equals(userId) && userSevice != null) {
                        userSevice.remark = (String) map.get("remark");
                        setDefaultTitle();
                    }
                }
            });
            }
            Bundle bundle = new Bundle();
            // A profile with a userId goes to screen index 23 when tag is 1 and to 8 otherwise,
            // along with the profile and its userId.
            if (null != userSevice && !StringUtils.isEmpty(userSevice.userId)) {
                bundle.putSerializable("emextinfo", userSevice);
                bundle.putString("userkey", userSevice.userId);
                if (tag == 1) {
                    MsgCommonActivity.startActivity(this, 23, "设置", bundle);
                } else {
                    MsgCommonActivity.startActivity(this, 8, "设置", bundle);
                }
            } else {
                gotoSetting();
            }
        });
    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        // Each payload is parsed as a JSON object with string businessID and data fields. An empty
        // data value returns early, and business ids not matched below are ignored.
        LiveDataBus.get().with("custom_item_click", String.class).observe(this, extraData -> {
            KKMLogUtils.logI("extraData:" + extraData);
            HashMap<String, String> hashMap = gson.fromJson(extraData, HashMap.class);
            String businessID = hashMap.get("businessID");
            String data = hashMap.get("data");

            if (TextUtils.isEmpty(data)) return;

            // online_appoint and offline_appoint run the same steps: parse a doctor from data,
            // call CommUtil.maidian when doctorUid is set, then open the doctor detail screen with
            // the doctor as a parcelable.
            if (businessID.equals("online_appoint")) {
                //邀请坐诊
                DoctorListBean mDoctor = gson.fromJson(data, DoctorListBean.class);
                if (mDoctor == null) {
                    return;
                }

                // The last argument is text built by hand that embeds the doctor's toString and
                // the current user info.
                if (mDoctor.doctorUid != null) {
                    CommUtil.maidian(
                            KMMApplication.getInstance(),
                            "chat_consulting_service_doctor",
                            "",
                            mDoctor.doctorUid.toString(),
                            "{doctor_data:'" + mDoctor.toString() + "',user_data:[" + "{'" + AppConfig.getInstance().userInfo + "'}" + "]}");
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", mDoctor);
                DoctorDetailActivity.skipAnotherActivity(
                        this,
                        DoctorDetailActivity.class,
                        bundle,
                        false);
            } else if (businessID.equals("offline_appoint")) {
                //邀请预约
                DoctorListBean mDoctor = gson.fromJson(data, DoctorListBean.class);
                if (mDoctor == null) {
                    return;
                }

                if (mDoctor.doctorUid != null) {
                    CommUtil.maidian(
                            KMMApplication.getInstance(),
                            "chat_consulting_service_doctor",
                            "",
                            mDoctor.doctorUid.toString(),
                            "{doctor_data:'" + mDoctor.toString() + "',user_data:[" + "{'" + AppConfig.getInstance().userInfo + "'}" + "]}");
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", mDoctor);
                DoctorDetailActivity.skipAnotherActivity(
                        this,
                        DoctorDetailActivity.class,
                        bundle,
                        false);
            } else if (businessID.equals("videoCard")) {
                ChatCardVideoBean mVideo = gson.fromJson(data, ChatCardVideoBean.class);
                // Both ids must be present before CommUtil.maidian runs and the player opens.
                if (mVideo.videoId == null || mVideo.doctorUid == null) return;
                CommUtil.maidian(
                        KMMApplication.getInstance(),
                        "chat_consulting_service_item",
                        mVideo.videoId.toString(),
                        mVideo.doctorUid.toString(),
                        "{item_data:'" + mVideo.toString() + "',user_data:[" + "{'" + AppConfig.getInstance().userInfo + "'}" + "]}");

                // fastClick gates only the screen launch, so the CommUtil.maidian call above runs
                // on every click.
                if (fastClick()) {
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("videoId", mVideo.videoId.toString());
                    intent.putExtra("uid", mVideo.doctorUid);
                    intent.putExtra("type", 2);//问诊
                    startActivity(intent);
                }

            }

        });
    }

    @Override
    protected ActivityChatServiceBinding getViewBinding() {
        return ActivityChatServiceBinding.inflate(getLayoutInflater());
    }

    private void setDefaultTitle() {
        if (null != userSevice) {
            KKMLogUtils.logI("userSevice:" + userSevice.toString());
            KKMLogUtils.logI("title:" + (userSevice.remark == null ? userSevice.phone : userSevice.remark));

            // The title prefers a non-empty remark and falls back to the phone; when no profile is
            // loaded, the title is left as it is.
            binding.tvTitleName.setText(TextUtils.isEmpty(userSevice.remark) ? userSevice.phone : userSevice.remark);
        }

    }


}
