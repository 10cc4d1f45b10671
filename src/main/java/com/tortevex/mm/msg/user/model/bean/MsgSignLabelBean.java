/*
 * A selectable label with an id and a name that travels through an Android Parcel and compares by
 * value; writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.tortevex.mm.msg.user.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Description： <业主标签-MsgSignLabelBean>
 */
public class MsgSignLabelBean implements Parcelable {
    public String id;
    public String name;
    public boolean isSelect = false;

    public MsgSignLabelBean(){

    }

    protected MsgSignLabelBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A 0 byte means not selected; any other byte is followed by an int that is read and
        // discarded, so that int never affects the result.
        if (in.readByte() == 0) {
            isSelect = false;
        } else {
            in.readInt();
            isSelect = true;
        }
    }

    public static final Creator<MsgSignLabelBean> CREATOR = new Creator<MsgSignLabelBean>() {
        @Override
        public MsgSignLabelBean createFromParcel(Parcel in) {
            return new MsgSignLabelBean(in);
        }

        @Override
        public MsgSignLabelBean[] newArray(int size) {
            return new MsgSignLabelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        if (isSelect) {
            dest.writeByte((byte) 1);
            // This extra int is what the constructor skips, and writing it only on this branch
            // keeps both sides aligned.
            dest.writeInt(100);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsgSignLabelBean that = (MsgSignLabelBean) o;
        // isSelect is part of equals and hashCode, so toggling it on a bean already stored in a
        // HashSet makes it unfindable there.
        return isSelect == that.isSelect && Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, isSelect);
    }
}
