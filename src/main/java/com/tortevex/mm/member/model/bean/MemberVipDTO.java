/*
 * Carries one membership record from the list endpoint into list rows, and can be passed through a
 * Parcel between Android components.
 */
package com.tortevex.mm.member.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MemberVipDTO implements MultiItemEntity, Parcelable {
    public int type;
    public String title;
    public String expireTime;
    public int accompanyNum;
    public int agentNum;
    public int expertNum;
    public int regwaterNum;

    public MemberVipDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * without the other mismatches every later field.
     */
    protected MemberVipDTO(Parcel in) {
        type = in.readInt();
        title = in.readString();
        expireTime = in.readString();
        accompanyNum = in.readInt();
        agentNum = in.readInt();
        expertNum = in.readInt();
        regwaterNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(expireTime);
        dest.writeInt(accompanyNum);
        dest.writeInt(agentNum);
        dest.writeInt(expertNum);
        dest.writeInt(regwaterNum);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    /**
     * Android uses this creator to rebuild records, singly or as arrays, from a Parcel.
     */
    public static final Creator<MemberVipDTO> CREATOR = new Creator<MemberVipDTO>() {
        @Override
        public MemberVipDTO createFromParcel(Parcel in) {
            return new MemberVipDTO(in);
        }

        @Override
        public MemberVipDTO[] newArray(int size) {
            return new MemberVipDTO[size];
        }
    };

    @Override
    public int getItemType() {
        // Every record reports view type 0, so a multi-type adapter treats all of them as one kind
        // of row.
        return 0;
    }
}
