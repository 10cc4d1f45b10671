/*
 * Carries the extra fields of a conversation entry as public, mutable fields with no validation,
 * and renders most of them for logging through toString. It implements Serializable, so an
 * instance can be written with Java serialization. That only succeeds if every non-null field
 * value is itself serializable, which matters for the Object-typed fields because any value can be
 * assigned to them.
 */
package com.tortevex.mm.msg.conversation.model;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the JVM computes one from the class shape; adding
 * or removing a field changes it and makes previously serialized instances unreadable.
 */
public class IMextInfo implements Serializable {


    public String photoUri;
    public String phone;
    public String userInfoDesc;
    public String newMsg;
    public String appVersion;
    public String msgInsertTime;
    /**
     * Numeric flags are boxed Integers, so an absent value stays null; unboxing one such as
     * userState into an int while it is null throws NullPointerException.
     */
    public Integer userState;
    public String userId;
    public String serviceUserId;
    public String serviceName;
    public String serviceMobile;
    public String userContent;
    public String serviceContent;
    public Integer status;
    public String insertTime;
    public String lastModify;
    public String promoterUserId;
    public String bindTime;
    public Integer bindSource;
    public Integer contactState;
    public Integer messageDisturb;
    public Integer topChat;
    public Integer cancelTimes;
    public Integer bookTimes;
    public String doctorUids;
    public String doctorNames;
    public String hosdeptIds;
    public String hosdeptNames;
    public String remark;
    public Integer vip;
    public Integer priorityType;
    public Integer msgType;
    public String msgTypeName;
    public String showTime;
    public String showTimeDesc;
    /**
     * From here, fields typed Object accept any value; toString prints them through their own
     * toString without quotes, and they can break serialization if given a non-serializable
     * object.
     */
    public Object regState;
    public Object prescriptState;
    public Object regStateDesc;
    public Integer state;
    public Object contactId;
    public Object memberName;
    public Object doctorUserId;
    public Integer doctorUid;
    public Object doctorSn;
    public Object doctorName;
    public Object lczcName;
    public Object doctorPhotoUrl;
    public Integer count;
    public Object memberSn;
    public Object regOrderId;
    public Object assistantName;
    public String msgContent;

    @Override
    public String toString() {
        // Builds the text by plain concatenation: String fields are wrapped in single quotes, so a
        // null String shows as 'null', while Integer and Object fields print bare, e.g.
        // userState=null.
        return "IMextInfo{" +
                "photoUri='" + photoUri + '\'' +
                ", phone='" + phone + '\'' +
                ", userInfoDesc='" + userInfoDesc + '\'' +
                ", newMsg='" + newMsg + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", msgInsertTime='" + msgInsertTime + '\'' +
                ", userState=" + userState +
                ", userId='" + userId + '\'' +
                ", serviceUserId='" + serviceUserId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceMobile='" + serviceMobile + '\'' +
                ", userContent='" + userContent + '\'' +
                ", serviceContent='" + serviceContent + '\'' +
                ", status=" + status +
                ", insertTime='" + insertTime + '\'' +
                ", lastModify='" + lastModify + '\'' +
                ", promoterUserId='" + promoterUserId + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", bindSource=" + bindSource +
                ", contactState=" + contactState +
                ", messageDisturb=" + messageDisturb +
                ", topChat=" + topChat +
                ", cancelTimes=" + cancelTimes +
                ", bookTimes=" + bookTimes +
                ", doctorUids='" + doctorUids + '\'' +
                ", doctorNames='" + doctorNames + '\'' +
                ", hosdeptIds='" + hosdeptIds + '\'' +
                ", hosdeptNames='" + hosdeptNames + '\'' +
                ", remark='" + remark + '\'' +
                ", vip=" + vip +
                ", priorityType=" + priorityType +
                ", msgType=" + msgType +
                ", msgTypeName='" + msgTypeName + '\'' +
                ", showTime='" + showTime + '\'' +
                ", showTimeDesc='" + showTimeDesc + '\'' +
                ", regState=" + regState +
                ", prescriptState=" + prescriptState +
                ", regStateDesc=" + regStateDesc +
                ", state=" + state +
                ", contactId=" + contactId +
                ", memberName=" + memberName +
                ", doctorUserId=" + doctorUserId +
                ", doctorUid=" + doctorUid +
                ", doctorSn=" + doctorSn +
                ", doctorName=" + doctorName +
                ", lczcName=" + lczcName +
                ", doctorPhotoUrl=" + doctorPhotoUrl +
                ", count=" + count +
                ", memberSn=" + memberSn +
                ", regOrderId=" + regOrderId +
                ", assistantName=" + assistantName +
                '}';
    }
}
