/*
 * Holds a user's insert time, id, phone and name as four strings and makes them Parcelable.
 * writeToParcel and the Parcel constructor, used by CREATOR, must keep the same string order,
 * because a Parcel carries values by position, not by name.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorInviteUserDTO implements Parcelable {
    public static final Creator<DoctorInviteUserDTO> CREATOR = new Creator<DoctorInviteUserDTO>() {
        @Override
        public DoctorInviteUserDTO createFromParcel(Parcel in) {
            return new DoctorInviteUserDTO(in);
        }

        @Override
        public DoctorInviteUserDTO[] newArray(int size) {
            return new DoctorInviteUserDTO[size];
        }
    };
    public String insertTime;

    public String userId;

    public String phone;

    public String userName;

    /**
     * Leaves all four strings null for callers to set.
     */
    public DoctorInviteUserDTO(){

    }

    protected DoctorInviteUserDTO(Parcel in) {
        insertTime = in.readString();
        userId = in.readString();
        phone = in.readString();
        userName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(insertTime);
        dest.writeString(userId);
        dest.writeString(phone);
        dest.writeString(userName);
    }
}
