// Stands in for the IM SDK's conversation manager (com.tencent.imsdk.v2.V2TIMConversationManager): per-user conversations with unread counts, in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    /** Owner user ID to that user's conversations by conversation ID ("c2c_" + user, "group_" + group). */
    private final Map<String, Map<String, V2TIMConversation>> byOwner = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long orderSeq;

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * One page of the logged-in user's conversations, pinned first, then the latest message
     * first. nextSeq is the index to start from (0 for the first page).
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (this) {
            all = new ArrayList<>(conversations(me).values());
        }
        Collections.sort(all, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        // Out-of-range input is clamped, not refused: nextSeq 30 over 25 conversations gives from
        // = 25 and an empty page, whereas the SDK pages by a cursor its own result returns.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        // The page carries no next cursor or finished flag, unlike the SDK's result, so the end
        // shows only as a page shorter than count.
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = me == null ? null : conversations(me).get(conversationID);
        }
        if (conversation == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
        } else {
            callback.onSuccess(conversation);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = me == null ? null : conversations(me).get(conversationID);
            if (conversation != null) conversation.pinned = isPinned;
        }
        if (conversation == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
            return;
        }
        if (callback != null) callback.onSuccess();
        fireChanged(conversation, false);
    }

    /**
     * Marks the logged-in user's messages read. conversationID is one conversation ("c2c_x",
     * "group_x"), "c2c" or "group" for every conversation of that kind, or "" for all. Everything
     * up to now is cleared; the store keeps no read marks by time or sequence.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String id = conversationID == null ? "" : conversationID;
        List<V2TIMConversation> changed = new ArrayList<>();
        synchronized (this) {
            for (V2TIMConversation conversation : conversations(me).values()) {
                boolean match = id.isEmpty() || id.equals(conversation.conversationID)
                        || ("c2c".equals(id) && conversation.type == V2TIMConversation.V2TIM_C2C)
                        || ("group".equals(id) && conversation.type == V2TIMConversation.V2TIM_GROUP);
                if (match && conversation.unreadCount > 0) {
                    conversation.unreadCount = 0;
                    changed.add(conversation);
                }
            }
        }
        if (callback != null) callback.onSuccess();
        if (!changed.isEmpty()) {
            for (V2TIMConversationListener listener : listeners) {
                listener.onConversationChanged(changed);
            }
            notifyTotalUnread(me);
        }
    }

    /** A message entered owner's conversation with peerID; unread adds one unread message. */
    void onMessage(String owner, String conversationID, int type, String peerID, boolean unread) {
        V2TIMConversation conversation;
        boolean isNew;
        synchronized (this) {
            Map<String, V2TIMConversation> mine = conversations(owner);
            conversation = mine.get(conversationID);
            isNew = conversation == null;
            if (isNew) {
                conversation = new V2TIMConversation(conversationID, type, peerID);
                mine.put(conversationID, conversation);
            }
            conversation.orderKey = ++orderSeq;
            if (unread) conversation.unreadCount++;
        }
        // Only the logged-in owner's listeners hear of this, but the store also fills other users'
        // lists for when they log in, whereas the SDK holds the logged-in user's conversations
        // alone.
        if (owner.equals(V2TIMManager.getInstance().getLoginUser())) {
            fireChanged(conversation, isNew);
            if (unread) notifyTotalUnread(owner);
        }
    }

    void notifyTotalUnread(String owner) {
        if (!owner.equals(V2TIMManager.getInstance().getLoginUser())) {
            return;
        }
        long total = 0;
        synchronized (this) {
            for (V2TIMConversation conversation : conversations(owner).values()) {
                total += conversation.unreadCount;
            }
        }
        for (V2TIMConversationListener listener : listeners) {
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }

    private void fireChanged(V2TIMConversation conversation, boolean isNew) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        for (V2TIMConversationListener listener : listeners) {
            if (isNew) {
                listener.onNewConversation(list);
            } else {
                listener.onConversationChanged(list);
            }
        }
    }

    private Map<String, V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMConversation> mine = byOwner.get(owner);
        if (mine == null) {
            mine = new HashMap<>();
            byOwner.put(owner, mine);
        }
        return mine;
    }
}
