/*
 * Holds a department id, its name and a score string, and makes them Parcelable: a presence byte
 * comes before the nullable id, followed by the two strings. CREATOR rebuilds the object through
 * the Parcel constructor, which reads that same order.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorDeptDTO implements Parcelable {
    public static final Creator<DoctorDeptDTO> CREATOR = new Creator<DoctorDeptDTO>() {
        @Override
        public DoctorDeptDTO createFromParcel(Parcel in) {
            return new DoctorDeptDTO(in);
        }

        @Override
        public DoctorDeptDTO[] newArray(int size) {
            return new DoctorDeptDTO[size];
        }
    };
    public Integer hosdeptId;

    public String hosdeptName;

    public String lovescore;

    public DoctorDeptDTO() {

    }

    protected DoctorDeptDTO(Parcel in) {
        if (in.readByte() == 0) {
            hosdeptId = null;
        } else {
            hosdeptId = in.readInt();
        }
        hosdeptName = in.readString();
        lovescore = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // A null id writes only byte 0; id 7 writes byte 1 then 7, and the constructor checks that
        // byte before calling readInt.
        if (hosdeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hosdeptId);
        }
        dest.writeString(hosdeptName);
        dest.writeString(lovescore);
    }
}
