/*
 * Chat fragment for a one-to-one conversation. It reads a serialized ChatInfo from its arguments
 * under "chatInfo" and, only when that is present, binds the presenter supplied by the host to the
 * chat view. The host must call setPresenter before the view is created, because initView passes
 * the presenter on and calls methods on it. Call items are disabled before the base setup runs.
 * Once the view exists, the message input layout is hidden.
 */
package com.tortevex.mm.msg.user.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 聊天面板的实现
 */
public class UserToDoctorChatFragment extends TUIBaseChatFragment {

    private static final String TAG = UserToDoctorChatFragment.class.getSimpleName();

    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;

    public static final int REQUEST_CODE_SELECT_YY_VIDEO = 201;//预约视频
    public static final int REQUEST_CODE_SELECT_YY_LOCAL = 202;//预约门诊
    public static final int REQUEST_CODE_SELECT_SEND_VIDEO = 203;//推荐视频
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;//用户名片


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // The base view is built first so it can be returned even without arguments or chat info.
        // In those cases initView is skipped and the chat view is never bound to a presenter.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is tied to the view lifecycle owner rather than the fragment, so it
        // ends when the view is destroyed and is registered again each time the view is recreated.
        LiveDataBus.get().with("menu_click", Integer.class).observe(getViewLifecycleOwner(), integer -> {

        });

        // This runs after super.onViewCreated, and relies on chatView already existing from the
        // base view creation.
        chatView.getInputLayout().setVisibility(View.GONE);
    }



    @Override
    protected void initView() {
        // The flag is set before super.initView so it is already in place when the base
        // initialisation runs.
        setCallItemClickEnable(false);
        super.initView();

        // The order is presenter, then chat info, then typing listener. The presenter must be
        // non-null here, which is why setPresenter has to come before view creation.
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        // 设置聊天会话信息
        chatView.setChatInfo(chatInfo);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The stored presenter is only used inside initView, so setting it after the view exists has
     * no effect on binding.
     */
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
