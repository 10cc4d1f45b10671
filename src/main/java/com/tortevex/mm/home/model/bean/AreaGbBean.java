package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @function 城市对象
 */
public class AreaGbBean implements Parcelable {

    public String areaGbcode;//String	Y	区域编码 地市编码
    public String cityGbcode;//String	Y	区域编码 地市编码
    public String cityName;//String	Y	区域名称 城市名称
    public String areaName;//String	Y	区域名称 地区名称
    public String shortName;//String	Y	简称
    public String provinceGbcode;//String	Y	区域编码 省编码
    public String provinceName;//String	Y	省名称   区域编码 省名称
    public int status;//Int	Y	状态 1启 0停

    public AreaGbBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read.
     */
    protected AreaGbBean(Parcel in) {
        areaGbcode = in.readString();
        cityGbcode = in.readString();
        cityName = in.readString();
        areaName = in.readString();
        shortName = in.readString();
        provinceGbcode = in.readString();
        provinceName = in.readString();
        status = in.readInt();
    }

    public static final Creator<AreaGbBean> CREATOR = new Creator<AreaGbBean>() {
        @Override
        public AreaGbBean createFromParcel(Parcel in) {
            return new AreaGbBean(in);
        }

        @Override
        public AreaGbBean[] newArray(int size) {
            return new AreaGbBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaGbcode);
        dest.writeString(cityGbcode);
        dest.writeString(cityName);
        dest.writeString(areaName);
        dest.writeString(shortName);
        dest.writeString(provinceGbcode);
        dest.writeString(provinceName);
        dest.writeInt(status);
    }
}
