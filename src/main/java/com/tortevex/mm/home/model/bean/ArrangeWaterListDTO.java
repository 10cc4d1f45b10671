/*
 * Models one schedule entry (hospital, department, doctor, date, fee and availability) that can be
 * a row in a multi-type list and can pass between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must visit the fields in the same order. Every nullable Integer is
 * framed as a presence byte, 1 followed by its int or 0 alone, so a null survives the round trip.
 * type is written first and drives getItemType.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @function 点我办理流水
 */
public class ArrangeWaterListDTO implements MultiItemEntity, Parcelable {
    /**
     * Row kind returned by getItemType; it is a primitive int, so it defaults to 0 and is parceled
     * without a presence byte.
     */
    public int type;
    public Integer sn;//Int	Y	自增流水号
    public Integer hospitalId;//Int	Y	医院ID
    public String hospitalName;//String	Y	医院名称
    public Integer hosdeptId;//Int	Y	科室代号
    public String hosdeptName;//String	Y	科室名称
    public Integer doctorUid;//Int		医生UID
    public String doctorName;//String		医生姓名
    public Integer arrangeType;//Int	Y	有无是类型 1 有号；2无号
    public String registerDate;//String	Y	挂号日期
    public Integer weekIndex;//Int		星期(1-7，1周一)
    public Integer timeId;//Int		上下午时间段: 1-上午,2-下午
    public Integer registerFee;//Int	Y	挂号费，单位：分
    public Integer availableNumcout;//Int	Y	可预约数
    public Integer arrangeStatus;//Int	Y	安排状态:1可预约,2,不可预约
    public Integer amends;//Int	N	借诊:1任意科室,2同一科室,3同一科室指定医生

    /**
     * Leaves every Integer and String null and type 0; the caller fills the public fields
     * directly.
     */
    public ArrangeWaterListDTO() {
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote; reading one value
     * out of order shifts every later field onto the wrong bytes.
     */
    protected ArrangeWaterListDTO(Parcel in) {
        type = in.readInt();
        // A 0 presence byte means the value was null and no int follows; any other byte means the
        // next int is the value. For example, sn null and hospitalId 5 were written as 0, 1, 5, so
        // sn stays null and hospitalId reads 5.
        if (in.readByte() == 0) {
            sn = null;
        } else {
            sn = in.readInt();
        }
        if (in.readByte() == 0) {
            hospitalId = null;
        } else {
            hospitalId = in.readInt();
        }
        // Strings take no presence byte because Parcel.readString returns null for a string that
        // was written as null.
        hospitalName = in.readString();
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
        if (in.readByte() == 0) {
            availableNumcout = null;
        } else {
            availableNumcout = in.readInt();
        }
        if (in.readByte() == 0) {
            arrangeStatus = null;
        } else {
            arrangeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            amends = null;
        } else {
            amends = in.readInt();
        }
    }

    /**
     * The Android framework uses this Creator to rebuild single instances and typed arrays from a
     * Parcel; it must stay public, static, final and named CREATOR.
     */
    public static final Creator<ArrangeWaterListDTO> CREATOR = new Creator<ArrangeWaterListDTO>() {
        @Override
        public ArrangeWaterListDTO createFromParcel(Parcel in) {
            return new ArrangeWaterListDTO(in);
        }

        @Override
        public ArrangeWaterListDTO[] newArray(int size) {
            return new ArrangeWaterListDTO[size];
        }
    };

    /**
     * Lets the multi-item adapter pick the row layout from type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type goes first to match the constructor's first readInt.
        dest.writeInt(this.type);
        // Checking for null before writeInt avoids unboxing a null Integer, which would throw
        // NullPointerException; the presence byte tells the reader whether an int follows.
        if (sn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sn);
        }
        if (hospitalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.hospitalId);
        }
        dest.writeString(hospitalName);
        if (hosdeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.hosdeptId);
        }
        dest.writeString(hosdeptName);
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.doctorUid);
        }
        dest.writeString(doctorName);
        if (arrangeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.arrangeType);
        }
        dest.writeString(registerDate);
        if (weekIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.weekIndex);
        }
        if (timeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.timeId);
        }
        if (registerFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.registerFee);
        }
        if (availableNumcout == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.availableNumcout);
        }
        if (arrangeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.arrangeStatus);
        }
        if (amends == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.amends);
        }
    }

    /**
     * Prints every field, nulls included, for logging.
     */
    @Override
    public String toString() {
        return "ArrangeWaterListDTO{" +
                "type=" + type +
                ", sn=" + sn +
                ", hospitalId=" + hospitalId +
                ", hospitalName='" + hospitalName + '\'' +
                ", hosdeptId=" + hosdeptId +
                ", hosdeptName='" + hosdeptName + '\'' +
                ", doctorUid=" + doctorUid +
                ", doctorName='" + doctorName + '\'' +
                ", arrangeType=" + arrangeType +
                ", registerDate='" + registerDate + '\'' +
                ", weekIndex=" + weekIndex +
                ", timeId=" + timeId +
                ", registerFee=" + registerFee +
                ", availableNumcout=" + availableNumcout +
                ", arrangeStatus=" + arrangeStatus +
                ", amends=" + amends +
                '}';
    }
}
