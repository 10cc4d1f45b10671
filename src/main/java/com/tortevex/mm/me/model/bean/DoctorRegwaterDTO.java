/*
 * Holds five strings (reg_order_id, registerDate, insertTime, name and mobile) and makes them
 * Parcelable. The Parcel constructor, reached through CREATOR, reads them back in exactly the
 * order writeToParcel writes them, since a Parcel stores values by position.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorRegwaterDTO implements Parcelable {
    public static final Creator<DoctorRegwaterDTO> CREATOR = new Creator<DoctorRegwaterDTO>() {
        @Override
        public DoctorRegwaterDTO createFromParcel(Parcel in) {
            return new DoctorRegwaterDTO(in);
        }

        @Override
        public DoctorRegwaterDTO[] newArray(int size) {
            return new DoctorRegwaterDTO[size];
        }
    };
    public String reg_order_id;

    public String registerDate;

    public String insertTime;

    public String name;

    public String mobile;



    public DoctorRegwaterDTO(){

    }


    protected DoctorRegwaterDTO(Parcel in) {
        reg_order_id = in.readString();
        registerDate = in.readString();
        insertTime = in.readString();
        name = in.readString();
        mobile = in.readString();
    }


    /**
     * Returns 0 to signal that no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(reg_order_id);
        dest.writeString(registerDate);
        dest.writeString(insertTime);
        dest.writeString(name);
        dest.writeString(mobile);
    }
}
