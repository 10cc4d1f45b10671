/*
 * Serializable holder for a custom message's business ID, text and data strings.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomKMMMessage implements Serializable {

    /**
     * The fields are public and the setters store values unchanged, so null can be held; each
     * getter turns null into an empty string.
     */
    public String businessID;
    public String text;
    public String data;

    public String getBusinessID() {
        return businessID == null ? "" : businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }


    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
