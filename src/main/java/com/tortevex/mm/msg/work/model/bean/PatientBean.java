/*
 * Holds one patient row as Gson parses it from the queryDoctorUserPage, queryWaitDoctorUserPage
 * and queryDoctorUserAssistantPage responses. Every field is a boxed or String type, so any key
 * missing from the JSON leaves null rather than 0 or false. Callers must null-check before
 * unboxing flags such as isSubmitCase.
 */
package com.tortevex.mm.msg.work.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatientBean implements Serializable, Comparable<PatientBean> {
    @SerializedName("id")
    public Integer id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("doctorName")
    public String doctorName;
    @SerializedName("memberSn")
    public Integer memberSn;
    @SerializedName("memberName")
    public String memberName;
    @SerializedName("memberPhone")
    public String memberPhone;
    @SerializedName("photoUrl")
    public String photoUrl;//头像
    @SerializedName("cardNo")
    public String cardNo;
    @SerializedName("age")
    public Integer age;
    @SerializedName("sex")
    public Integer sex;
    @SerializedName("sexStr")
    public String sexStr;//男 or 女
    @SerializedName("isSubmitCase")
    public Boolean isSubmitCase;//是否交过病例
    @SerializedName("isReport")
    public Boolean isReport;//是否验证检查
    @SerializedName("isPrescribing")
    public Boolean isPrescribing;//是否有在线处方
    @SerializedName("isDrugPurchases")
    public Boolean isDrugPurchases;//是否可以买药
    @SerializedName("doctorUid")
    public Integer doctorUid;//关注的医生id
    @SerializedName("doctorUserId")
    public String doctorUserId;//关注的医生 im账号
    @SerializedName("doctorMsg")
    public String doctorMsg;
    @SerializedName("doctorMsgTime")
    public String doctorMsgTime;
    @SerializedName("regOrderId")
    public String regOrderId;//待随访regorder
    @SerializedName("registerDate")
    public String registerDate;//订单支付时间
    @SerializedName("visitNum")
    public Integer visitNum;//进行中的regorder数量
    @SerializedName("prescriptNum")
    public Integer prescriptNum;//处方数量
    @SerializedName("visitedRegOrderId")
    public String visitedRegOrderId;//已就诊regOrderId
    @SerializedName("visitedRegisterDate")
    public String visitedRegisterDate;//已就诊日期
    public Integer unReadCounts;//未读消息数量;
    @SerializedName("userRemark")
    public String userRemark;//用户备注

    //排序
    @Override
    public int compareTo(PatientBean o) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
        // patients in its existing order.
        return 0;
    }
}
