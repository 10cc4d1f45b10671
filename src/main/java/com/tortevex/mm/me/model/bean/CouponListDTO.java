/*
 * Holds a coupon's ids, status, related user and order strings, timestamps, code, name,
 * description, start and end strings and a money amount. It serves as an item for a multi-type
 * list adapter and can also travel in a Parcel. writeToParcel and the Parcel constructor, reached
 * through CREATOR, handle the fields in declaration order. Each of the three Integers is preceded
 * by a presence byte.
 */
package com.tortevex.mm.me.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponListDTO implements MultiItemEntity, Parcelable {
    public static final Creator<CouponListDTO> CREATOR = new Creator<CouponListDTO>() {
        @Override
        public CouponListDTO createFromParcel(Parcel in) {
            return new CouponListDTO(in);
        }

        @Override
        public CouponListDTO[] newArray(int size) {
            return new CouponListDTO[size];
        }
    };
    public Integer id;

    public String userId;

    public String couponId;

    public Integer couponStatus;

    public String serviceUserId;

    public String busOrderId;

    public String insertTime;

    public String lastModify;

    public String couponCode;

    public String couponName;

    public String couponDesc;

    public String couponStart;

    public String couponEnd;

    public Integer couponMoney;

    public CouponListDTO() {
    }

    protected CouponListDTO(Parcel in) {
        // Flag 0 leaves id null and no int is read; any other flag is followed by the int value.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        userId = in.readString();
        couponId = in.readString();
        if (in.readByte() == 0) {
            couponStatus = null;
        } else {
            couponStatus = in.readInt();
        }
        serviceUserId = in.readString();
        busOrderId = in.readString();
        insertTime = in.readString();
        lastModify = in.readString();
        couponCode = in.readString();
        couponName = in.readString();
        couponDesc = in.readString();
        couponStart = in.readString();
        couponEnd = in.readString();
        if (in.readByte() == 0) {
            couponMoney = null;
        } else {
            couponMoney = in.readInt();
        }
    }

    /**
     * Always 0, so every coupon uses the same view type in the adapter.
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
     * The flags argument is ignored. couponMoney 500 is written as byte 1 then int 500, while a
     * null couponMoney writes byte 0 alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(userId);
        dest.writeString(couponId);
        if (couponStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponStatus);
        }
        dest.writeString(serviceUserId);
        dest.writeString(busOrderId);
        dest.writeString(insertTime);
        dest.writeString(lastModify);
        dest.writeString(couponCode);
        dest.writeString(couponName);
        dest.writeString(couponDesc);
        dest.writeString(couponStart);
        dest.writeString(couponEnd);
        // couponMoney is the last value in the stream, so the reader ends on the same flagged int.
        if (couponMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponMoney);
        }
    }
}
