/*
 * Hosts the user-side chat with a service account. It reads launch extras into fields, embeds a
 * UserToServiceChatFragment backed by a C2C presenter, and wires header buttons for back, voice
 * call, phone call, complaint and finding a specialist. The static actionStart overloads are the
 * entry points; each is gated by fastClick and fills a different subset of extras, and initIntent
 * supplies defaults for the rest. onNewIntent re-reads the extras, rebuilds the fragment and
 * re-subscribes to the "custom_item_click" bus. That bus carries JSON for tapped custom messages,
 * which are routed by businessID to a doctor detail page or video playback.
 */
package com.tortevex.mm.msg.user.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.IntentUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.activity.dialog.DialogGoSetting;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.databinding.ActivityChatUserToServiceBinding;
import com.tortevex.mm.home.model.bean.ChatCardVideoBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.FindSpecialistActivity;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.ui.activity.ComplaintActivity;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.LoginUtils;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.HashMap;

public class UserToServiceChatActivity extends BaseActivity<ActivityChatUserToServiceBinding> {
    /**
     * Index 0 (audio) is checked before a voice call and index 2 (phone) before dialling.
     * Permissions are requested one at a time through checkSelfPermission.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
    };
    /**
     * Request code shared by both single-permission requests.
     */
    private static final int PERMISSION_REQ_ID = 22;
    UserToServiceChatFragment chatFragment;
    private String conversationId;
    private int chatType;
    private String historyMsgId;
    private UserInfoBean userSevice;
    private String cardJson;
    /**
     * The default of 1 matches the fallback initIntent uses when no "chatTypeJsonType" extra is
     * sent. The fragment maps 1, 2 and 3 to its card kinds.
     */
    private int cardType = 1;
    private String toUserMsg;
    private int tag;
    /**
     * True only when launched through the boolean overload. It switches the phone button to
     * contackDoctorAssis.
     */
    private boolean isAssis;
    IMextInfo iMextInfo;

