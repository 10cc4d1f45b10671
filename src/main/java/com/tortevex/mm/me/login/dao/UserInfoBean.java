/*
 * Each public field of UserInfoBean maps to a column of the same name in user_info. Room fills
 * rows through the no-argument constructor and sets the fields directly. The Parcel constructor
 * and writeToParcel form one pair that has to list the fields in the same order, and CREATOR ties
 * them to the platform's Parcel machinery. Boxed Integer fields use writeValue/readValue rather
 * than writeInt/readInt, so a null number survives both the table and the parcel.
 */
package com.tortevex.mm.me.login.dao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The signed-in user as the backend returns it, stored as one row of user_info keyed by phone.
 * token and refreshToken come from the login answer; toString leaves out the secrets (tokens,
 * passwords, signatures), since callers put it into event texts. Parcelable, as the chat screens
 * pass a user in an Intent.
 */
@Entity(tableName = "user_info")
public class UserInfoBean implements Parcelable {
    /**
     * Primary key, so UserInfoDao.insertItem with REPLACE overwrites any stored row with the same
     * phone instead of adding a second one; the table declares this column NOT NULL.
     */
    @PrimaryKey
    @NonNull
    public String phone;
    /**
     * Each String field below becomes a nullable TEXT column and each Integer field a nullable
     * INTEGER column; adding, renaming or retyping one changes the table and must be matched in
     * UserInfoDatabase_Impl and in both parcel methods.
     */
    public String clientCid;
    /**
     * Integer rather than int, so a value the backend leaves out is stored and parcelled as null
     * rather than 0.
     */
    public Integer contactState;
    public String firstLoginAppTime;
    public String huanxinPwd;
    public String huanxinUserId;
    public String insertTime;
    public String lastModify;
    public Integer messageDisturb;
    public String rule;
    public Integer status;
    public Integer topChat;
    public String userId;
    public String userSig;
    public String userInfoDesc;
    public Integer userState;
    public String refreshToken;
    public String token;
    public String remark;
    public String userName;
    public String photoUri;
    public String doctorUid;
    public String doctorName;
    public String hospitalName;
    public String lczcName;
    public String age;
    public String sex;
    public String symptom;
    public String userDesc;
    public String userMemberDesc;
    public String memberName;
    public String memberPhone;
    public String appVersion;
    public Integer newCoupon;
    public Integer newCouponFee;

    public UserInfoBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @Ignore
    protected UserInfoBean(Parcel in) {
        // Reads must follow writeToParcel exactly: a field read out of place shifts every value
        // after it, and a String read where an Integer was written misreads the parcel.
        phone = in.readString();
        clientCid = in.readString();
        // readValue first reads the type tag that writeValue wrote, so a null written there comes
        // back as null and the cast to Integer stays valid.
        contactState = (Integer) in.readValue(Integer.class.getClassLoader());
        firstLoginAppTime = in.readString();
        huanxinPwd = in.readString();
        huanxinUserId = in.readString();
        insertTime = in.readString();
        lastModify = in.readString();
        messageDisturb = (Integer) in.readValue(Integer.class.getClassLoader());
        rule = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        topChat = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = in.readString();
        userSig = in.readString();
        userInfoDesc = in.readString();
        userState = (Integer) in.readValue(Integer.class.getClassLoader());
        refreshToken = in.readString();
        token = in.readString();
        remark = in.readString();
        userName = in.readString();
        photoUri = in.readString();
        doctorUid = in.readString();
        doctorName = in.readString();
        hospitalName = in.readString();
        lczcName = in.readString();
        age = in.readString();
        sex = in.readString();
        symptom = in.readString();
        userDesc = in.readString();
        userMemberDesc = in.readString();
        memberName = in.readString();
        memberPhone = in.readString();
        appVersion = in.readString();
        newCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        newCouponFee = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The platform looks up this public static field by name to rebuild a UserInfoBean from a
     * parcel, for example when it is read back out of an Intent.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; the caller fills it.
            return new UserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout and must stay in step with the Parcel constructor
        // above.
        dest.writeString(phone);
        dest.writeString(clientCid);
        // writeValue instead of writeInt: unboxing a null Integer for writeInt would throw a
        // NullPointerException, while writeValue records null with its own tag.
        dest.writeValue(contactState);
        dest.writeString(firstLoginAppTime);
        dest.writeString(huanxinPwd);
        dest.writeString(huanxinUserId);
        dest.writeString(insertTime);
        dest.writeString(lastModify);
        dest.writeValue(messageDisturb);
        dest.writeString(rule);
        dest.writeValue(status);
        dest.writeValue(topChat);
        dest.writeString(userId);
        dest.writeString(userSig);
        dest.writeString(userInfoDesc);
        dest.writeValue(userState);
        dest.writeString(refreshToken);
        dest.writeString(token);
        dest.writeString(remark);
        dest.writeString(userName);
        dest.writeString(photoUri);
        dest.writeString(doctorUid);
        dest.writeString(doctorName);
        dest.writeString(hospitalName);
        dest.writeString(lczcName);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(symptom);
        dest.writeString(userDesc);
        dest.writeString(userMemberDesc);
        dest.writeString(memberName);
        dest.writeString(memberPhone);
        dest.writeString(appVersion);
        dest.writeValue(newCoupon);
        dest.writeValue(newCouponFee);
    }

    @Override
    public String toString() {
        // String fields are shown in single quotes and Integer fields bare, so an absent name
        // prints as 'null' and an absent status as null.
        return "UserInfoBean{" +
                "phone='" + phone + '\'' +
                ", clientCid='" + clientCid + '\'' +
                ", contactState=" + contactState +
                ", firstLoginAppTime='" + firstLoginAppTime + '\'' +
                ", huanxinUserId='" + huanxinUserId + '\'' +
                ", insertTime='" + insertTime + '\'' +
                ", lastModify='" + lastModify + '\'' +
                ", messageDisturb=" + messageDisturb +
                ", rule='" + rule + '\'' +
                ", status=" + status +
                ", topChat=" + topChat +
                ", userId='" + userId + '\'' +
                ", userInfoDesc='" + userInfoDesc + '\'' +
                ", userState=" + userState +
                ", remark='" + remark + '\'' +
                ", userName='" + userName + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", doctorUid='" + doctorUid + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", lczcName='" + lczcName + '\'' +
                ", age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                ", symptom='" + symptom + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", userMemberDesc='" + userMemberDesc + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", newCoupon=" + newCoupon +
                ", newCouponFee=" + newCouponFee +
                '}';
    }
}
