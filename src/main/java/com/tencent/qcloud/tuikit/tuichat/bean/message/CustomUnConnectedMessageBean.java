/*
 * Message bean for a custom IM message whose JSON payload has a top-level "text" and a "data"
 * field holding a further JSON string. onProcessMessage keeps text and that inner object's
 * "content" as tips, and swallows any parse error.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class CustomUnConnectedMessageBean extends TUIMessageBean {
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
                text = map.get("text");
                // If "data" is absent, the inner parse returns null and v.get throws. The empty
                // catch then leaves text set and tips null, which getTips reports as an empty
                // string.
                HashMap<String, String> v = new Gson().fromJson(map.get("data"), HashMap.class);
                tips= v.get("content");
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
