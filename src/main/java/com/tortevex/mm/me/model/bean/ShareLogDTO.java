package com.tortevex.mm.me.model.bean;

/**
 * One share by the user. shareType 1 a doctor, 2 a video (shareId is then that doctor's uid or
 * that video's id); shareFrom 1 WeChat, 3 Douyin, 4 Kwai.
 */
public class ShareLogDTO {
    public int shareType;
    public String shareId;
    public String shareTitle;
    public int shareFrom;
    public String insertTime;

    @Override
    public String toString() {
        return "ShareLogDTO{" +
                "shareType=" + shareType +
                ", shareId='" + shareId + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareFrom=" + shareFrom +
                ", insertTime='" + insertTime + '\'' +
                '}';
    }
}
