/*
 * Holds one appointment entry as an item for a multi-type list adapter that can also pass through
 * a Parcel. It carries ids for the order, hospital, department and doctor, schedule and fee
 * values, state, contact fields and display names. Each nullable Integer is written as a presence
 * byte, followed by the int only when it is non-null, and each String is written directly. The
 * Parcel constructor, reached through CREATOR, must read exactly the sequence writeToParcel
 * produces. That sequence differs from the field declaration order, so a new field has to go into
 * the same spot in both methods.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AppointListDTO implements MultiItemEntity, Parcelable {
    public static final Creator<AppointListDTO> CREATOR = new Creator<AppointListDTO>() {
        @Override
        public AppointListDTO createFromParcel(Parcel in) {
            return new AppointListDTO(in);
        }

        @Override
        public AppointListDTO[] newArray(int size) {
            return new AppointListDTO[size];
        }
    };
    /**
     * The empty-string default applies only to the no-argument constructor; the Parcel constructor
     * assigns whatever was written, including null.
     */
    public String name = "";
    public String regOrderId;

    public String tradeOrderId;

    public Integer hospitalId;

    public String hospitalName;

    public String workSpace;

    public Integer hosdeptId;

    public String hosdeptName;

    public Integer doctorUid;

    public String doctorName;

    public String lczc;

    public Integer arrangeType;

    public String registerDate;

    public Integer weekIndex;

    public Integer timeId;

    public Integer registerFee;

    public String fee;

    public Integer state;

    public Integer memberSn;

    public Integer doctorSn;

    public String insertTime;

    public String timeName;

    public String weekName;

    public String ageName;

    public String sexName;

    public String provinceName;

    public String stateName;

    public String mobile;

    public String userId;
    /**
     * 预约备注
     */
    public String yuyueRemark;

    /**
     * 医生头像url
     */
    public String photoUri;
    /**
     * 是否评价
     */
    public Integer isEvaluate;

    public Integer isVideoVisit;

    public Integer vip;

    /**
     * Leaves every field null except name, for callers to fill field by field.
     */
    public AppointListDTO() {

    }

    /**
     * Reads in write order: two strings, then alternating flagged Integers and strings. The stream
     * ends with ageName, sexName and provinceName, which sit last even though they are declared
     * before stateName.
     */
    protected AppointListDTO(Parcel in) {
        regOrderId = in.readString();
        tradeOrderId = in.readString();
        // Flag 0 means the sender had null and no int follows. Reading an int here anyway would
        // shift every later field by four bytes.
        if (in.readByte() == 0) {
            hospitalId = null;
        } else {
            hospitalId = in.readInt();
        }
        hospitalName = in.readString();
        workSpace = in.readString();
        if (in.readByte() == 0) {
            hosdeptId = null;
        } else {
            hosdeptId = in.readInt();
        }
        hosdeptName = in.readString();
        if (in.readByte() == 0) {
            doctorUid = null;
        } else {
            doctorUid = in.readInt();
        }
        doctorName = in.readString();
        lczc = in.readString();
        // name is read after lczc, not where it is declared, to match its position in
        // writeToParcel.
        name = in.readString();
        if (in.readByte() == 0) {
            arrangeType = null;
        } else {
            arrangeType = in.readInt();
        }
        registerDate = in.readString();
        if (in.readByte() == 0) {
            weekIndex = null;
        } else {
            weekIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            timeId = null;
        } else {
            timeId = in.readInt();
        }
        if (in.readByte() == 0) {
            registerFee = null;
        } else {
            registerFee = in.readInt();
        }
        fee = in.readString();
        if (in.readByte() == 0) {
            state = null;
        } else {
            state = in.readInt();
        }
        if (in.readByte() == 0) {
            memberSn = null;
        } else {
            memberSn = in.readInt();
        }
        if (in.readByte() == 0) {
            doctorSn = null;
        } else {
            doctorSn = in.readInt();
        }
        insertTime = in.readString();
        timeName = in.readString();
        weekName = in.readString();
        stateName = in.readString();
        mobile = in.readString();
        userId = in.readString();
        yuyueRemark = in.readString();
        photoUri = in.readString();
        // isEvaluate, isVideoVisit and vip follow photoUri as three flagged Integers. With
        // isEvaluate 1, isVideoVisit null and vip 0, the stream holds flag 1 and int 1, then flag
        // 0, then flag 1 and int 0.
        if (in.readByte() == 0) {
            isEvaluate = null;
        } else {
            isEvaluate = in.readInt();
        }
        if (in.readByte() == 0) {
            isVideoVisit = null;
        } else {
            isVideoVisit = in.readInt();
        }
        if (in.readByte() == 0) {
            vip = null;
        } else {
            vip = in.readInt();
        }
        // These three strings close the stream and must stay last in both methods.
        ageName = in.readString();
        sexName = in.readString();
        provinceName = in.readString();
    }

    /**
     * Always 0, so an adapter keyed on item type treats every appointment as the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; output goes straight into dest in the fixed order the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(regOrderId);
        dest.writeString(tradeOrderId);
        // Passing a null Integer to writeInt would unbox it and throw. So null writes only flag 0,
        // and a value writes flag 1 and the int: hospitalId 12 becomes 1 then 12.
        if (hospitalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hospitalId);
        }
        dest.writeString(hospitalName);
        dest.writeString(workSpace);
        if (hosdeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hosdeptId);
        }
        dest.writeString(hosdeptName);
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorUid);
        }
        dest.writeString(doctorName);
        dest.writeString(lczc);
        // name goes here, between lczc and arrangeType, matching the read order.
        dest.writeString(name);
        if (arrangeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(arrangeType);
        }
        dest.writeString(registerDate);
        if (weekIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weekIndex);
        }
        if (timeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeId);
        }
        if (registerFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(registerFee);
        }
        dest.writeString(fee);
        if (state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(state);
        }
        if (memberSn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(memberSn);
        }
        if (doctorSn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorSn);
        }
        // Eight strings, from insertTime to photoUri, follow the last flagged doctorSn in the same
        // order the constructor reads them.
        dest.writeString(insertTime);
        dest.writeString(timeName);
        dest.writeString(weekName);
        dest.writeString(stateName);
        dest.writeString(mobile);
        dest.writeString(userId);
        dest.writeString(yuyueRemark);
        dest.writeString(photoUri);
        if (isEvaluate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isEvaluate);
        }
        if (isVideoVisit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isVideoVisit);
        }
        if (vip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vip);
        }
        dest.writeString(ageName);
        dest.writeString(sexName);
        dest.writeString(provinceName);
    }
}
