/*
 * Holds a doctor uid, a department id, two names and a score string, and makes them Parcelable.
 * The two nullable Integers come first, each behind a presence byte, followed by three strings.
 * The Parcel constructor, reached through CREATOR, reads this layout in the same order.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorScoreDTO implements Parcelable {

    public static final Creator<DoctorScoreDTO> CREATOR = new Creator<DoctorScoreDTO>() {
        @Override
        public DoctorScoreDTO createFromParcel(Parcel in) {
            return new DoctorScoreDTO(in);
        }

        @Override
        public DoctorScoreDTO[] newArray(int size) {
            return new DoctorScoreDTO[size];
        }
    };
    public Integer doctorUid;

    public Integer hosdeptId;

    public String doctorName;

    public String hosdeptName;

    public String lovescore;

    public DoctorScoreDTO() {

    }

    protected DoctorScoreDTO(Parcel in) {
        // Flag 0 means null with no int after it; otherwise the int follows. doctorUid and
        // hosdeptId both use this check before any string is read.
        if (in.readByte() == 0) {
            doctorUid = null;
        } else {
            doctorUid = in.readInt();
        }
        if (in.readByte() == 0) {
            hosdeptId = null;
        } else {
            hosdeptId = in.readInt();
        }
        doctorName = in.readString();
        hosdeptName = in.readString();
        lovescore = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        // With doctorUid null and hosdeptId 3, this writes byte 0, then byte 1 and 3.
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorUid);
        }
        if (hosdeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hosdeptId);
        }
        dest.writeString(doctorName);
        dest.writeString(hosdeptName);
        dest.writeString(lovescore);
    }
}
