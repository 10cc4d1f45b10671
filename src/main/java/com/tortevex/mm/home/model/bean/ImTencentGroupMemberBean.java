/*
 * Holds one member record of a group chat and makes it parcelable so it can be passed wherever
 * Android expects a Parcelable. CREATOR.createFromParcel calls the protected Parcel constructor,
 * which reads the fields in exactly the sequence writeToParcel writes them, so the two methods
 * form one wire format and must change together. Nullable Integer fields are written as a presence
 * byte, followed by an int only when a value exists. String fields go through
 * writeString/readString, which encode null on their own.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p/>
 * 图文问诊群聊实体类
 */
public class ImTencentGroupMemberBean implements Parcelable {

    /**
     * The fifteen Integer fields are boxed, so an absent value is still null after a round trip; a
     * primitive int could not tell an absent value from 0.
     */
    public Integer id;
    public String groupId;
    public String memberAccount;
    public String role;
    /**
     * joinTime, lastSendMsgTime, createdAt and updatedAt are kept as raw strings, and nothing here
     * parses or checks them.
     */
    public String joinTime;
    public Integer msgSeq;
    public String msgFlag;
    public String lastSendMsgTime;
    public String nameCard;
    public Integer muteUntil;
    public Integer isDisturb;
    public Integer isTop;
    public Integer isDel;
    public Integer isCall;
    public String comefrom;
    public String createdAt;
    public String updatedAt;
    public Integer status;
    public Integer resvCount;
    public Integer isVip;
    public String phone;
    public Integer medCount;
    public String faceUrl;
    public Integer doctorId;
    public String doctorName;
    public String shopName;
    public Integer shopNo;
    public String groupName;
    public Integer totalResvCount;
    public Integer isTmp;


    /**
     * Reads the parcel in writeToParcel's order. Adding, removing or reordering a read without the
     * matching write shifts every later field, so a String could end up read from bytes that held
     * an int.
     */
    protected ImTencentGroupMemberBean(Parcel in) {
        // Presence byte: 0 means the writer had null and wrote no int, so the next read goes
        // straight to groupId. Any other value means an int follows. Example: id = 42 is written
        // as byte 1 then int 42 and read back as 42, while id = null is written as byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        groupId = in.readString();
        memberAccount = in.readString();
        role = in.readString();
        joinTime = in.readString();
        if (in.readByte() == 0) {
            msgSeq = null;
        } else {
            msgSeq = in.readInt();
        }
        msgFlag = in.readString();
        lastSendMsgTime = in.readString();
        nameCard = in.readString();
        if (in.readByte() == 0) {
            muteUntil = null;
        } else {
            muteUntil = in.readInt();
        }
        if (in.readByte() == 0) {
            isDisturb = null;
        } else {
            isDisturb = in.readInt();
        }
        if (in.readByte() == 0) {
            isTop = null;
        } else {
            isTop = in.readInt();
        }
        if (in.readByte() == 0) {
            isDel = null;
        } else {
            isDel = in.readInt();
        }
        if (in.readByte() == 0) {
            isCall = null;
        } else {
            isCall = in.readInt();
        }
        comefrom = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            resvCount = null;
        } else {
            resvCount = in.readInt();
        }
        if (in.readByte() == 0) {
            isVip = null;
        } else {
            isVip = in.readInt();
        }
        phone = in.readString();
        if (in.readByte() == 0) {
            medCount = null;
        } else {
            medCount = in.readInt();
        }
        faceUrl = in.readString();
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readInt();
        }
        doctorName = in.readString();
        shopName = in.readString();
        if (in.readByte() == 0) {
            shopNo = null;
        } else {
            shopNo = in.readInt();
        }
        groupName = in.readString();
        if (in.readByte() == 0) {
            totalResvCount = null;
        } else {
            totalResvCount = in.readInt();
        }
        if (in.readByte() == 0) {
            isTmp = null;
        } else {
            isTmp = in.readInt();
        }
    }

    /**
     * Android finds this factory by its exact field name when it unparcels an object, so the field
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ImTencentGroupMemberBean> CREATOR = new Creator<ImTencentGroupMemberBean>() {
        @Override
        public ImTencentGroupMemberBean createFromParcel(Parcel in) {
            return new ImTencentGroupMemberBean(in);
        }

        @Override
        public ImTencentGroupMemberBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; it is used when a typed
            // array of these beans is read back.
            return new ImTencentGroupMemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means the contents include no file descriptors, and none of the fields hold
        // one.
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the Parcel constructor reads them in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check must come before writeInt, because unboxing a null Integer throws
        // NullPointerException; null is written as a lone 0 byte instead.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(groupId);
        dest.writeString(memberAccount);
        dest.writeString(role);
        dest.writeString(joinTime);
        if (msgSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(msgSeq);
        }
        dest.writeString(msgFlag);
        dest.writeString(lastSendMsgTime);
        dest.writeString(nameCard);
        if (muteUntil == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(muteUntil);
        }
        if (isDisturb == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDisturb);
        }
        if (isTop == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isTop);
        }
        if (isDel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDel);
        }
        if (isCall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isCall);
        }
        dest.writeString(comefrom);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (resvCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resvCount);
        }
        if (isVip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isVip);
        }
        dest.writeString(phone);
        if (medCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(medCount);
        }
        dest.writeString(faceUrl);
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorId);
        }
        dest.writeString(doctorName);
        dest.writeString(shopName);
        if (shopNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopNo);
        }
        dest.writeString(groupName);
        if (totalResvCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalResvCount);
        }
        // isTmp is the last value in the format, so any field added after it must also be read
        // after isTmp in the constructor.
        if (isTmp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isTmp);
        }
    }
}
