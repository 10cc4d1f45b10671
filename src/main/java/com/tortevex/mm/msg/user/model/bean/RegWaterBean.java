/*
 * Holds one registration-cancel or follow-up record from queryRegwaterShows or
 * queryRegwaterEvaluateShows, and can be passed through an Android Parcel as well as Java
 * serialization. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding, removing or reordering a field must change both methods together.
 */
package com.tortevex.mm.msg.user.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Description： <closeAccountshows>
 */
public class RegWaterBean implements Parcelable, Serializable {
 
 /**
  * userId : 1
  * doctorName : 1
  * huanxinUserId : 1
  * name : 1
  * phone : 1
  * regOrderId : 1
  * registerDate : 1661299200
  * remind : 1
  * sex : 1
  * sexStr : 1
  * timeId : 1
  * timeIdStr : 1
  * visitTime : 1
  * photoUri : 1
  * doctorUid : 1
  * invite : 1
  */
 
 public String userId;
 public String doctorName;
 public String huanxinUserId;
 public String name;
 public String phone;
 public String regOrderId;
 public String registerDate;
 public Integer remind;
 public Integer sex;
 public String sexStr;
 public String timeId;
 public String timeIdStr;
 public String visitTime;
 public String photoUri;
 /**
  * doctorUid is an Integer, so a null value needs the presence byte in writeToParcel rather than a
  * bare writeInt, which would fail on unboxing.
  */
 public Integer doctorUid;
 public Integer invite;
 
 protected RegWaterBean(Parcel in) {
  userId = in.readString();
  doctorName = in.readString();
  huanxinUserId = in.readString();
  name = in.readString();
  phone = in.readString();
  regOrderId = in.readString();
  registerDate = in.readString();
  // Each nullable Integer is read as a presence byte and then, only when that byte is not 0, an
  // int; a 0 byte restores null.
  if (in.readByte() == 0) {
   remind = null;
  } else {
   remind = in.readInt();
  }
  if (in.readByte() == 0) {
   sex = null;
  } else {
   sex = in.readInt();
  }
  sexStr = in.readString();
  timeId = in.readString();
  timeIdStr = in.readString();
  visitTime = in.readString();
  photoUri = in.readString();
  if (in.readByte() == 0) {
   doctorUid = null;
  } else {
   doctorUid = in.readInt();
  }
  if (in.readByte() == 0) {
   invite = null;
  } else {
   invite = in.readInt();
  }
 }
 
 public static final Creator<RegWaterBean> CREATOR = new Creator<RegWaterBean>() {
  @Override
  public RegWaterBean createFromParcel(Parcel in) {
   return new RegWaterBean(in);
  }
 
  @Override
  public RegWaterBean[] newArray(int size) {
   return new RegWaterBean[size];
  }
 };
 
 @Override
 public int describeContents() {
  return 0;
 }
 
 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeString(userId);
  dest.writeString(doctorName);
  dest.writeString(huanxinUserId);
  dest.writeString(name);
  dest.writeString(phone);
  dest.writeString(regOrderId);
  dest.writeString(registerDate);
  if (remind == null) {
   dest.writeByte((byte) 0);
  } else {
   dest.writeByte((byte) 1);
   dest.writeInt(remind);
  }
  // Each nullable Integer is written as a byte 0 for null, or a byte 1 followed by the int: sex 2
  // writes 1 then 2 and the reader gets 2 back, while a null sex writes only the 0.
  if (sex == null) {
   dest.writeByte((byte) 0);
  } else {
   dest.writeByte((byte) 1);
   dest.writeInt(sex);
  }
  dest.writeString(sexStr);
  dest.writeString(timeId);
  dest.writeString(timeIdStr);
  dest.writeString(visitTime);
  dest.writeString(photoUri);
  if (doctorUid == null) {
   dest.writeByte((byte) 0);
  } else {
   dest.writeByte((byte) 1);
   dest.writeInt(doctorUid);
  }
  if (invite == null) {
   dest.writeByte((byte) 0);
  } else {
   dest.writeByte((byte) 1);
   dest.writeInt(invite);
  }
 }
}
