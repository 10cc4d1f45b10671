/*
 * Holds one row of the list returned by queryDoctorPage, with each field bound to a JSON key by
 * Gson's SerializedName.
 */
package com.tortevex.mm.msg.user.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDoctorBean implements Serializable {


    /**
     * Each annotation repeats its field name, so a field can be renamed in Java without changing
     * the JSON key it reads.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("memberSn")
    public Integer memberSn;
    @SerializedName("memberName")
    public String memberName;
    @SerializedName("memberPhone")
    public String memberPhone;
    @SerializedName("cardNo")
    public String cardNo;
    /**
     * timeId is numeric here, while RegWaterBean keeps a field of the same name as a String.
     */
    @SerializedName("timeId")
    public Integer timeId;
    @SerializedName("regOrderId")
    public String regOrderId;
    @SerializedName("registerDate")
    public String registerDate;
    @SerializedName("visitedRegOrderId")
    public String visitedRegOrderId;
    @SerializedName("visitedRegisterDate")
    public String visitedRegisterDate;
    @SerializedName("doctorMsg")
    public String doctorMsg;
    @SerializedName("doctorMsgTime")
    public String doctorMsgTime;
    @SerializedName("sex")
    public Integer sex;
    @SerializedName("sexStr")
    public String sexStr;
    @SerializedName("userRemark")
    public String userRemark;
    @SerializedName("age")
    public String age;
    @SerializedName("userId")
    public String userId;
    @SerializedName("doctorUid")
    public Integer doctorUid;
    @SerializedName("doctorUserId")
    public String doctorUserId;
    @SerializedName("doctorName")
    public String doctorName;
    @SerializedName("photoUrl")
    public String photoUrl;
    @SerializedName("state")
    public Integer state;
    @SerializedName("visitNum")
    public Integer visitNum;
    @SerializedName("prescriptNum")
    public Integer prescriptNum;
    /**
     * The four flags are Boolean, not boolean, so a key missing from the response leaves them
     * null; unboxing one in a condition without a null check throws NullPointerException.
     */
    @SerializedName("isPrescribing")
    public Boolean isPrescribing;
    @SerializedName("isSubmitCase")
    public Boolean isSubmitCase;
    @SerializedName("isReport")
    public Boolean isReport;
    @SerializedName("isDrugPurchases")
    public Boolean isDrugPurchases;

}
