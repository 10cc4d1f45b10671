/*
 * Represents a frequently used city entry that supplies tag text to GetTagBase through getTag and
 * can be passed as a Parcel. The nullable id and indexNo are each framed by a presence byte, 1
 * plus the int or 0 alone. The constructor must read the fields in the order writeToParcel writes
 * them.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanevio.baseproject.view.view.flowtags.GetTagBase;

/**
 * @function 常用城市列表
 */
public class CityListBean extends GetTagBase implements Parcelable {
    public Integer id;//	Int	Y	自增流水号
    public String cityName;//	String	Y	城市名称
    public String cityCode;//	String	Y	城市编码
    public Integer indexNo;//	Int	Y	显示顺序
    public String insertTime;//	String	Y	插入时间

    public CityListBean() {
    }

    protected CityListBean(Parcel in) {
        // For example, id null with cityName set is written as byte 0 then the string, so the
        // reader skips the int and reads cityName next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        cityName = in.readString();
        cityCode = in.readString();
        if (in.readByte() == 0) {
            indexNo = null;
        } else {
            indexNo = in.readInt();
        }
        insertTime = in.readString();
    }

    public static final Creator<CityListBean> CREATOR = new Creator<CityListBean>() {
        @Override
        public CityListBean createFromParcel(Parcel in) {
            return new CityListBean(in);
        }

        @Override
        public CityListBean[] newArray(int size) {
            return new CityListBean[size];
        }
    };

    /**
     * The tag text is cityName, so a null cityName gives a null tag.
     */
    @Override
    public String getTag() {
        return cityName;
    }

    @Override
    public int getType() {
        // Always 0 for this type, whatever the fields hold.
        return 0;
    }

    @Override
    public String getisHot() {
        // No value is carried for this, so it returns null.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(cityName);
        dest.writeString(cityCode);
        if (indexNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(indexNo);
        }
        dest.writeString(insertTime);
    }

    @Override
    public String toString() {
        return "CityListBean{" +
                "id=" + id +
                ", cityName='" + cityName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", indexNo=" + indexNo +
                ", insertTime='" + insertTime + '\'' +
                '}';
    }
}
