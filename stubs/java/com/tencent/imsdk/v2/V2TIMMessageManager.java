// Stands in for the IM SDK's message manager (com.tencent.imsdk.v2.V2TIMMessageManager): creates, stores and delivers messages in memory.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    /** Keyed by "c2c_" plus the two user IDs in order, or "group_" plus the group ID. Oldest first. */
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private long seq;

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    /** extension feeds offline push texts, which the in-process IM doesn't send. */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem(data, description);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    /** Only the snapshot is kept (see V2TIMVideoElem). */
    public V2TIMMessage createVideoMessage(String snapshotPath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        message.videoElem = new V2TIMVideoElem(snapshotPath);
        return message;
    }

    /**
     * Sends from the logged-in user to a user (receiver) or to a group (groupID). The message is
     * stored, every receiver's conversation gains an unread message, and the listeners hear of it
     * when the logged-in user is a receiver. Returns the message ID, or null when it failed.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        return send(V2TIMManager.getInstance().getLoginUser(), message, receiver, groupID, callback);
    }

    /**
     * The IM cloud's server-side send (its REST API's sendmsg and send_group_msg, which name the
     * sender), for the app's backend: from any user, logged in or not. Delivered on the main
     * thread, where the SDK calls its listeners, when there is one.
     */
    public void sendMessageFrom(String sender, V2TIMMessage message, String receiver, String groupID) {
        android.os.Looper main = android.os.Looper.getMainLooper();
        if (main == null) {
            send(sender, message, receiver, groupID, null);
        } else {
            new android.os.Handler(main).post(() -> send(sender, message, receiver, groupID, null));
        }
    }

    private String send(String me, V2TIMMessage message, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        boolean toGroup = !TextUtils.isEmpty(groupID);
        if (me == null || (!toGroup && TextUtils.isEmpty(receiver))) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                callback.onError(me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS,
                        me == null ? "not logged in" : "no receiver");
            }
            return null;
        }
        synchronized (this) {
            message.msgID = me + "-" + System.currentTimeMillis() + "-" + (++seq);
        }
        message.sender = me;
        message.from(V2TIMManager.getInstance().profile(me));
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        if (toGroup) {
            message.groupID = groupID;
            List<String> members;
            synchronized (V2TIMManager.getInstance()) {
                java.util.Set<String> set = V2TIMManager.getInstance().groupMembers(groupID);
                set.add(me);
                members = new ArrayList<>(set);
            }
            store("group_" + groupID, message);
            if (callback != null) callback.onSuccess(message);
            for (String member : members) {
                conversations.onMessage(member, "group_" + groupID, V2TIMConversation.V2TIM_GROUP, groupID, !member.equals(me));
            }
            String login = V2TIMManager.getInstance().getLoginUser();
            if (!me.equals(login) && members.contains(login)) {
                notifyListeners(message);
            }
        } else {
            message.receiver = receiver;
            store(c2cKey(me, receiver), message);
            if (callback != null) callback.onSuccess(message);
            conversations.onMessage(me, "c2c_" + receiver, V2TIMConversation.V2TIM_C2C, receiver, false);
            if (!receiver.equals(me)) {
                conversations.onMessage(receiver, "c2c_" + me, V2TIMConversation.V2TIM_C2C, me, true);
            }
            if (receiver.equals(V2TIMManager.getInstance().getLoginUser())) {
                notifyListeners(message);
            }
        }
        return message.msgID;
    }

    private void notifyListeners(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }

    /** The newest count messages with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(latest(c2cKey(me, userID), count));
    }

    /** The newest count messages of the group, oldest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(latest("group_" + groupID, count));
    }

    /**
     * The IM cloud's server-side history query (its REST API's admin_getroammsg), for the app's
     * backend: the newest one-to-one message between two users, or null.
     */
    public V2TIMMessage getLastC2CMessage(String userA, String userB) {
        List<V2TIMMessage> last = latest(c2cKey(userA, userB), 1);
        return last.isEmpty() ? null : last.get(0);
    }

    /** A "member joined" tips message, stored without touching unread counts. */
    void addJoinTips(String groupID, String member) {
        V2TIMMessage tips = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS);
        synchronized (this) {
            tips.msgID = member + "-" + System.currentTimeMillis() + "-" + (++seq);
        }
        tips.sender = member;
        tips.from(V2TIMManager.getInstance().profile(member));
        tips.groupID = groupID;
        tips.timestamp = System.currentTimeMillis() / 1000;
        tips.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store("group_" + groupID, tips);
    }

    private static String c2cKey(String a, String b) {
        return a.compareTo(b) <= 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }

    private synchronized void store(String key, V2TIMMessage message) {
        List<V2TIMMessage> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        list.add(message);
    }

    private synchronized List<V2TIMMessage> latest(String key, int count) {
        List<V2TIMMessage> list = history.get(key);
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(Math.max(0, list.size() - Math.max(count, 0)), list.size()));
    }
}
