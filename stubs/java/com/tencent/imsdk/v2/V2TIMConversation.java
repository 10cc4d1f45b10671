// Stands in for the IM SDK's conversation (com.tencent.imsdk.v2.V2TIMConversation), one per owner and peer.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Serializable because the app keeps it on beans that travel in Intents. The in-process store
 * updates the instance it holds; a deserialized copy is a snapshot.
 */
public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String peerID;
    int unreadCount;
    boolean pinned;
    long orderKey;

    V2TIMConversation(String conversationID, int type, String peerID) {
        this.conversationID = conversationID;
        this.type = type;
        this.peerID = peerID;
    }

    public int getType() {
        return type;
    }

    /** The other user of a one-to-one conversation; null for a group. */
    public String getUserID() {
        return type == V2TIM_C2C ? peerID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peerID : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
