/*
 * Plain record of one invitation, with public fields that are set and read directly; only toString
 * has code, and it prints every field.
 */
package com.tortevex.mm.me.model.bean;

/**
 * One invitation: who invited whom, through which doctor's video, and when.
 */
public class ZxInviteUserDTO {
    public String inviterUserId;
    public String inviter;//邀请人手机号
    public String inviteeUserId;
    public String invitee;//被邀请人手机号
    public String doctorName;
    /**
     * Boxed, so it can be null, which toString prints as null; as the only number it is printed
     * without quotes.
     */
    public Integer videoId;
    public String videoName;
    public String createTime;

    @Override
    public String toString() {
        return "ZxInviteUserDTO{" +
                "inviterUserId='" + inviterUserId + '\'' +
                ", inviter='" + inviter + '\'' +
                ", inviteeUserId='" + inviteeUserId + '\'' +
                ", invitee='" + invitee + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", videoId=" + videoId +
                ", videoName='" + videoName + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
