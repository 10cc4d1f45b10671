/*
 * Holds a group QR code record and makes it parcelable. The Parcel constructor and writeToParcel
 * share one field order: qrcodeId, groupId, sceneId, memberAccount, qrcodeUrl, status, createdAt,
 * updatedAt, role. Each of the three Integer fields is preceded by a 0/1 presence byte, and the
 * Strings rely on writeString/readString to carry null.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p/>
 * 图文问诊二维码
 */
public class ImTencentGroupQrcodeBean implements Parcelable {

    public Integer qrcodeId;
    public String groupId;
    public Integer sceneId;
    public String memberAccount;
    public String qrcodeUrl;
    public Integer status;
    public String createdAt;
    public String updatedAt;
    public String role;

    /**
     * The only constructor here takes a Parcel, so instances come from CREATOR or from code that
     * can reach a protected constructor.
     */
    protected ImTencentGroupQrcodeBean(Parcel in) {
        // A 0 byte means qrcodeId was null on the writing side and no int follows, so groupId is
        // read next.
        if (in.readByte() == 0) {
            qrcodeId = null;
        } else {
            qrcodeId = in.readInt();
        }
        groupId = in.readString();
        if (in.readByte() == 0) {
            sceneId = null;
        } else {
            sceneId = in.readInt();
        }
        memberAccount = in.readString();
        qrcodeUrl = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        role = in.readString();
    }

    public static final Creator<ImTencentGroupQrcodeBean> CREATOR = new Creator<ImTencentGroupQrcodeBean>() {
        @Override
        public ImTencentGroupQrcodeBean createFromParcel(Parcel in) {
            return new ImTencentGroupQrcodeBean(in);
        }

        @Override
        public ImTencentGroupQrcodeBean[] newArray(int size) {
            return new ImTencentGroupQrcodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (qrcodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qrcodeId);
        }
        dest.writeString(groupId);
        // A null sceneId writes only byte 0, while sceneId = 5 writes byte 1 followed by int 5;
        // the constructor's check on that byte decides whether to read the int.
        if (sceneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sceneId);
        }
        dest.writeString(memberAccount);
        dest.writeString(qrcodeUrl);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // role is the last value in the format, and the constructor reads it last.
        dest.writeString(role);
    }
}
