/*
 * Holds one evaluation entry as an item for a multi-type list adapter and as a Parcelable. It
 * carries ids, business type, member and doctor details, content, state, remark and timestamps.
 * Each of the five nullable Integers is written as a presence byte plus the int when present, and
 * strings are written directly. The Parcel constructor, reached through CREATOR, must read the
 * same sequence in declaration order.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EvaluateDTO implements MultiItemEntity, Parcelable {
    public static final Creator<EvaluateDTO> CREATOR = new Creator<EvaluateDTO>() {
        @Override
        public EvaluateDTO createFromParcel(Parcel in) {
            return new EvaluateDTO(in);
        }

        @Override
        public EvaluateDTO[] newArray(int size) {
            return new EvaluateDTO[size];
        }
    };
    public Integer id;

    public String businessId;

    public Integer businessType;

    public String userId;

    public String memberName;

    public Integer memberSn;

    public Integer doctorUid;

    public String doctorName;

    public String content;

    public String loginId;

    public Integer state;

    public String remark;

    public String insertTime;

    public String lastModify;

    public EvaluateDTO(){

    }

    /**
     * Reads id, businessId, businessType, userId and memberName, then memberSn and doctorUid back
     * to back as two flagged ints, before the remaining strings around state.
     */
    protected EvaluateDTO(Parcel in) {
        // Flag 0 leaves the field null and skips the int. Skipping this check would read the next
        // field's bytes as this value.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        businessId = in.readString();
        if (in.readByte() == 0) {
            businessType = null;
        } else {
            businessType = in.readInt();
        }
        userId = in.readString();
        memberName = in.readString();
        if (in.readByte() == 0) {
            memberSn = null;
        } else {
            memberSn = in.readInt();
        }
        if (in.readByte() == 0) {
            doctorUid = null;
        } else {
            doctorUid = in.readInt();
        }
        doctorName = in.readString();
        content = in.readString();
        loginId = in.readString();
        if (in.readByte() == 0) {
            state = null;
        } else {
            state = in.readInt();
        }
        remark = in.readString();
        insertTime = in.readString();
        lastModify = in.readString();
    }

    /**
     * Always 0, so all evaluations share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The second parameter is not used. Each null Integer writes flag 0 alone, so with id 5 and
     * businessType null the stream starts 1, 5, businessId, 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {

        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(businessId);
        if (businessType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(businessType);
        }
        dest.writeString(userId);
        dest.writeString(memberName);
        if (memberSn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(memberSn);
        }
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorUid);
        }
        dest.writeString(doctorName);
        dest.writeString(content);
        dest.writeString(loginId);
        if (state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(state);
        }
        // remark, insertTime and lastModify close the stream in the order the constructor reads
        // them last.
        dest.writeString(remark);
        dest.writeString(insertTime);
        dest.writeString(lastModify);
    }
}
