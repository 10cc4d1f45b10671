/*
 * Carries a city's code, name, short name and status, and parcels them as three strings followed
 * by one int, which the constructor reads back in the same order.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @function 城市对象
 */
public class CityBean implements Parcelable {
    public String cityGbcode;//String	Y	区域编码 地市编码
    public String cityName;//String	Y	区域名称 城市名称
    public String shortName;//String	Y	简称
    public int status;//Int	Y	状态 1启 0停

    public CityBean() {
    }

    protected CityBean(Parcel in) {
        cityGbcode = in.readString();
        cityName = in.readString();
        shortName = in.readString();
        // status is a primitive int, so it is written without a presence byte and reads back as
        // stored, which is 0 if it was never set.
        status = in.readInt();
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityGbcode);
        dest.writeString(cityName);
        dest.writeString(shortName);
        dest.writeInt(status);
    }
}
