/*
 * Holds a prescription with its drug lines; Gson fills it from queryPrescriptList, and it is
 * Parcelable so it can be written into a Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order: id, name, item list, drug type. Any field added
 * must keep that order in all three.
 */
package com.tortevex.mm.msg.work.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionBean implements Comparable<PrescriptionBean>, Parcelable {
    //处方ID
    @SerializedName("id")
    public Integer id;
    //处方名称
    @SerializedName("prescriptName")
    public String prescriptName;
    //处方内列表
    @SerializedName("prescriptItems")
    public List<DrugBean> prescriptItems = new ArrayList<>();
    @SerializedName("drugType")
    public Integer drugType;

    public PrescriptionBean() {
    }

    protected PrescriptionBean(Parcel in) {
        // readValue is used for the boxed Integers so that a null id or drugType written by
        // writeValue comes back as null instead of failing.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        prescriptName = in.readString();
        prescriptItems = new ArrayList<DrugBean>();
        // writeList stored each DrugBean as a Serializable, since it is not Parcelable, so each
        // one is read back through Java serialization using DrugBean's class loader.
        in.readList(prescriptItems, DrugBean.class.getClassLoader());
        drugType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int compareTo(PrescriptionBean o) {
        return 0;
    }

    public static final Creator<PrescriptionBean> CREATOR = new Creator<PrescriptionBean>() {
        @Override
        public PrescriptionBean createFromParcel(Parcel source) {
            return new PrescriptionBean(source);
        }

        @Override
        public PrescriptionBean[] newArray(int size) {
            return new PrescriptionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(prescriptName);
        dest.writeList(prescriptItems);
        dest.writeValue(drugType);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.prescriptName = source.readString();
        this.prescriptItems = new ArrayList<DrugBean>();
        source.readList(this.prescriptItems, DrugBean.class.getClassLoader());
        this.drugType = (Integer) source.readValue(Integer.class.getClassLoader());
    }
}
