/*
 * Holds one drug line as returned by queryDrugList and inside PrescriptionBean.prescriptItems;
 * drugId and drugName start at 0 and "" and keep those values when the JSON omits them.
 */
package com.tortevex.mm.msg.work.model.bean;

import android.text.TextWatcher;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrugBean implements Serializable {
    //药品id
    @SerializedName("drugId")
    public Integer drugId = 0;
    //药品名称
    @SerializedName("drugName")
    public String drugName = "";
    //单价
    @SerializedName("retailPrice")
    public Double retailPrice;
    //单位
    @SerializedName("units")
    public String units;
    //数量
    @SerializedName("num")
    public Integer num;
    @SerializedName("prescriptId")
    public Integer prescriptId;
    @SerializedName("status")
    public Integer status;
    @SerializedName("id")
    public Integer id;
    @SerializedName("insertTime")
    public String insertTime;
    public TextWatcher nameWatcher, numWatcher;
}
