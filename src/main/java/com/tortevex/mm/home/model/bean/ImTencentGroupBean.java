/*
 * Describes one chat group and its member list, and lets the whole structure travel in a Parcel.
 * The class declares only the Parcel-reading constructor, and CREATOR calls it to rebuild an
 * instance. writeToParcel and that constructor must handle the same fields in the same order.
 * Strings go directly, nullable Integers go as a presence byte plus an int, and joinState goes as
 * a plain int. The member list comes last, and its element type supplies its own CREATOR.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImTencentGroupBean implements Parcelable {

    public String groupId;
    public String groupType;
    public String groupName;
    public String introduction;
    public String notification;
    public String faceUrl;
    public String ownerAccount;
    public String createTime;
    /**
     * Nullable Integer fields such as this one keep null through a Parcel round trip because a 0
     * byte is written in place of the value.
     */
    public Integer infoSeq;
    public String lastInfoTime;
    public String lastMsgTime;
    public Integer memberNum;
    public Integer maxMemberNum;
    public String applyJoinOption;
    public String inviteJoinOption;
    public Integer doctorId;
    public String doctorName;
    public Integer shopNo;
    public Integer autoWelcome;
    public String welcomeMsg;
    public Integer homeShow;
    public Integer status;
    public String createdAt;
    public String updatedAt;
    public String muteAllMember;
    public String shopName;
    /**
     * Primitive, so it is always parceled as a plain int and reads back 0 when never set.
     */
    public int joinState;
    /**
     * Parceled last. A null list is written by writeTypedList as a length of -1 and read back as
     * null rather than as an empty list.
     */
    public List<ImTencentGroupMemberBean> tencentImGroupMember;

    /**
     * Consumes values in the order writeToParcel writes them. For example, memberNum 12 is read as
     * byte 1 then 12, while a null maxMemberNum is a single 0 byte.
     */
    protected ImTencentGroupBean(Parcel in) {
        groupId = in.readString();
        groupType = in.readString();
        groupName = in.readString();
        introduction = in.readString();
        notification = in.readString();
        faceUrl = in.readString();
        ownerAccount = in.readString();
        createTime = in.readString();
        if (in.readByte() == 0) {
            infoSeq = null;
        } else {
            infoSeq = in.readInt();
        }
        lastInfoTime = in.readString();
        lastMsgTime = in.readString();
        if (in.readByte() == 0) {
            memberNum = null;
        } else {
            memberNum = in.readInt();
        }
        if (in.readByte() == 0) {
            maxMemberNum = null;
        } else {
            maxMemberNum = in.readInt();
        }
        applyJoinOption = in.readString();
        inviteJoinOption = in.readString();
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readInt();
        }
        doctorName = in.readString();
        if (in.readByte() == 0) {
            shopNo = null;
        } else {
            shopNo = in.readInt();
        }
        if (in.readByte() == 0) {
            autoWelcome = null;
        } else {
            autoWelcome = in.readInt();
        }
        welcomeMsg = in.readString();
        if (in.readByte() == 0) {
            homeShow = null;
        } else {
            homeShow = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        muteAllMember = in.readString();
        shopName = in.readString();
        joinState = in.readInt();
        // Builds each member through ImTencentGroupMemberBean.CREATOR. This must stay the final
        // read because the list is the final value written.
        tencentImGroupMember = in.createTypedArrayList(ImTencentGroupMemberBean.CREATOR);
    }

    /**
     * Any field added here must be added at the same position in the Parcel constructor, or every
     * value after it is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupType);
        dest.writeString(groupName);
        dest.writeString(introduction);
        dest.writeString(notification);
        dest.writeString(faceUrl);
        dest.writeString(ownerAccount);
        dest.writeString(createTime);
        // Writes 0 alone for null, or 1 followed by the int, so the reader can tell whether an int
        // follows.
        if (infoSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(infoSeq);
        }
        dest.writeString(lastInfoTime);
        dest.writeString(lastMsgTime);
        if (memberNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(memberNum);
        }
        if (maxMemberNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxMemberNum);
        }
        dest.writeString(applyJoinOption);
        dest.writeString(inviteJoinOption);
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorId);
        }
        dest.writeString(doctorName);
        if (shopNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopNo);
        }
        if (autoWelcome == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(autoWelcome);
        }
        dest.writeString(welcomeMsg);
        if (homeShow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(homeShow);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(muteAllMember);
        dest.writeString(shopName);
        dest.writeInt(joinState);
        // Writes the list size first, then each element through its own writeToParcel.
        dest.writeTypedList(tencentImGroupMember);
    }

    /**
     * No file descriptors are written, so the mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when a Parcel holding this bean is read; it delegates to the Parcel constructor, and
     * newArray returns an array of null slots.
     */
    public static final Creator<ImTencentGroupBean> CREATOR = new Creator<ImTencentGroupBean>() {
        @Override
        public ImTencentGroupBean createFromParcel(Parcel in) {
            return new ImTencentGroupBean(in);
        }

        @Override
        public ImTencentGroupBean[] newArray(int size) {
            return new ImTencentGroupBean[size];
        }
    };
}
