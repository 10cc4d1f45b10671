/*
 * Holds a set of public, nullable user and counter fields and copies them through an Android
 * Parcel. writeToParcel flattens the fields, and CREATOR hands a Parcel to the protected
 * constructor, which reads them back in exactly the write order. Each nullable Integer travels as
 * a presence byte followed by the int, each nullable Boolean as a single byte, and strings go
 * through writeString/readString.
 */
package com.tortevex.mm.home.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUserInfoBean implements Parcelable {

    /**
     * uid : 1
     * isFocus : true
     * commentNum : 7
     * shareNum : 0
     * musicId : null
     * musicName : null
     * musicIcon : null
     * isLive : null
     * isLike : true
     * collectionNum:1
     * isCollection:true
     */

    public Integer uid;
    public String userName;
    public Boolean isFocus;
    public String avatar;
    public Integer commentNum; //评论
    public Integer shareNum; //分享数量
    public Integer musicId;//背景音乐Id
    /**
     * Typed Object, so it accepts any assigned value; the sample above shows null for it.
     */
    public Object musicName;//背景音乐名称
    public String musicIcon;//背景音乐图标
    public Boolean isLive;//是否开启直播
    public Boolean isLike;//true已经点赞     false未点赞
    public Integer collectionNum;//收藏数
    public Boolean isCollection;

    /**
     * No-arg constructor for filling the bean field by field; every field starts null.
     */
    public VideoUserInfoBean() {
    }

    /**
     * Must read in the same order and with the same encoding as writeToParcel, because a Parcel
     * carries no field names; one read out of order shifts every later value.
     */
    protected VideoUserInfoBean(Parcel in) {
        // A 0 byte means the value was null and no int follows, so the next read goes straight to
        // userName; any other byte is followed by the int.
        if (in.readByte() == 0) {
            uid = null;
        } else {
            uid = in.readInt();
        }
        userName = in.readString();
        avatar = in.readString();
        if (in.readByte() == 0) {
            collectionNum = null;
        } else {
            collectionNum = in.readInt();
        }
        if (in.readByte() == 0) {
            commentNum = null;
        } else {
            commentNum = in.readInt();
        }
        if (in.readByte() == 0) {
            shareNum = null;
        } else {
            shareNum = in.readInt();
        }
        if (in.readByte() == 0) {
            musicId = null;
        } else {
            musicId = in.readInt();
        }
        musicIcon = in.readString();
        // Byte codes: 0 is null, 1 is true, anything else is false; e.g. a written 2 reads back as
        // false.
        byte tmpIsLive = in.readByte();
        isLive = tmpIsLive == 0 ? null : tmpIsLive == 1;
        byte tmpIsFocus = in.readByte();
        isFocus = tmpIsFocus == 0 ? null : tmpIsFocus == 1;
        byte tmpIsLike = in.readByte();
        isLike = tmpIsLike == 0 ? null : tmpIsLike == 1;
        byte tmpIsCollection = in.readByte();
        isCollection = tmpIsCollection == 0 ? null : tmpIsCollection == 1;
    }

    /**
     * Lets the Android framework rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Creator<VideoUserInfoBean> CREATOR = new Creator<VideoUserInfoBean>() {
        @Override
        public VideoUserInfoBean createFromParcel(Parcel in) {
            return new VideoUserInfoBean(in);
        }

        @Override
        public VideoUserInfoBean[] newArray(int size) {
            return new VideoUserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte 1 and then the value, or byte 0 alone for null; e.g. uid 5 writes byte 1
        // then int 5, while a null uid writes only byte 0.
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uid);
        }
        dest.writeString(userName);
        dest.writeString(avatar);
        if (collectionNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(collectionNum);
        }
        if (commentNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentNum);
        }
        if (shareNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shareNum);
        }
        if (musicId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(musicId);
        }
        dest.writeString(musicIcon);
        // Encodes each Boolean as 0 for null, 1 for true and 2 for false, matching the decoding in
        // the Parcel constructor.
        dest.writeByte((byte) (isLive == null ? 0 : isLive ? 1 : 2));
        dest.writeByte((byte) (isFocus == null ? 0 : isFocus ? 1 : 2));
        dest.writeByte((byte) (isLike == null ? 0 : isLike ? 1 : 2));
        dest.writeByte((byte) (isCollection == null ? 0 : isCollection ? 1 : 2));
    }

    @Override
    public String toString() {
        // Debug text only; collectionNum and isCollection are not included.
        return "VideoUserInfoBean{" +
                "uid=" + uid +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", shareNum='" + shareNum + '\'' +
                ", musicId=" + musicId +
                ", musicName=" + musicName +
                ", musicIcon='" + musicIcon + '\'' +
                ", isLive=" + isLive +
                ", isFocus=" + isFocus +
                ", isLike=" + isLike +
                '}';
    }
}
