/*
 * Serves a visitor both as a list item and as a parcel. getItemType returns the type field, which
 * is how the list adapter picks a row layout. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A visitor (就诊人) of the user. type is the row kind of the visitor list: 1 a visitor, 2 the
 * trailing "add" row. Parcelable, as the edit and pick screens pass it in a Bundle.
 */
public class VisitorDTO implements MultiItemEntity, Parcelable {
    /**
     * The platform finds this public static field by name to rebuild a VisitorDTO from a Bundle's
     * parcel.
     */
    public static final Creator<VisitorDTO> CREATOR = new Creator<VisitorDTO>() {
        @Override
        public VisitorDTO createFromParcel(Parcel in) {
            return new VisitorDTO(in);
        }

        @Override
        public VisitorDTO[] newArray(int size) {
            return new VisitorDTO[size];
        }
    };

    public Integer memberSn;

    public String memberName;

    public String phone;

    public String cardNo;//身份证号

    public Integer sex;//1男 2女

    public String zwSex;//性别中文

    public Integer age;

    public Integer isDefault;//1默认就诊人

    public String loginId;//登录账号

    public int type;

    public VisitorDTO() {
    }

    protected VisitorDTO(Parcel in) {
        // Boxed fields use readValue so a null written by writeValue comes back as null.
        memberSn = (Integer) in.readValue(Integer.class.getClassLoader());
        memberName = in.readString();
        phone = in.readString();
        cardNo = in.readString();
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        zwSex = in.readString();
        age = (Integer) in.readValue(Integer.class.getClassLoader());
        isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
        loginId = in.readString();
        // type is a primitive int, read with readInt; a VisitorDTO whose type was never set
        // carries 0, which matches neither row kind.
        type = in.readInt();
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor field for field; a mismatch shifts every
        // later value.
        dest.writeValue(memberSn);
        dest.writeString(memberName);
        dest.writeString(phone);
        dest.writeString(cardNo);
        dest.writeValue(sex);
        dest.writeString(zwSex);
        dest.writeValue(age);
        dest.writeValue(isDefault);
        dest.writeString(loginId);
        dest.writeInt(type);
    }

    @Override
    public String toString() {
        return "VisitorDTO{" +
                "memberSn=" + memberSn +
                ", memberName='" + memberName + '\'' +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                ", zwSex='" + zwSex + '\'' +
                ", age=" + age +
                ", isDefault=" + isDefault +
                ", loginId='" + loginId + '\'' +
                ", type=" + type +
                '}';
    }
}
