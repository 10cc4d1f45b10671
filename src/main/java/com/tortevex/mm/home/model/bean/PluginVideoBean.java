/*
 * Holds a video record (titles, links, flags and a nested VideoUserInfoBean) and makes it
 * parcelable. writeToParcel and the Parcel constructor share one field order. Integers carry a 0/1
 * presence byte, Strings go through writeString/readString, and userInfo is written as a nested
 * Parcelable. toString builds a single-line debug view of most fields.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginVideoBean implements Parcelable {

    public Integer vid;
    public String title;
    public String thumb;
    public String url;
    public VideoUserInfoBean userInfo;
    public String insertTime;
    /**
     * lczcName is typed Object and neither parcel method writes or reads it, so an instance
     * rebuilt from a parcel has it null; toString still prints it.
     */
    public Object lczcName;
    public String videoName;
    public Integer isTop;
    public Integer isRecommend;
    public Integer isShowRegister;
    public String phospitalName;
    public String doctorName;
    public String videoPiclink;
    public String videoLink;
    public String photoUri;
    public Integer videoId;
    public Integer doctorUid;

    public String tuijianTag;


    /**
     * No-argument constructor for building an instance field by field before it is parcelled.
     */
    public PluginVideoBean() {
    }

    /**
     * Reads in writeToParcel's order. lczcName has no slot, so videoName is read straight after
     * insertTime.
     */
    protected PluginVideoBean(Parcel in) {
        if (in.readByte() == 0) {
            vid = null;
        } else {
            vid = in.readInt();
        }
        title = in.readString();
        thumb = in.readString();
        url = in.readString();
        // Passing VideoUserInfoBean's class loader lets the nested type be resolved when it is
        // read. A null userInfo written by writeParcelable comes back as null.
        userInfo = in.readParcelable(VideoUserInfoBean.class.getClassLoader());
        insertTime = in.readString();
        videoName = in.readString();
        if (in.readByte() == 0) {
            isTop = null;
        } else {
            isTop = in.readInt();
        }
        if (in.readByte() == 0) {
            isRecommend = null;
        } else {
            isRecommend = in.readInt();
        }
        if (in.readByte() == 0) {
            isShowRegister = null;
        } else {
            isShowRegister = in.readInt();
        }
        phospitalName = in.readString();
        doctorName = in.readString();
        videoPiclink = in.readString();
        videoLink = in.readString();
        photoUri = in.readString();
        // videoId and doctorUid are separate nullable Integers, and each has its own presence
        // byte.
        if (in.readByte() == 0) {
            videoId = null;
        } else {
            videoId = in.readInt();
        }
        if (in.readByte() == 0) {
            doctorUid = null;
        } else {
            doctorUid = in.readInt();
        }
        tuijianTag = in.readString();
    }

    /**
     * Android looks this factory up by the exact name CREATOR during unparcelling, so the field
     * must stay public and static.
     */
    public static final Creator<PluginVideoBean> CREATOR = new Creator<PluginVideoBean>() {
        @Override
        public PluginVideoBean createFromParcel(Parcel in) {
            return new PluginVideoBean(in);
        }

        @Override
        public PluginVideoBean[] newArray(int size) {
            return new PluginVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (vid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vid);
        }
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(url);
        // The same flags are passed on, so the nested userInfo is written under the flags this
        // object received.
        dest.writeParcelable(userInfo, flags);
        dest.writeString(insertTime);
        dest.writeString(videoName);
        if (isTop == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isTop);
        }
        if (isRecommend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRecommend);
        }
        if (isShowRegister == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isShowRegister);
        }
        dest.writeString(phospitalName);
        dest.writeString(doctorName);
        dest.writeString(videoPiclink);
        dest.writeString(videoLink);
        dest.writeString(photoUri);
        if (videoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoId);
        }
        if (doctorUid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorUid);
        }
        // tuijianTag is last in the format and is read last in the constructor.
        dest.writeString(tuijianTag);
    }

    /**
     * String fields are wrapped in single quotes, while Integers, userInfo, lczcName and
     * tuijianTag are joined without quotes; a null value prints as null.
     */
    @Override
    public String toString() {
        return "PluginVideoBean{" +
                "vid=" + vid +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", url='" + url + '\'' +
                ", userInfo=" + userInfo +
                ", insertTime='" + insertTime + '\'' +
                ", lczcName=" + lczcName +
                ", videoName='" + videoName + '\'' +
                ", isTop=" + isTop +
                ", isRecommend=" + isRecommend +
                ", phospitalName='" + phospitalName + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", videoPiclink='" + videoPiclink + '\'' +
                ", videoLink='" + videoLink + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", videoId=" + videoId +
                ", doctorUid=" + doctorUid +
                ", tuijianTag=" + tuijianTag +
                '}';
    }
}
