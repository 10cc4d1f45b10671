/*
 * Carries one row of the chat list that queUserMsgListV1, queryServiceUserList and
 * queryServiceUserListPriority return, and decides the order in which those rows are shown. The
 * server fields are public and set directly, while conversation, which the server sample does not
 * list, pairs the row with an IM SDK conversation object. Sorting goes through compareTo, which
 * reads only topChat and msgLastModify. So every row to be sorted needs topChat set, and for time
 * ordering it needs msgLastModify in the yyyy-MM-dd HH:mm:ss form.
 */
package com.tortevex.mm.msg.user.model.bean;

import com.quanevio.baseproject.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.io.Serializable;

/**
 * Description： <消息-IMmsgListBean>
 */
public class IMmsgListBean implements Serializable, Comparable<IMmsgListBean> {


    /**
     * relationId : 1
     * userId : 1
     * serviceUserId : 1
     * serviceName : 1
     * serviceMobile : 1
     * userContent : {}
     * serviceContent : {}
     * insertTime : 2023-07-01 12:12:12
     * lastModify : 2023-07-01 12:12:12
     * extendLastModify : 2023-07-01 12:12:12
     * userName : {}
     * photoUri : 1
     * phone : 1
     * phoneDese : {}
     * createTime : 2023-07-01 12:12:12
     * userAge : {}
     * userSex : {}
     * userSymptom : {}
     * registerDate : 2023-07-01
     * userInfoDesc : 1
     * newMsg : 1
     * msgInsertTime : 2023-07-01 12:12:12
     * msgContent : 1
     * contentType : 1
     * readFlag : 1
     * serviceReadFlag : 10
     * msgLastModify : 2023-07-01 12:12:12
     * clientCid : 1
     * promoterUserId : 1
     * bindTime : 2023-07-01 12:12:12
     * bindSource : 1
     * bindSourceName : 1
     * registerTime : 2023-07-01 12:12:12
     * userState : 1
     * msgId : 1
     * huanxinUserId : 1
     * messageDisturb : 10
     * contactState : 10
     * topChat : 1
     * cancelTimes : 1
     * bookTimes : 1
     * doctorUids : 1
     * doctorNames : 1
     * unReadCounts : 1
     * remark : 1
     * hosdeptIds : 1
     * hosdeptNames : 1
     * appVersion : 1
     * vip : 1
     * priorityType : 1
     * msgType : 1
     * msgTypeName : 1
     * showTime : 2023-07-01 12:12:12
     * showTimeDesc : 1
     * regState : {}
     * prescriptState : {}
     * regStateDesc : {}
     * state : {}
     * contactId : 1
     * memberName : 1
     * doctorUserId : 1
     * doctorUid : 1
     * doctorSn : 1
     * doctorName : 1
     * lczcName : 1
     * doctorPhotoUrl : 1
     * count : 1
     * memberSn : 1
     * regOrderId : 1
     * assistantName : 1
     */

    public Integer relationId;
    public String userId;
    public String serviceUserId;
    public String serviceName;
    public String serviceMobile;
    public String registerDate;
    /**
     * Fields typed Object, such as this one, keep whatever value the parser builds for that key,
     * so code reading them must check the runtime type before casting.
     */
    public Object userContent;
    public Object serviceContent;
    public String insertTime;
    public String lastModify;
    public String extendLastModify;
    public Object userName;
    public String photoUri;
    public String phone;
    public Object phoneDese;
    public String createTime;
    public Object userAge;
    public Object userSex;
    public Object userSymptom;
    public String userInfoDesc;
    public String newMsg;
    public String msgInsertTime;
    public String msgContent;
    public Integer contentType;
    public Integer readFlag;
    public Integer serviceReadFlag;
    /**
     * This is the second sort key after topChat; compareTo parses it with the pattern yyyy-MM-dd
     * HH:mm:ss, the same form as the sample value 2023-07-01 12:12:12.
     */
    public String msgLastModify;
    public Object clientCid;
    public Object promoterUserId;
    public Object bindTime;
    public Object bindSource;
    public Object bindSourceName;
    public Object registerTime;
    public Integer userState;
    public Integer msgId;
    public String huanxinUserId;
    public Integer messageDisturb;
    public Integer contactState;
    /**
     * This is the first sort key, and a larger value sorts earlier; compareTo unboxes it, so a
     * null here on either compared row throws NullPointerException during sorting.
     */
    public Integer topChat;
    public Integer cancelTimes;
    public Integer bookTimes;
    public String doctorUids;
    public String doctorNames;
    public Integer unReadCounts;
    public String remark;
    public String hosdeptIds;
    public String hosdeptNames;
    public String appVersion;
    public Integer vip;
    public Integer priorityType;
    public Integer msgType;
    public String msgTypeName;
    public String showTime;
    public String showTimeDesc;
    public Object regState;
    public Object prescriptState;
    public Object regStateDesc;
    public Object state;
    public Object contactId;
    public Object memberName;
    public String doctorUserId;
    public String doctorUid;
    public Object doctorSn;
    public String doctorName;
    public String lczcName;
    public String doctorPhotoUrl;
    public Integer count;
    public Object memberSn;
    public String regOrderId;
    public Object assistantName;
    /**
     * IM SDK conversation paired with this row; it is not among the server sample keys, and
     * toString does not print it.
     */
    public V2TIMConversation conversation;

