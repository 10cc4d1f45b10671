/*
 * Holds an optional numeric id and ten strings describing a user, the app version and the phone,
 * and makes them Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR,
 * must handle the same fields in the same order. The id goes first, behind a one-byte presence
 * flag, and the strings follow.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveUserDTO implements Parcelable {

    public static final Creator<ActiveUserDTO> CREATOR = new Creator<ActiveUserDTO>() {
        @Override
        public ActiveUserDTO createFromParcel(Parcel in) {
            return new ActiveUserDTO(in);
        }

        @Override
        public ActiveUserDTO[] newArray(int size) {
            return new ActiveUserDTO[size];
        }
    };
    /**
     * id
     */
    public Integer id;

    /**
     * 登录状态
     */
    public String loginstate;

    public String uid;

    public String kuuid;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * app版本
     */
    public String appversion;

    /**
     * 手机系统版本
     */
    public String phoneos;

    /**
     * 手机品牌
     */
    public String brand;

    /**
     * 手机型号
     */
    public String phoneversion;

    /**
     * 激活时间
     */
    public String active_time;

    /**
     * 备注
     */
    public String remark;

    public ActiveUserDTO(){

    }

    protected ActiveUserDTO(Parcel in) {
        // A flag byte of 0 means the id was null and no int follows; any other value means an int
        // follows. So for id 42 the stream holds 1 then 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        loginstate = in.readString();
        uid = in.readString();
        kuuid = in.readString();
        mobile = in.readString();
        appversion = in.readString();
        phoneos = in.readString();
        brand = in.readString();
        phoneversion = in.readString();
        active_time = in.readString();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer cannot be passed to writeInt, so the flag byte tells the reader whether
        // to expect the int. It must stay before the strings to match the constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(loginstate);
        dest.writeString(uid);
        dest.writeString(kuuid);
        dest.writeString(mobile);
        dest.writeString(appversion);
        dest.writeString(phoneos);
        dest.writeString(brand);
        dest.writeString(phoneversion);
        dest.writeString(active_time);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
