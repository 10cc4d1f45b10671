/*
 * Holds a province's code, name, short name and int status and makes it parcelable. Every field is
 * a String or a primitive int, so the format is four plain values with no presence bytes, read in
 * the order they are written.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceBean implements Parcelable {

    public String provinceGbcode;
    public String provinceName;
    public String shortName;
    /**
     * status is a primitive, so it defaults to 0 and can never be null in the parcel.
     */
    public int status;

    public ProvinceBean() {
    }

    protected ProvinceBean(Parcel in) {
        provinceGbcode = in.readString();
        provinceName = in.readString();
        shortName = in.readString();
        status = in.readInt();
    }

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel in) {
            return new ProvinceBean(in);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceGbcode);
        dest.writeString(provinceName);
        dest.writeString(shortName);
        dest.writeInt(status);
    }
}
