/*
 * Carries a doctor's details for a group popup and makes them Parcelable. writeToParcel and the
 * Parcel constructor visit the same fields in the same order, which the format requires because
 * values are read back by position.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImGroupDoctorPopupRespBean implements Parcelable {

    public String doctorName;
    /**
     * The only nullable number in this bean. It is parceled as a presence byte and, when that byte
     * is 1, an int.
     */
    public Integer doctorUid;
    public String hospitalName;
    public String avatar;
    public String skill;
    public String department;
    public String levelName;
    public String honor;
    public String teachingLevel;
    public String groupName;
    public String groupId;
    /**
     * These five counters and states are primitives, so they default to 0 and are written as plain
     * ints with no presence byte.
     */
    public int commentNum;
    public int treatNum;
    public int fansNum;
    public int joinState;
    public int status;

    public ImGroupDoctorPopupRespBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. For example, a null doctorUid arrives
     * as a lone 0 byte and no int is consumed.
     */
    protected ImGroupDoctorPopupRespBean(Parcel in) {
        doctorName = in.readString();
        if (in.readByte() == 0) {
            doctorUid = null;
        } else {
            doctorUid = in.readInt();
        }
        hospitalName = in.readString();
        avatar = in.readString();
        skill = in.readString();
        department = in.readString();
        levelName = in.readString();
        honor = in.readString();
        teachingLevel = in.readString();
        groupName = in.readString();
        groupId = in.readString();
        commentNum = in.readInt();
        treatNum = in.readInt();
        fansNum = in.readInt();
        joinState = in.readInt();
        status = in.readInt();
    }

    public static final Creator<ImGroupDoctorPopupRespBean> CREATOR = new Creator<ImGroupDoctorPopupRespBean>() {
        @Override
        public ImGroupDoctorPopupRespBean createFromParcel(Parcel in) {
            return new ImGroupDoctorPopupRespBean(in);
        }

        @Override
        public ImGroupDoctorPopupRespBean[] newArray(int size) {
            return new ImGroupDoctorPopupRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing the order here without the same change in the Parcel constructor would make
        // every later field read the wrong value.
        dest.writeString(doctorName);
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorUid);
        }
        dest.writeString(hospitalName);
        dest.writeString(avatar);
        dest.writeString(skill);
        dest.writeString(department);
        dest.writeString(levelName);
        dest.writeString(honor);
        dest.writeString(teachingLevel);
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeInt(commentNum);
        dest.writeInt(treatNum);
        dest.writeInt(fansNum);
        dest.writeInt(joinState);
        dest.writeInt(status);
    }
}
