// Stands in for the chat kit's input bar (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.SharedPreferencesUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.work.adapter.ChatMenuListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A text field with a send button, and a "+" panel whose items post their index on the
 * "menu_click" bus for the chat page to act on. The items depend on the chat and the signed-in
 * role (the "user_rule" preference): group chats 9-11; doctors 5-8 (as the app's menu list);
 * service staff and doctor
 * assistants 1-4; other users get no panel.
 */
public class InputView extends LinearLayout {
    private static final String HINT = "输入消息";

    private final EditText inputText;
    private final TextView moreButton;
    private final LinearLayout menuPanel;
    private final HorizontalScrollView menuScroll;
    private boolean callItemEnable = true;

    public InputView(Context context, ChatView chatView) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton = new TextView(context);
        moreButton.setText("+");
        moreButton.setTextSize(24);
        moreButton.setPadding(pad, 0, pad, 0);
        moreButton.setVisibility(GONE);
        bar.addView(moreButton);

        inputText = new EditText(context);
        inputText.setHint(HINT);
        bar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send);
        send.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            chatView.sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
            inputText.setText("");
        });

        menuScroll = new HorizontalScrollView(context);
        menuPanel = new LinearLayout(context);
        menuPanel.setPadding(pad, 0, pad, pad);
        menuScroll.addView(menuPanel);
        menuScroll.setVisibility(GONE);
        addView(menuScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreButton.setOnClickListener(v -> menuScroll.setVisibility(menuScroll.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setCallItemEnable(boolean enable) {
        callItemEnable = enable;
    }

    /**
     * Unlike the kit's input bar, whose "+" actions come from the kit's own built-in and
     * registered extensions, these items depend only on the chat type and the app's role
     * preference, and a click only posts an index on the bus.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        menuPanel.removeAllViews();
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            addItem(9, "查看医生");
            addItem(10, "@所有人");
            addItem(11, "查看作品");
        } else {
            Object role = SharedPreferencesUtils.getInstance().get("user_rule", "");
            if ("ROLE_DOCTOR".equals(role)) {
                addDoctorMenu();
            } else if ("ROLE_SERVICE".equals(role) || "ROLE_DOCTOR_ASSISTANT".equals(role)) {
                addItem(1, "预约视频");
                addItem(2, "预约门诊");
                addItem(3, "推荐视频");
                addItem(4, "收藏视频");
            }
        }
        moreButton.setVisibility(menuPanel.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Adds text at the end of what is being typed (the group's "@everyone" text, for one). */
    public void appendText(String text) {
        inputText.append(text);
        inputText.setSelection(inputText.getText().length());
    }

    public void showTyping(boolean typing) {
        inputText.setHint(typing ? "对方正在输入..." : HINT);
    }

    /** The doctor's items (5-8), shown by the app's ChatMenuListAdapter. */
    private void addDoctorMenu() {
        List<String> labels = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        if (callItemEnable) {
            labels.add("视频通话");
            indexes.add(5);
        }
        labels.addAll(Arrays.asList("开处方", "查看病例", "发送照片"));
        indexes.addAll(Arrays.asList(6, 7, 8));
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ChatMenuListAdapter adapter = new ChatMenuListAdapter(R.layout.item_chat_menu, labels);
        adapter.setOnItemClickListener((a, v, position) -> {
            menuScroll.setVisibility(GONE);
            LiveDataBus.get().with("menu_click").setValue(indexes.get(position));
        });
        list.setAdapter(adapter);
        menuPanel.addView(list);
    }

    private void addItem(int index, String label) {
        TextView item = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        item.setText(label);
        item.setPadding(pad, pad / 2, pad, pad / 2);
        item.setOnClickListener(v -> {
            menuScroll.setVisibility(GONE);
            LiveDataBus.get().with("menu_click").setValue(index);
        });
        menuPanel.addView(item);
    }
}
