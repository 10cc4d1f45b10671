/*
 * Holds a record of nullable Integer and String fields plus a nested PrescriptionBean, and copies
 * it through an Android Parcel. writeToParcel writes each field in declaration order, and both the
 * Parcel constructor used by CREATOR and readFromParcel read them back in that same order, so all
 * three lists have to change together. Integers go through writeValue/readValue, which record null
 * as well as a value, strings go through writeString/readString, and the nested bean goes through
 * writeParcelable/readParcelable.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;

public class VisitPrescriptBean implements Parcelable {

    /**
     * id : 1
     * visitId : 8
     * consultationResult :
     * prescriptId : 27
     * prescriptState : 3.08889282E8
     * visitOrderId :
     * consultationFee : 0
     * agentFee : 45000
     * visitFee : 40000
     * status : 12
     * insertTime : 2018-08-25 22:16:00
     * lastModify : 2018-08-25 22:17:26
     */

    public Integer id;
    public Integer visitId;
    /**
     * The empty-string defaults apply only to instances made with the no-arg constructor; reading
     * from a Parcel overwrites them, so a written null comes back as null.
     */
    public String consultationResult = "";
    public Integer prescriptId;
    public Integer prescriptState;
    public String regVisitUrl; //门诊图片男女
    public String vagueVisitUrl; //门诊图片模糊
    public String visitOrderId;
    public String tradeOrderId;
    public Integer consultationFee;
    public Integer agentFee;
    public Integer visitFee;
    public Integer status;//客户端button状态
    public String insertTime;
    public String lastModify;
    public String totalDose = "";//：总剂量
    public String dailyDose = "";//1天2次，每次2个药片
    public String num = "";//服药天数
    public String advice = "";//中药（配中药制剂）、西药（配西药制剂）医嘱单

    public String name = "";//'病人姓名',
    /**
     * The default 0 is also overwritten when read from a Parcel, where a written null becomes
     * null.
     */
    public Integer age = 0;// int(11) '病人年龄',
    public String sexName = "";// '病人性别名称',
    public String provinceName = "";//条码所属省份',
    public String doctorName = "";//'医生姓名',

    /**
     * Nested prescription object, carried through the parcel as a Parcelable.
     */
    public PrescriptionBean retPrescript;

    public VisitPrescriptBean() {
    }

    protected VisitPrescriptBean(Parcel in) {
        // readValue returns the boxed value or null exactly as written, and the cast assumes the
        // writer put an Integer at this position.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        visitId = (Integer) in.readValue(Integer.class.getClassLoader());
        consultationResult = in.readString();
        prescriptId = (Integer) in.readValue(Integer.class.getClassLoader());
        prescriptState = (Integer) in.readValue(Integer.class.getClassLoader());
        regVisitUrl = in.readString();
        vagueVisitUrl = in.readString();
        visitOrderId = in.readString();
        tradeOrderId = in.readString();
        consultationFee = (Integer) in.readValue(Integer.class.getClassLoader());
        agentFee = (Integer) in.readValue(Integer.class.getClassLoader());
        visitFee = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        insertTime = in.readString();
        lastModify = in.readString();
        totalDose = in.readString();
        dailyDose = in.readString();
        num = in.readString();
        advice = in.readString();
        name = in.readString();
        age = (Integer) in.readValue(Integer.class.getClassLoader());
        sexName = in.readString();
        provinceName = in.readString();
        doctorName = in.readString();
        // Loads the nested bean with PrescriptionBean's class loader; a null retPrescript written
        // by writeParcelable comes back as null.
        retPrescript = in.readParcelable(PrescriptionBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract: it must match the Parcel constructor and readFromParcel
        // field for field.
        dest.writeValue(id);
        dest.writeValue(visitId);
        dest.writeString(consultationResult);
        dest.writeValue(prescriptId);
        dest.writeValue(prescriptState);
        dest.writeString(regVisitUrl);
        dest.writeString(vagueVisitUrl);
        dest.writeString(visitOrderId);
        dest.writeString(tradeOrderId);
        dest.writeValue(consultationFee);
        dest.writeValue(agentFee);
        dest.writeValue(visitFee);
        dest.writeValue(status);
        dest.writeString(insertTime);
        dest.writeString(lastModify);
        dest.writeString(totalDose);
        dest.writeString(dailyDose);
        dest.writeString(num);
        dest.writeString(advice);
        dest.writeString(name);
        dest.writeValue(age);
        dest.writeString(sexName);
        dest.writeString(provinceName);
        dest.writeString(doctorName);
        // Passes the same flags on, so the nested bean is written in the same context.
        dest.writeParcelable(retPrescript, flags);
    }

    /**
     * Refills an existing instance from a Parcel with the same reads as the protected constructor,
     * for callers that reuse an object instead of asking CREATOR for a new one.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.visitId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.consultationResult = source.readString();
        this.prescriptId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.prescriptState = (Integer) source.readValue(Integer.class.getClassLoader());
        this.regVisitUrl = source.readString();
        this.vagueVisitUrl = source.readString();
        this.visitOrderId = source.readString();
        this.tradeOrderId = source.readString();
        this.consultationFee = (Integer) source.readValue(Integer.class.getClassLoader());
        this.agentFee = (Integer) source.readValue(Integer.class.getClassLoader());
        this.visitFee = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.insertTime = source.readString();
        this.lastModify = source.readString();
        this.totalDose = source.readString();
        this.dailyDose = source.readString();
        this.num = source.readString();
        this.advice = source.readString();
        this.name = source.readString();
        this.age = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sexName = source.readString();
        this.provinceName = source.readString();
        this.doctorName = source.readString();
        this.retPrescript = source.readParcelable(PrescriptionBean.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Creator<VisitPrescriptBean> CREATOR = new Creator<VisitPrescriptBean>() {
        @Override
        public VisitPrescriptBean createFromParcel(Parcel source) {
            return new VisitPrescriptBean(source);
        }

        @Override
        public VisitPrescriptBean[] newArray(int size) {
            return new VisitPrescriptBean[size];
        }
    };

}
