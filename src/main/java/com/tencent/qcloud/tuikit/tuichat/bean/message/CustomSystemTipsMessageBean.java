/*
 * Message bean for a custom IM tip: onProcessMessage parses the payload with Gson and keeps only
 * its top-level "content" as tips, swallowing any parse error.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class CustomSystemTipsMessageBean extends TUIMessageBean {
    /**
     * Never reassigned, so onGetDisplayString always returns an empty string.
     */
    private String text = "";
    private String data;
    private String tips;


    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap<String, String> map = new Gson().fromJson(data, HashMap.class);
            if(map!=null) {
                // A non-string content, which Gson reads as a number or map, throws on assignment
                // and leaves tips null, which getTips shows as an empty string.
                tips= map.get("content");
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

    public String getTips() {
        return tips == null ? "" : tips;
    }

}