    /**
     * Every overload builds an explicit intent only when fastClick allows it, so a rapid second
     * tap starts nothing. Extras not put here fall back to the defaults in initIntent.
     */
    public static void actionStart(Context context, String conversationId, int chatType, UserInfoBean user) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("seveice_user", user);
            context.startActivity(intent);
        }
    }

    /**
     * Also passes a text message and an integer tag; the tag reads back as 0 when absent.
     */
    public static void actionStart(Context context, String conversationId, int chatType, UserInfoBean user, String textMsg, int tag) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("seveice_user", user);
            intent.putExtra("seveice_to_user_msg", textMsg);
            intent.putExtra("seveice_to_user_tag", tag);
            context.startActivity(intent);
        }
    }

    /**
     * Minimal launch with no service user. The phone button therefore falls through to
     * CommUtil.contackAssis.
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            context.startActivity(intent);
        }
    }

    /**
     * Sets isAssis, so the phone button contacts through contackDoctorAssis using the conversation
     * id.
     */
    public static void actionStart(Context context, String conversationId, int chatType, boolean assistant) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("isAssis", assistant);
            context.startActivity(intent);
        }
    }

    /**
     * 聊天页面带预约数据
     */
    public static void actionStart(Context context, String conversationId, int chatType, IMextInfo conversation_data) {
        // The IMextInfo travels as a Serializable and is read back with getSerializableExtra in
        // initIntent.
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("conversation_data", conversation_data);
            context.startActivity(intent);
        }
    }

    /**
     * chatTypeJson becomes the card payload the fragment sends on start. With no type extra, the
     * card type defaults to 1.
     */
    public static void actionStart(Context context, String conversationId, int chatType, String chatTypeJson, UserInfoBean user) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("chatTypeJson", chatTypeJson);
            intent.putExtra("seveice_user", user);
            context.startActivity(intent);
        }
    }

    /**
     * type selects the card kind in the fragment: 1 maps to online_appoint, 2 to offline_appoint,
     * 3 to videoCard. Any other value leaves the business id unset.
     */
    public static void actionStart(Context context, String conversationId, int chatType, String chatTypeJson, UserInfoBean user, int type) {
        if (fastClick()) {
            Intent intent = new Intent(context, UserToServiceChatActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("chatType", chatType);
            intent.putExtra("chatTypeJson", chatTypeJson);
            intent.putExtra("chatTypeJsonType", type);
            intent.putExtra("seveice_user", user);
            context.startActivity(intent);
        }
    }

    @Override
    protected ActivityChatUserToServiceBinding getViewBinding() {
        return ActivityChatUserToServiceBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads every extra with its default: isAssis false, chatType 1, cardType 1, tag 0, and null
     * for the string and object extras. Every field is overwritten, so a new intent fully replaces
     * earlier state; for example, cardJson becomes null if the new intent has no "chatTypeJson".
     */
    protected void initIntent(Intent intent) {
        isAssis = intent.getBooleanExtra("isAssis", false);
        conversationId = intent.getStringExtra("conversationId");
        chatType = intent.getIntExtra("chatType", 1);
        historyMsgId = intent.getStringExtra("history_msg_id");
        userSevice = intent.getParcelableExtra("seveice_user");
        cardJson = intent.getStringExtra("chatTypeJson");
        cardType = intent.getIntExtra("chatTypeJsonType", 1);
        toUserMsg = intent.getStringExtra("seveice_to_user_msg");
        tag = intent.getIntExtra("seveice_to_user_tag", 0);
        iMextInfo = (IMextInfo) intent.getSerializableExtra("conversation_data");
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it starts an asynchronous
     * system request and returns false, so the caller's else branch runs on that same tap.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    private void audioCall() {

        //动态检测语音权限
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID)) {
            // The conversation id is passed directly as the callee id for an audio-only call.
            TUICallKit.createInstance(this).call(conversationId, TUICallDefine.MediaType.Audio);
        } else {
            DialogGoSetting dialogGoSetting = new DialogGoSetting(this);
            dialogGoSetting.setInfo("你还没有为看名医开启\"语音\"权限，开启后才能使用语音通话和语音输入");
            dialogGoSetting.show();
        }
    }

    /**
     * The fragment always gets a ChatInfo of type 1 with the conversation id. The card keys are
     * added only when cardJson is non-null, and the fragment sends that card when its view is
     * created.
     */
    private void initChatFragment() {
        // 设置相关参数
        chatFragment = new UserToServiceChatFragment();
        Bundle bundle = new Bundle();
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(conversationId);
        bundle.putSerializable("chatInfo", info);
        if (cardJson != null) {
            bundle.putBoolean("hasExtraMessage", true);
            bundle.putInt("extraMessageType", cardType);
            bundle.putString("extraMessageData", cardJson);
        }

        chatFragment.setArguments(bundle);
        C2CChatPresenter presenter = new C2CChatPresenter();
        // Listeners are initialised before the presenter is handed over, because the fragment
        // binds it during its own onCreateView.
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // replace rather than add, so a rebuild from onNewIntent swaps the earlier chat fragment
        // in fl_fragment instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, chatFragment, "chat").commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // registerListener is not called again here. The button lambdas read the fields at click
        // time, so they pick up the new values anyway.
        if (intent != null) {
            initIntent(intent);
            initViews();
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already filled when base setup
        // continues.
        initIntent(getIntent());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {

        initChatFragment();
        //打点
        CommUtil.maidian(KMMApplication.getInstance(), "chat_consulting_service_page", "", "", "{page:'" + "MsgFragment" + "'}");

        binding.tvComplaint.setOnClickListener(view -> {
            // The complaint page opens only when LoginUtils.checkLogin passes.
            if (LoginUtils.checkLogin(this, 0)) {
                startActivity(new Intent(UserToServiceChatActivity.this, ComplaintActivity.class));
            }
        });
    }

    @Override
    protected void registerListener() {
        binding.btBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.allImVoice.setOnClickListener(view -> {
            audioCall();
        });
        binding.allImCall.setOnClickListener(view -> {
            // After the phone-permission gate there are three cases: an assistant conversation; a
            // service user with a non-empty phone, which is dialled directly; or a fallback
            // assistant contact. For example, a user whose phone is empty leads to contackAssis.
            if (checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {//拨打电话的权限
                //顾问会话联系医生助理
                if (isAssis) {
                    CommUtil.contackDoctorAssis(this, conversationId);
                } else {
                    if (userSevice != null && !StringUtils.isEmpty(userSevice.phone)) {
                        IntentUtils.callPhone(this, userSevice.phone);
                    } else {
                        CommUtil.contackAssis(this);
                    }
                }

            } else {

                DialogGoSetting dialogGoSetting = new DialogGoSetting(this);
                dialogGoSetting.setInfo("你还没有为看名义开启\"拨号\"权限，开启后才能使用拨打电话");
                dialogGoSetting.show();
            }
        });

        binding.allImDoctor.setOnClickListener(view -> {
            startActivity(new Intent(UserToServiceChatActivity.this, FindSpecialistActivity.class));
        });

    }


    @Override
    protected void initData() {

        Gson gson = new Gson();
        // Earlier observers owned by this activity are removed first, because initData runs again
        // from onNewIntent. Without this, each new intent would add another observer, and one tap
        // would open the target page several times.
        LiveDataBus.get().with("custom_item_click", String.class).removeObservers(this);
        LiveDataBus.get().with("custom_item_click", String.class).observe(this, extraData -> {

            KKMLogUtils.logI("extraData:" + extraData);

            // Gson parses into a raw HashMap, so businessID and data must be JSON strings for the
            // casts to succeed. data holds a nested JSON string that is parsed a second time
            // below.
            HashMap<String, Object> extraMap = gson.fromJson(extraData, HashMap.class);
            String businessID = (String) extraMap.get("businessID");
            String data = (String) extraMap.get("data");
            // An empty or missing data value ends handling before businessID is checked.
            if (TextUtils.isEmpty(data)) return;
            // online_appoint and offline_appoint are handled the same way. The doctor bean is
            // logged to analytics when it has a uid, then passed as a Parcelable under "data" to
            // the doctor detail page.
            if (businessID.equals("online_appoint")) {
                DoctorListBean itemData = gson.fromJson(data, DoctorListBean.class);
                if (itemData == null) return;
                if (itemData.doctorUid != null)//打点
                    CommUtil.maidian(KMMApplication.getInstance(), "chat_consulting_service_doctor", "", itemData.doctorUid.toString(), "{" +
                            "doctor_data:'" + itemData.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", itemData);
                DoctorDetailActivity.skipAnotherActivity(UserToServiceChatActivity.this, DoctorDetailActivity.class, bundle, false);
            } else if (businessID.equals("offline_appoint")) {
                DoctorListBean itemData = gson.fromJson(data, DoctorListBean.class);
                if (itemData == null) return;
                if (itemData.doctorUid != null)
                    CommUtil.maidian(KMMApplication.getInstance(), "chat_consulting_service_doctor", "", itemData.doctorUid.toString(), "{" +
                            "doctor_data:'" + itemData.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", itemData);
                DoctorDetailActivity.skipAnotherActivity(UserToServiceChatActivity.this, DoctorDetailActivity.class, bundle, false);
            } else if (businessID.equals("videoCard")) {

                ChatCardVideoBean itemData = gson.fromJson(data, ChatCardVideoBean.class);
                // videoCard needs both videoId and doctorUid. The play page receives the video id
                // as a string, the uid as is, and type 2. fastClick is checked only after the
                // analytics call, so a throttled tap still records the event.
                if (itemData.videoId != null && itemData.doctorUid != null) {
                    //打点
                    CommUtil.maidian(KMMApplication.getInstance(), "chat_consulting_service_item", itemData.videoId.toString(), itemData.doctorUid.toString(), "{" +
                            "item_data:'" + itemData.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                    if (fastClick()) {
                        Intent intent = new Intent(UserToServiceChatActivity.this, VideoPlayActivity.class);
                        intent.putExtra("videoId", itemData.videoId.toString());
                        intent.putExtra("uid", itemData.doctorUid);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
            }
        });

    }
}
