package com.tortevex.mm.push;

/**
 * The payload of an offline push: who sent it, in which kind of chat, and what it says.
 */
public class OfflineMessageBean {
    public int version = 1;
    /**
     * 1 one-to-one chat, 2 group chat.
     */
    public int chatType = 1;
    public int action;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    public long sendTime;

    @Override
    public String toString() {
        return "OfflineMessageBean{" +
                "version=" + version +
                ", chatType=" + chatType +
                ", action=" + action +
                ", sender='" + sender + '\'' +
                ", nickname='" + nickname + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", content='" + content + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }
}
