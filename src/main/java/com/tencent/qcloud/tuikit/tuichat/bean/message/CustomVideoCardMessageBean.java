/*
 * Message bean for a custom IM video card. The Gson-parsed payload supplies a top-level "text"
 * and, from the JSON string in "data", videoPiclink, photoUri and doctorName. Each getter maps
 * null to an empty string, and any parse error is swallowed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class CustomVideoCardMessageBean extends TUIMessageBean {
    /**
     * Unlike the other fields, text starts as null. getText and the display string are therefore
     * empty until a payload containing text is processed.
     */
    private String text;
    private String data;
    String videoPiclink = "";
    String photoUri = "";
    String doctorName = "";

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap<String, String> map = new Gson().fromJson(data, HashMap.class);
            if (map != null) {
                text = map.get("text");
                HashMap<String, String> v = new Gson().fromJson(map.get("data"), HashMap.class);
                // A key missing from the inner object replaces the empty-string default with null,
                // which the getters turn back into an empty string.
                videoPiclink = v.get("videoPiclink");
                photoUri = v.get("photoUri");
                doctorName = v.get("doctorName");
            }
        } catch (Exception e) {
        }
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public String getVideoPiclink() {
        return videoPiclink == null ? "" : videoPiclink;
    }

    public String getPhotoUri() {
        return photoUri == null ? "" : photoUri;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }
}
