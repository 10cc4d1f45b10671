/*
 * Message bean for a custom IM doctor card built from a two-level payload. The outer JSON object
 * gives text, and its "data" string is parsed again to give the avatar URI, doctor name, title and
 * hospital. All getters return an empty string in place of null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class CustomOnlineAppointMessageBean extends TUIMessageBean {
    private String text = "";
    private String data;
    private String doctor_avatar;
    private String doctor_name;
    private String doctor_info;
    private String doctor_hospital;


    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // data keeps the raw payload, decoded with the default charset, even when parsing fails
        // afterwards.
        data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap<String, String> map = new Gson().fromJson(data, HashMap.class);
            if(map!=null) {
                text = map.get("text");
                // "data" must itself be a JSON string. If it is absent, v is null and the next
                // line throws, and the empty catch then leaves text set but every doctor field
                // null.
                HashMap<String, String> v = new Gson().fromJson(map.get("data"), HashMap.class);
                doctor_avatar = v.get("photoUri");
                doctor_name= v.get("doctorName");
                doctor_info= v.get("lczcName");
                doctor_hospital= v.get("phospitalName");
            }
        } catch (Exception e) {
        }
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getDoctor_avatar() {
        return doctor_avatar == null ? "" : doctor_avatar;
    }

    public String getDoctor_name() {
        return doctor_name == null ? "" : doctor_name;
    }

    public String getDoctor_info() {
        return doctor_info == null ? "" : doctor_info;
    }

    public String getDoctor_hospital() {
        return doctor_hospital == null ? "" : doctor_hospital;
    }
}
