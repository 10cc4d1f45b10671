/*
 * Carries five string fields of one record and lets Android pass it between components as a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Any added field must go into both methods
 * at the same position.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionScoreDTO implements Parcelable{
    public static final Creator<ActionScoreDTO> CREATOR = new Creator<ActionScoreDTO>() {
        @Override
        public ActionScoreDTO createFromParcel(Parcel in) {
            return new ActionScoreDTO(in);
        }

        @Override
        public ActionScoreDTO[] newArray(int size) {
            return new ActionScoreDTO[size];
        }
    };
    public String insertTime;

    public String doctorName;

    public String hosdeptName;

    public String actionName;

    public String pageName;

    public ActionScoreDTO() {

    }


    protected ActionScoreDTO(Parcel in) {
        insertTime = in.readString();
        doctorName = in.readString();
        hosdeptName = in.readString();
        actionName = in.readString();
        pageName = in.readString();
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(insertTime);
        dest.writeString(doctorName);
        dest.writeString(hosdeptName);
        dest.writeString(actionName);
        dest.writeString(pageName);
    }
}
