/*
 * Collects one user case record and makes it parcelable: member identity, region, body
 * measurements, contact details, description text and URLs, and allergy and past-history flags
 * with their text. The "" and 0 defaults apply only to instances made with the no-argument
 * constructor, because the Parcel constructor assigns every field from what was written, nulls
 * included. writeToParcel and the constructor share one order, in which Integers carry a presence
 * byte and describeUrlArray travels as a string list.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaveUserCaseParamBean implements Parcelable {

    /**
     * id is private and has no accessor here, yet it is still the first value written to and read
     * from the parcel.
     */
    private String id;
    /**
     * With these empty-string and zero initialisers, a newly built instance writes "" or 0 for
     * these fields instead of null.
     */
    public String regOrderId = "";
    public String userId = "";
    public Integer memberSn = 0;
    public String memberName;
    /**
     * sex, age, isAllergy and isPast have no initialiser, so a new instance holds null and writes
     * a lone 0 presence byte for each.
     */
    public Integer sex;
    public Integer age;
    public String provinceId = "";
    public String cityId = "";
    public String provinceName = "";
    public String cityName = "";
    public String areaId = "";
    public String areaName = "";
    public Integer height = 0;
    /**
     * weight is a String and travels through writeString, while height is an Integer and needs a
     * presence byte.
     */
    public String weight = "";
    public String address = "";
    public String mobile = "";
    public String describeContent = "";
    public String describeUrl = "";
    /**
     * Written with writeStringList and rebuilt as a new ArrayList by createStringArrayList. A null
     * list is written as a negative length marker and comes back null, not empty.
     */
    public List<String> describeUrlArray;
    public Integer isAllergy;
    public String allergy = "";
    public Integer isPast;
    public String past = "";
    public String registerDate;
    public String insertTime;
    public String lastModify;

    public SaveUserCaseParamBean() {
    }

    /**
     * Every assignment here replaces the declaration default, so a sender that wrote null for
     * regOrderId produces null here, not "".
     */
    protected SaveUserCaseParamBean(Parcel in) {
        id = in.readString();
        regOrderId = in.readString();
        userId = in.readString();
        if (in.readByte() == 0) {
            memberSn = null;
        } else {
            memberSn = in.readInt();
        }
        memberName = in.readString();
        if (in.readByte() == 0) {
            sex = null;
        } else {
            sex = in.readInt();
        }
        if (in.readByte() == 0) {
            age = null;
        } else {
            age = in.readInt();
        }
        provinceId = in.readString();
        cityId = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        // height = 170 is written as byte 1 then int 170, while height = null is written as byte 0
        // with no int.
        if (in.readByte() == 0) {
            height = null;
        } else {
            height = in.readInt();
        }
        weight = in.readString();
        address = in.readString();
        mobile = in.readString();
        describeContent = in.readString();
        describeUrl = in.readString();
        describeUrlArray = in.createStringArrayList();
        if (in.readByte() == 0) {
            isAllergy = null;
        } else {
            isAllergy = in.readInt();
        }
        allergy = in.readString();
        if (in.readByte() == 0) {
            isPast = null;
        } else {
            isPast = in.readInt();
        }
        past = in.readString();
        registerDate = in.readString();
        insertTime = in.readString();
        lastModify = in.readString();
    }

    public static final Creator<SaveUserCaseParamBean> CREATOR = new Creator<SaveUserCaseParamBean>() {
        @Override
        public SaveUserCaseParamBean createFromParcel(Parcel in) {
            return new SaveUserCaseParamBean(in);
        }

        @Override
        public SaveUserCaseParamBean[] newArray(int size) {
            return new SaveUserCaseParamBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly: id first and lastModify last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(regOrderId);
        dest.writeString(userId);
        if (memberSn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(memberSn);
        }
        dest.writeString(memberName);
        if (sex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sex);
        }
        if (age == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(age);
        }
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaId);
        dest.writeString(areaName);
        if (height == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(height);
        }
        dest.writeString(weight);
        dest.writeString(address);
        dest.writeString(mobile);
        dest.writeString(describeContent);
        dest.writeString(describeUrl);
        // describeUrl and describeUrlArray are separate slots, and nothing here keeps them
        // consistent with each other.
        dest.writeStringList(describeUrlArray);
        if (isAllergy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isAllergy);
        }
        dest.writeString(allergy);
        if (isPast == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isPast);
        }
        dest.writeString(past);
        dest.writeString(registerDate);
        dest.writeString(insertTime);
        dest.writeString(lastModify);
    }
}
