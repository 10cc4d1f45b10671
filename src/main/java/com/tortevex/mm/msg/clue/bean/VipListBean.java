/*
 * Holds one VIP entry's counts and text fields and carries it across Android Parcels. The
 * constructor and writeToParcel must handle the fields in exactly the same order. Each nullable
 * Integer is written as a presence byte, 0 for null and 1 otherwise, followed by its int only when
 * it is present, while the Strings go through writeString directly. CREATOR rebuilds instances
 * through the protected constructor.
 */
package com.tortevex.mm.msg.clue.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipListBean implements Parcelable {
    public Integer accompanyNum;
    public Integer agentNum;
    public Integer expertNum;
    public String expireTime;
    public String remark;
    public Integer id;
    public String phone;
    public Integer regwaterNum;
    public Integer regwaterType;
    public String title;

    /**
     * Reads the fields in the order writeToParcel wrote them: accompanyNum, agentNum, expertNum,
     * expireTime, remark, id, phone, regwaterNum, regwaterType, title. A flag byte of 0 leaves
     * that Integer null and reads no int, so a null agentNum consumes one byte and the next read
     * is the expertNum flag.
     */
    protected VipListBean(Parcel in) {
        if (in.readByte() == 0) {
            accompanyNum = null;
        } else {
            accompanyNum = in.readInt();
        }
        if (in.readByte() == 0) {
            agentNum = null;
        } else {
            agentNum = in.readInt();
        }
        if (in.readByte() == 0) {
            expertNum = null;
        } else {
            expertNum = in.readInt();
        }
        expireTime = in.readString();
        remark = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        phone = in.readString();
        if (in.readByte() == 0) {
            regwaterNum = null;
        } else {
            regwaterNum = in.readInt();
        }
        if (in.readByte() == 0) {
            regwaterType = null;
        } else {
            regwaterType = in.readInt();
        }
        title = in.readString();
    }

    /**
     * If a field is added, removed or reordered here, the constructor must change in step, or
     * every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (accompanyNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accompanyNum);
        }
        if (agentNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(agentNum);
        }
        if (expertNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expertNum);
        }
        dest.writeString(expireTime);
        dest.writeString(remark);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(phone);
        if (regwaterNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regwaterNum);
        }
        if (regwaterType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regwaterType);
        }
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator, which the framework uses to rebuild single instances and
     * typed arrays of this class.
     */
    public static final Creator<VipListBean> CREATOR = new Creator<VipListBean>() {
        @Override
        public VipListBean createFromParcel(Parcel in) {
            return new VipListBean(in);
        }

        @Override
        public VipListBean[] newArray(int size) {
            return new VipListBean[size];
        }
    };
}
