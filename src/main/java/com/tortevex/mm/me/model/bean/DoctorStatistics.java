/*
 * Plain field holder for one doctor's ids, name, photo, counts, purchase amount and QR code
 * string, without parcel support.
 */
package com.tortevex.mm.me.model.bean;

public class DoctorStatistics {
    public Integer id;

    public Integer doctorUid;

    public String doctorName;

    public String photoUrl;

    public Integer reportNum;

    public Integer appointNum;

    public String drugPurchaseAmount;

    public String doctorQrcode;


}
