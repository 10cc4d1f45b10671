package com.tortevex.mm.msg.user.model.bean;

import java.io.Serializable;

/**
 * Row of the conversation message list. Most fields are Object so that numbers, strings and null
 * from the server all bind. Gson delivers a JSON number here as a Double, so convert it before
 * use.
 */
public class MsgListBean implements Serializable {

    /**
     * msgType : 0
     * msgTypeName : 游标
     * showTime : 2023-06-29 12:12:12
     * showTimeDesc : 今日
     * msgContent : 10:10分xx(上门) 待接诊
     * regState : 0
     * prescriptState : null
     * regStateDesc : null
     * state : 0
     * contactId : 0
     * memberName : 1
     * doctorUserId : 1
     * doctorUid : 1
     * doctorSn : 1
     * doctorName :1
     * lczcName : 1
     * doctorPhotoUri : 1
     * count : 1
     * memberSn : 1
     * regOrderId : 1
     */

    public Integer msgType;
    public String msgTypeName;
    public String showTime;
    public String showTimeDesc;
    public String msgContent;
    public Object regState;
    public Object prescriptState;
    public Object regStateDesc;
    public Object state;
    public Object contactId;
    public Object memberName;
    public Object doctorUserId;
    public Object doctorUid;
    public Object doctorSn;
    public Object doctorName;
    public Object lczcName;
    public Object doctorPhotoUri;
    public Integer count;
    public Object memberSn;
    public Object regOrderId;
}