    @Override
    public String toString() {
        // Lists every server field but leaves out conversation; a null field prints as null, and
        // values are only concatenated, not formatted.
        return "IMmsgListBean{" +
                "relationId=" + relationId +
                ", userId='" + userId + '\'' +
                ", serviceUserId='" + serviceUserId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceMobile='" + serviceMobile + '\'' +
                ", userContent=" + userContent +
                ", serviceContent=" + serviceContent +
                ", insertTime='" + insertTime + '\'' +
                ", lastModify='" + lastModify + '\'' +
                ", extendLastModify='" + extendLastModify + '\'' +
                ", userName=" + userName +
                ", photoUri='" + photoUri + '\'' +
                ", phone='" + phone + '\'' +
                ", phoneDese=" + phoneDese +
                ", createTime='" + createTime + '\'' +
                ", userAge=" + userAge +
                ", userSex=" + userSex +
                ", userSymptom=" + userSymptom +
                ", registerDate='" + registerDate + '\'' +
                ", userInfoDesc='" + userInfoDesc + '\'' +
                ", newMsg='" + newMsg + '\'' +
                ", msgInsertTime='" + msgInsertTime + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", contentType=" + contentType +
                ", readFlag=" + readFlag +
                ", serviceReadFlag=" + serviceReadFlag +
                ", msgLastModify='" + msgLastModify + '\'' +
                ", clientCid=" + clientCid +
                ", promoterUserId=" + promoterUserId +
                ", bindTime=" + bindTime +
                ", bindSource=" + bindSource +
                ", bindSourceName=" + bindSourceName +
                ", registerTime=" + registerTime +
                ", userState=" + userState +
                ", msgId=" + msgId +
                ", huanxinUserId='" + huanxinUserId + '\'' +
                ", messageDisturb=" + messageDisturb +
                ", contactState=" + contactState +
                ", topChat=" + topChat +
                ", cancelTimes=" + cancelTimes +
                ", bookTimes=" + bookTimes +
                ", doctorUids='" + doctorUids + '\'' +
                ", doctorNames='" + doctorNames + '\'' +
                ", unReadCounts=" + unReadCounts +
                ", remark='" + remark + '\'' +
                ", hosdeptIds='" + hosdeptIds + '\'' +
                ", hosdeptNames='" + hosdeptNames + '\'' +
                ", appVersion='" + appVersion + '\'' +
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

    /**
     * 置顶的排在前面，其次按最后消息时间倒序
     */
    @Override
    public int compareTo(IMmsgListBean o) {
        // Higher topChat wins: for topChat 1 against 0 this returns -1, so the pinned row comes
        // first. Both values are unboxed here, so neither may be null.
        if (this.topChat > o.topChat) {
            return -1;
        } else if (this.topChat < o.topChat) {
            return 1;
        } else {
            // Times are compared only when both items have one. An item whose msgLastModify is null
            // or empty sorts after one that has a time; two such items count as equal, so a stable
            // sort keeps those two in their incoming order.
            if(!StringUtils.isEmpty(this.msgLastModify) && !StringUtils.isEmpty(o.msgLastModify)){
                // Both times are turned into long values with the same pattern so they compare
                // numerically; for 2023-07-01 12:12:12 against 2023-07-01 12:12:10, i1 is larger
                // and the result is -1, which puts the newer row first.
                long i1 = DateTimeUtil.getStringToDate(this.msgLastModify,"yyyy-MM-dd HH:mm:ss");
                long i2 = DateTimeUtil.getStringToDate(o.msgLastModify,"yyyy-MM-dd HH:mm:ss");
                // Comparing with > and < rather than returning i2 - i1 keeps the result correct
                // even when the difference would not fit in an int.
                if (i1 > i2) {
                    return -1;
                } else if (i1 < i2) {
                    return 1;
                } else {
                    // Equal times give 0, so rows with the same topChat and the same second keep
                    // their incoming order under a stable sort such as Collections.sort.
                    return 0;
                }
            }else{
                boolean e1 = StringUtils.isEmpty(this.msgLastModify);
                boolean e2 = StringUtils.isEmpty(o.msgLastModify);
                // With this empty and o timed, e1 is true and e2 false, so the result is 1 and
                // this row goes after o; swapped, the result is -1, which keeps the comparison
                // symmetric.
                return e1 == e2 ? 0 : (e1 ? 1 : -1);
            }

        }
    }
}
