// Stands in for the chat kit's group settings page (com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoFragment).
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Settings of the group named by the "group_id" argument, built in code. The host activity acts
 * on the choices, which this page posts on the bus: custom_group_set_item_click (1 doctor's page,
 * 2 complaint, 3 my invitation, 4 welcome text), custom_group_set_nickname_click (the new
 * nickname), custom_group_set_top_click and custom_group_set_msgrev_click (the switch state).
 * Pinning also pins the group's IM conversation.
 */
public class GroupInfoFragment extends Fragment {
    private String groupId;
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        groupId = getArguments() == null ? null : getArguments().getString("group_id");
        ScrollView scroll = new ScrollView(context);
        scroll.setBackgroundColor(Color.parseColor("#F2F3F5"));
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);

        // Only these rows are built; the chat kit's page also lists the members and shows the
        // group name, the notice and a button to leave the group.
        addRow("群聊ID", groupId, null);
        addRow("我的群昵称", null, v -> editNickname());
        Switch top = addSwitch("置顶聊天");
        V2TIMManager.getConversationManager().getConversation("group_" + groupId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                top.setChecked(conversation.isPinned());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        top.setOnCheckedChangeListener((button, checked) -> {
            V2TIMManager.getConversationManager().pinConversation("group_" + groupId, checked, null);
            LiveDataBus.get().with("custom_group_set_top_click").setValue(checked);
        });
        Switch msgRev = addSwitch("消息免打扰");
        // This switch starts unchecked and only posts its state on the bus; the chat kit's page
        // reads the group's receive option and changes it through the IM.
        msgRev.setOnCheckedChangeListener((button, checked) -> LiveDataBus.get().with("custom_group_set_msgrev_click").setValue(checked));
        addItem(1, "医生主页");
        addItem(2, "投诉");
        addItem(3, "我的邀请");
        addItem(4, "设置欢迎语");
        return scroll;
    }

    private void editNickname() {
        EditText input = new EditText(requireContext());
        new AlertDialog.Builder(requireContext())
                .setTitle("我的群昵称")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String nickname = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(nickname)) {
                        LiveDataBus.get().with("custom_group_set_nickname_click").setValue(nickname);
                    }
                })
                .show();
    }

    private void addItem(int type, String label) {
        addRow(label, null, v -> LiveDataBus.get().with("custom_group_set_item_click").setValue(type));
    }

    private void addRow(String label, String value, View.OnClickListener listener) {
        LinearLayout row = newRow();
        TextView name = new TextView(getContext());
        name.setText(label);
        name.setTextColor(Color.BLACK);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView end = new TextView(getContext());
        end.setText(value != null ? value : (listener != null ? ">" : ""));
        row.addView(end);
        if (listener != null) {
            row.setOnClickListener(listener);
        }
    }

    private Switch addSwitch(String label) {
        Switch toggle = new Switch(getContext());
        toggle.setText(label);
        newRow().addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return toggle;
    }

    private LinearLayout newRow() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 1;
        list.addView(row, params);
        return row;
    }
}
