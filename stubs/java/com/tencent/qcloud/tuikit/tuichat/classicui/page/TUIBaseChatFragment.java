// Stands in for the chat kit's chat page base (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/**
 * A chat page: title bar over the chat panel, built in code. A subclass reads its arguments in
 * onCreateView, then calls initView and connects chatView to its presenter.
 */
public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;
    /** Background picture of the chat, if one was chosen; this kit offers no choice, so it stays null. */
    protected String mChatBackgroundThumbnailUrl;
    private boolean callItemClickEnable = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        TUIConfig.setAppContext(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chatView = new ChatView(context);
        root.addView(chatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        baseView = root;
        return baseView;
    }

    protected void initView() {
        chatView.setCallItemEnable(callItemClickEnable);
    }

    /** Whether the input panel offers the call item; set before initView. */
    public void setCallItemClickEnable(boolean enable) {
        callItemClickEnable = enable;
    }

    public abstract ChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }
}
