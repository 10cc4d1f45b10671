/*
 * Message bean for a custom IM message whose payload is a JSON object with patient details.
 * onProcessMessage decodes the custom element's bytes into data. It then reads the name, age, sex,
 * status and register date from that object, and the getters map any null to an empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.quanevio.baseproject.utils.android.LogUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomDiseaseInformationMessageBean extends TUIMessageBean {
    /**
     * text is set only here and has no setter in this class, so onGetDisplayString returns an
     * empty string.
     */
    private String text = "";
    private String data;

    private String userName;
    private String userAge;
    private String userSex;
    private String registerDate;
    private int status;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset, and data is kept even if the
        // JSON parse below fails.
        data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            // Only this constructor can throw JSONException. On failure the catch logs, and every
            // parsed field keeps its prior value: null, or 0 for status.
            JSONObject jsonObject = new JSONObject(data);
            userName = jsonObject.optString("userName");
            userAge = jsonObject.optString("userAge");
            userSex = jsonObject.optString("userSex");
            // optInt gives 0 when status is missing or not numeric, and each optString gives an
            // empty string for a missing key.
            status = jsonObject.optInt("status");
            registerDate = jsonObject.optString("registerDate");
        } catch (JSONException e) {
            LogUtils.e("自定义消息解析失败");
        }
    }


    public String getData() {
        return data == null ? "" : data;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserAge() {
        return userAge == null ? "" : userAge;
    }

    public String getUserSex() {
        return userSex == null ? "" : userSex;
    }

    public String getRegisterDate() {
        return registerDate == null ? "" : registerDate;
    }

    @Override
    public  int  getStatus() {
        return status;
    }

}
