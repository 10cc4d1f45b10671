/*
 * Represents a department entry (name, picture address, description, display order, times and
 * status) that supplies tag text to GetTagBase through getTag and can be passed between components
 * as a Parcel. Writing and reading follow one order: hosdeptId, hosdeptName, hosdeptUrl, intro,
 * indexNo, insertTime, lastModify, status. Each nullable Integer is preceded by a presence byte.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanevio.baseproject.view.view.flowtags.GetTagBase;

/**
 * @function 按科室查
 */
public class DeptListBean extends GetTagBase implements Parcelable {

    public Integer hosdeptId;//	Int	Y	科室代号
    public String hosdeptName;//	String	Y	科室名称
    public String hosdeptUrl;//	String	N	科室图片
    public Object hospitalId;//	Object	Y	医院id
    public String intro;//	String	Y	科室介绍
    public Integer indexNo;//	Int	Y	显示顺序
    public String insertTime;//	String	Y	插入时间
    public String lastModify;//	String	Y	最后修改时间
    public Integer status;//	Int	Y	状态

    public DeptListBean() {
    }

    /**
     * Reads in the same sequence that writeToParcel uses. Adding a field means inserting it at the
     * same position in both methods, or every later value is read from the wrong bytes.
     */
    protected DeptListBean(Parcel in) {
        // A 0 byte means the id was null and no int follows.
        if (in.readByte() == 0) {
            hosdeptId = null;
        } else {
            hosdeptId = in.readInt();
        }
        hosdeptName = in.readString();
        hosdeptUrl = in.readString();
        intro = in.readString();
        if (in.readByte() == 0) {
            indexNo = null;
        } else {
            indexNo = in.readInt();
        }
        insertTime = in.readString();
        lastModify = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
    }

    public static final Creator<DeptListBean> CREATOR = new Creator<DeptListBean>() {
        @Override
        public DeptListBean createFromParcel(Parcel in) {
            return new DeptListBean(in);
        }

        @Override
        public DeptListBean[] newArray(int size) {
            return new DeptListBean[size];
        }
    };

    /**
     * The tag text is the department name.
     */
    @Override
    public String getTag() {
        return hosdeptName;
    }

    /**
     * Returns 0 for every instance, and getisHot returns null, so these entries carry no value for
     * either.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getisHot() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Checking for null before writeInt avoids unboxing a null Integer, which would throw
        // NullPointerException.
        if (hosdeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hosdeptId);
        }
        dest.writeString(hosdeptName);
        dest.writeString(hosdeptUrl);
        dest.writeString(intro);
        if (indexNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(indexNo);
        }
        dest.writeString(insertTime);
        dest.writeString(lastModify);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
    }

    @Override
    public String toString() {
        return "DeptListBean{" +
                "hosdeptId=" + hosdeptId +
                ", hosdeptName='" + hosdeptName + '\'' +
                ", hosdeptUrl='" + hosdeptUrl + '\'' +
                ", hospitalId=" + hospitalId +
                ", intro='" + intro + '\'' +
                ", indexNo=" + indexNo +
                ", insertTime='" + insertTime + '\'' +
                ", lastModify='" + lastModify + '\'' +
                ", status=" + status +
                '}';
    }
}
