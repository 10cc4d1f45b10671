/*
 * Holds one doctor's profile for the home screen, and the same object serves three roles. It is a
 * row in a multi-type adapter list through getItemType, a flow-tag entry through getTag, and a
 * Parcelable that can be put in an Intent or Bundle. Values are set directly on the public fields
 * after the no-argument constructor runs. writeToParcel and the Parcel constructor must write and
 * read the same fields in the same order, because Parcel data carries no field names. Fields typed
 * as Object are neither written nor read, so a parceled copy always has them null.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quanevio.baseproject.view.view.flowtags.GetTagBase;

public class DoctorListBean extends GetTagBase implements MultiItemEntity, Parcelable {
    /**
     * Layout selector returned by getItemType. It is a primitive, so an unset value is 0, and it
     * is the first value written to the Parcel.
     */
    public int type;

    /**
     * Nullable Integer fields like this one are parceled as a presence byte, followed by the int
     * only when the value is non-null. This lets null survive a round trip instead of turning into
     * 0.
     */
    public Integer doctorUid;

    public Integer hospitalId;

    public Integer phospitalId;

    public Integer hosdeptId;

    public String hospitalName;

    public String phospitalName;

    public String hosdeptName;

    public String doctorName;

    public Integer doctorSex;

    public String lczcName;

    public String skill;

    public String intro;

    public String photoUri;

    /**
     * This field and the other Object-typed fields are left out of writeToParcel and the Parcel
     * constructor, so they come back null after parceling.
     */
    public Object phone;

    public Object idNo;

    public Integer indexNo;

    public Integer yuyueStatus;

    public Integer shipinStatus;

    public Integer isshow;

    public String lastModify;

    public Object workSpace;

    public Integer basenum;

    public Integer baseFans;

    public Integer fansNum;

    public Integer isHot;

    public String relationMobile;

    public String relationId;

    public Object homeVideo;

    public Object homePic;

    public Object userId;

    public Object loginId;

    public Integer workYear;

    public String thirdDoctorUid;

    public String thirdDoctorUrl;

    public Integer yyys;
    public Integer groupNo;

    public Object isTop;

    /**
     * Three-state flag (null, true or false); writeToParcel maps the three cases to one byte.
     */
    public Boolean focus;

    public Integer pjs;

    public Integer isAuthen;

    public String title;

    public String info;

    public String infoRight;

    public Integer isVideoVisit;

    public Integer groupOpen;


    /**
     * Lets the bean be created empty and filled field by field, alongside the Parcel constructor.
     */
    public DoctorListBean() {

    }

    /**
     * Lets a multi-type adapter choose the view for this row. The value is whatever was stored in
     * type, or 0 if it was never set.
     */
    @Override
    public int getItemType() {
        return type;
    }


    /**
     * Always 0 whatever the fields hold, so every doctor tag reports the same type.
     */
    @Override
    public int getType() {
        return 0;
    }

    /**
     * The tag text is the doctor's name, or null when doctorName was never set.
     */
    @Override
    public String getTag() {
        return doctorName;
    }

    @Override
    public String toString() {
        return "DoctorListBean{" +
                "type=" + type +
                ", doctorUid=" + doctorUid +
                ", hospitalId=" + hospitalId +
                ", phospitalId=" + phospitalId +
                ", hosdeptId=" + hosdeptId +
                ", hospitalName='" + hospitalName + '\'' +
                ", phospitalName='" + phospitalName + '\'' +
                ", hosdeptName='" + hosdeptName + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", doctorSex=" + doctorSex +
                ", lczcName='" + lczcName + '\'' +
                ", skill='" + skill + '\'' +
                ", intro='" + intro + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", phone=" + phone +
                ", idNo=" + idNo +
                ", indexNo=" + indexNo +
                ", yuyueStatus=" + yuyueStatus +
                ", shipinStatus=" + shipinStatus +
                ", isshow=" + isshow +
                ", lastModify='" + lastModify + '\'' +
                ", workSpace=" + workSpace +
                ", basenum=" + basenum +
                ", baseFans=" + baseFans +
                ", fansNum=" + fansNum +
                ", isHot=" + isHot +
                ", relationMobile='" + relationMobile + '\'' +
                ", relationId='" + relationId + '\'' +
                ", homeVideo=" + homeVideo +
                ", homePic=" + homePic +
                ", userId=" + userId +
                ", loginId=" + loginId +
                ", workYear=" + workYear +
                ", thirdDoctorUid='" + thirdDoctorUid + '\'' +
                ", thirdDoctorUrl='" + thirdDoctorUrl + '\'' +
                ", yyys=" + yyys +
                ", groupNo=" + groupNo +
                ", isTop=" + isTop +
                ", focus=" + focus +
                ", pjs=" + pjs +
                ", isAuthen=" + isAuthen +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", infoRight='" + infoRight + '\'' +
                ", groupOpen='" + groupOpen + '\'' +
                '}';
    }

    /**
     * Returns a fixed empty string; the isHot field is not consulted.
     */
    @Override
    public String getisHot() {
        return "";
    }

    /**
     * Rebuilds a bean from a Parcel by reading values in exactly the order writeToParcel wrote
     * them. Reading one value too many or too few shifts every later field. Only CREATOR calls it.
     */
    protected DoctorListBean(Parcel in) {
        type = in.readInt();
        // A 0 byte means the writer had null and wrote no int. For example, doctorUid 42 arrives
        // as byte 1 then 42, and readInt yields 42.
        if (in.readByte() == 0) {
            doctorUid = null;
        } else {
            doctorUid = in.readInt();
        }
        if (in.readByte() == 0) {
            hospitalId = null;
        } else {
            hospitalId = in.readInt();
        }
        if (in.readByte() == 0) {
            phospitalId = null;
        } else {
            phospitalId = in.readInt();
        }
        if (in.readByte() == 0) {
            hosdeptId = null;
        } else {
            hosdeptId = in.readInt();
        }
        // Strings need no presence byte because writeString and readString already carry null
        // themselves.
        hospitalName = in.readString();
        phospitalName = in.readString();
        hosdeptName = in.readString();
        doctorName = in.readString();
        if (in.readByte() == 0) {
            doctorSex = null;
        } else {
            doctorSex = in.readInt();
        }
        lczcName = in.readString();
        skill = in.readString();
        intro = in.readString();
        photoUri = in.readString();
        if (in.readByte() == 0) {
            indexNo = null;
        } else {
            indexNo = in.readInt();
        }
        if (in.readByte() == 0) {
            yuyueStatus = null;
        } else {
            yuyueStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            shipinStatus = null;
        } else {
            shipinStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            isshow = null;
        } else {
            isshow = in.readInt();
        }
        lastModify = in.readString();
        if (in.readByte() == 0) {
            basenum = null;
        } else {
            basenum = in.readInt();
        }
        if (in.readByte() == 0) {
            baseFans = null;
        } else {
            baseFans = in.readInt();
        }
        if (in.readByte() == 0) {
            fansNum = null;
        } else {
            fansNum = in.readInt();
        }
        if (in.readByte() == 0) {
            isHot = null;
        } else {
            isHot = in.readInt();
        }
        relationMobile = in.readString();
        relationId = in.readString();
        if (in.readByte() == 0) {
            workYear = null;
        } else {
            workYear = in.readInt();
        }
        thirdDoctorUid = in.readString();
        thirdDoctorUrl = in.readString();
        if (in.readByte() == 0) {
            yyys = null;
        } else {
            yyys = in.readInt();
        }
        if (in.readByte() == 0) {
            groupNo = null;
        } else {
            groupNo = in.readInt();
        }
        // Decodes the one-byte flag: 0 gives null, 1 gives true, and any other value gives false,
        // so the 2 written for false reads back as false.
        byte tmpFocus = in.readByte();
        focus = tmpFocus == 0 ? null : tmpFocus == 1;
        if (in.readByte() == 0) {
            pjs = null;
        } else {
            pjs = in.readInt();
        }
        if (in.readByte() == 0) {
            isAuthen = null;
        } else {
            isAuthen = in.readInt();
        }
        title = in.readString();
        info = in.readString();
        infoRight = in.readString();
        // isVideoVisit and groupOpen are the last two values in the stream, matching the tail of
        // writeToParcel.
        if (in.readByte() == 0) {
            isVideoVisit = null;
        } else {
            isVideoVisit = in.readInt();
        }
        if (in.readByte() == 0) {
            groupOpen = null;
        } else {
            groupOpen = in.readInt();
        }
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type first, then every non-Object field in declaration order. The Parcel constructor
     * depends on this exact sequence, so a new field must be added at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // Null becomes a single 0 byte, and a value becomes 1 followed by the int, so the reader
        // knows whether an int follows.
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorUid);
        }
        if (hospitalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hospitalId);
        }
        if (phospitalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(phospitalId);
        }
        if (hosdeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hosdeptId);
        }
        dest.writeString(hospitalName);
        dest.writeString(phospitalName);
        dest.writeString(hosdeptName);
        dest.writeString(doctorName);
        if (doctorSex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorSex);
        }
        dest.writeString(lczcName);
        dest.writeString(skill);
        dest.writeString(intro);
        dest.writeString(photoUri);
        if (indexNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(indexNo);
        }
        if (yuyueStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(yuyueStatus);
        }
        if (shipinStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shipinStatus);
        }
        if (isshow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isshow);
        }
        dest.writeString(lastModify);
        if (basenum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(basenum);
        }
        if (baseFans == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(baseFans);
        }
        if (fansNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fansNum);
        }
        if (isHot == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isHot);
        }
        dest.writeString(relationMobile);
        dest.writeString(relationId);
        if (workYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(workYear);
        }
        dest.writeString(thirdDoctorUid);
        dest.writeString(thirdDoctorUrl);
        if (yyys == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(yyys);
        }
        if (groupNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(groupNo);
        }
        // Packs the Boolean into one byte (null is 0, true is 1, false is 2), keeping 0 free to
        // mean absent.
        dest.writeByte((byte) (focus == null ? 0 : focus ? 1 : 2));
        if (pjs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pjs);
        }
        if (isAuthen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isAuthen);
        }
        dest.writeString(title);
        dest.writeString(info);
        dest.writeString(infoRight);
        if (isVideoVisit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isVideoVisit);
        }
        if (groupOpen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(groupOpen);
        }
    }

    /**
     * Required by the Parcelable contract; it rebuilds single beans and arrays when a Parcel is
     * read.
     */
    public static final Creator<DoctorListBean> CREATOR = new Creator<DoctorListBean>() {
        @Override
        public DoctorListBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes this bean's values from the
            // current read position.
            return new DoctorListBean(in);
        }

        @Override
        public DoctorListBean[] newArray(int size) {
            return new DoctorListBean[size];
        }
    };
}
