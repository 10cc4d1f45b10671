/*
 * Chat fragment for the user-to-service conversation. Besides binding the presenter set by the
 * host, it sends messages automatically when its view is created. The arguments supply the
 * ChatInfo plus optional flags: "is_first" triggers a default text, and "hasExtraMessage" with its
 * type and data triggers a custom card. Both flags are cleared in the arguments after sending, so
 * a recreated view does not send again. Indexes from the "menu_click" bus open MsgCommonActivity
 * for a result, and results with request codes 201, 202 or 203 are sent as card types 1, 2 and 3.
 */
package com.tortevex.mm.msg.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKMMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天面板的实现
 */
public class UserToServiceChatFragment extends TUIBaseChatFragment {

    private static final String TAG = UserToServiceChatFragment.class.getSimpleName();

    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    /**
     * The card type and payload are copied from the arguments and only read while this is true.
     */
    private boolean hasExtraMessage;
    private int extraMessageType;
    private String extraMessageData;
    public static final int REQUEST_CODE_SELECT_YY_VIDEO = 201;//预约视频
    public static final int REQUEST_CODE_SELECT_YY_LOCAL = 202;//预约门诊
    public static final int REQUEST_CODE_SELECT_SEND_VIDEO = 203;//推荐视频
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;//用户名片
    /**
     * One-shot flag for the default text, mirrored in the arguments under "is_first".
     */
    private boolean isFirst;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        hasExtraMessage = bundle.getBoolean("hasExtraMessage", false);
        if (hasExtraMessage) {
            extraMessageType = bundle.getInt("extraMessageType");
            extraMessageData = bundle.getString("extraMessageData");
        }
        // getArguments() is non-null here because the bundle check above would have returned
        // otherwise. A missing key yields false.
        isFirst = getArguments().getBoolean("is_first");

        initView();
        return baseView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveDataBus.get().with("menu_click", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            menuClick(integer);
        });

        // The default text goes first, then the card, so on first creation both are sent in that
        // order.
        if (isFirst)
            sendDefaultText();
        if (hasExtraMessage) {
            // The flag is cleared in both the field and the arguments before sending. Arguments
            // survive view recreation, so onCreateView would otherwise read true again and resend
            // the card.
            hasExtraMessage = false;
            getArguments().putBoolean("hasExtraMessage", false);
            senExtraMessage(extraMessageData, extraMessageType);
        }
    }

    /**
     * The flag is checked again and cleared in both the field and the arguments before sending,
     * which makes the method one-shot. The text comes from the chat_default_text string resource.
     */
    private void sendDefaultText() {
        if (!isFirst) return;
        isFirst = false;
        getArguments().putBoolean("is_first", false);
        LogUtils.i("发送", "setDefaultText: ");
        String msg = getString(R.string.chat_default_text);
        TextMessageBean mTextMessageBean = ChatMessageBuilder.buildTextMessage(msg);
        chatView.sendMessage(mTextMessageBean, false);
    }

    /**
     * Type 1 maps to online_appoint, 2 to offline_appoint and 3 to videoCard; any other type
     * leaves the business id unset. The data string is stored unchanged, and the whole bean
     * serialised as JSON is the custom payload, which the activity later parses back by businessID
     * and data. The fixed text is reused as the second argument and, as bytes, as the third.
     */
    private void senExtraMessage(String extraMessageData, int extraMessageType) {

        Gson gson = new Gson();
        CustomKMMMessage customMessage = new CustomKMMMessage();
        if (extraMessageType == 1) {
            customMessage.setBusinessID("online_appoint");
        } else if (extraMessageType == 2) {
            customMessage.setBusinessID("offline_appoint");
        } else if (extraMessageType == 3) {
            customMessage.setBusinessID("videoCard");
        }
        customMessage.setText("看名医自定义消息");
        customMessage.setData(extraMessageData);

        TUIMessageBean custom = ChatMessageBuilder.buildCustomMessage(gson.toJson(customMessage),
                customMessage.text,
                customMessage.text.getBytes()
        );
        chatView.sendMessage(custom, false);
    }


    @Override
    protected void initView() {
        // super.initView runs first so that chatView and titleBar exist. The presenter must
        // already have been set by the host.
        super.initView();

        setTitleBarExtension();

        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        // 设置聊天会话信息
        chatView.setChatInfo(chatInfo);
    }

    /**
     * Asks TUICore for title-bar extensions for this chat user. If there are none, the title bar
     * is left unchanged; otherwise only the first entry's icon and listener are used. The icon is
     * cast to Integer, so it must be a resource id.
     */
    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatUserID", chatInfo.getId());
        List<TUIExtensionInfo> extensionInfoList = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (extensionInfoList.isEmpty()) {
            return;
        }
        final TUIExtensionInfo extensionInfo = extensionInfoList.get(0);
        titleBar.setRightIcon((Integer) extensionInfo.getIcon());
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUIExtensionEventListener listener = extensionInfo.getExtensionListener();
                if (listener != null) {
                    // The parameters are built at click time, so the current background thumbnail
                    // URL is passed.
                    Map<String, Object> param = new HashMap<>();
                    param.put("ChatUserID", chatInfo.getId());
                    param.put("chatBackgroundUri", mChatBackgroundThumbnailUrl);
                    listener.onClicked(param);
                }
            }
        });
    }

    /**
     * Indexes 1 to 4 open MsgCommonActivity with codes 4, 5, 6 and 18 and a matching title. Any
     * other index does nothing.
     */
    private void menuClick(int index) {
        if (index == 1) {
            MsgCommonActivity.startActivityForResult(this, 4, "预约视频", null);
        } else if (index == 2) {
            MsgCommonActivity.startActivityForResult(this, 5, "预约门诊", null);
        } else if (index == 3) {
            MsgCommonActivity.startActivityForResult(this, 6, "推荐视频", null);
        } else if (index == 4) {
            MsgCommonActivity.startActivityForResult(this, 18, "收藏视频", null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped before any request-code check. The user-card code 20 is
        // dropped as well.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String datastr;
        if (REQUEST_CODE_SELECT_USER_CARD == requestCode) {
            return;
        }

        // Each branch reads the "data" string extra and sends it as a card. For example, code 202
        // with data sends an offline_appoint card, while a null intent sends nothing.
        switch (requestCode) {
            case REQUEST_CODE_SELECT_YY_VIDEO:
                if (data != null) {
                    datastr = data.getStringExtra("data");
                    senExtraMessage(datastr, 1);
                }
                break;
            case REQUEST_CODE_SELECT_YY_LOCAL:
                if (data != null) {
                    datastr = data.getStringExtra("data");
                    senExtraMessage(datastr, 2);
                }
                break;
            case REQUEST_CODE_SELECT_SEND_VIDEO:
                if (data != null) {
                    datastr = data.getStringExtra("data");
                    senExtraMessage(datastr, 3);
                }
                break;

        }
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
