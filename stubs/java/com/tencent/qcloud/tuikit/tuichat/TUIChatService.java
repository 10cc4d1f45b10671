// Stands in for the chat kit's chat service (com.tencent.qcloud.tuikit.tuichat.TUIChatService): context, message types and their row holders.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDiseaseInformationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMedicationRegimenMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOfflineAppointMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOnlineAppointMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSystemTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomUnConnectedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomDiseaseInformationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomOfflineAppointMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomOnlineAppointMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomSystemTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomVideoCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GroupTextNewMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    /**
     * Custom messages carry JSON with a "businessID". The card IDs are the ones the app sends
     * and reads; "system_tips" and "un_connected" are this kit's names for the two tip cards,
     * which the app never names. Other IDs (such as "cmd_message") are commands, not shown.
     */
    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM_BEANS = new HashMap<>();
    /** Beans without an entry are shown by TextMessageHolder with their display string. */
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageBaseHolder>> HOLDERS = new HashMap<>();

    static {
        CUSTOM_BEANS.put("online_appoint", CustomOnlineAppointMessageBean.class);
        CUSTOM_BEANS.put("offline_appoint", CustomOfflineAppointMessageBean.class);
        CUSTOM_BEANS.put("videoCard", CustomVideoCardMessageBean.class);
        CUSTOM_BEANS.put("disease_information", CustomDiseaseInformationMessageBean.class);
        CUSTOM_BEANS.put("medication_regimen", CustomMedicationRegimenMessageBean.class);
        CUSTOM_BEANS.put("system_tips", CustomSystemTipsMessageBean.class);
        CUSTOM_BEANS.put("un_connected", CustomUnConnectedMessageBean.class);

        HOLDERS.put(CustomOnlineAppointMessageBean.class, CustomOnlineAppointMessageHolder.class);
        HOLDERS.put(CustomOfflineAppointMessageBean.class, CustomOfflineAppointMessageHolder.class);
        HOLDERS.put(CustomVideoCardMessageBean.class, CustomVideoCardMessageHolder.class);
        HOLDERS.put(CustomDiseaseInformationMessageBean.class, CustomDiseaseInformationMessageHolder.class);
        HOLDERS.put(CustomMedicationRegimenMessageBean.class, CustomDiseaseInformationMessageHolder.class);
        HOLDERS.put(CustomSystemTipsMessageBean.class, CustomSystemTipsMessageHolder.class);
        HOLDERS.put(TipsMessageBean.class, GroupTextNewMessageHolder.class);
        HOLDERS.put(ImageMessageBean.class, ImageMessageHolder.class);
        HOLDERS.put(VideoMessageBean.class, ImageMessageHolder.class);
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /** The bean that shows this IM message, or null for a message that is not shown. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                bean = new TipsMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = newCustomBean(message);
                break;
            default:
                bean = null;
        }
        if (bean != null) {
            bean.setCommonAttribute(message);
            bean.onProcessMessage(message);
        }
        return bean;
    }

    public static Class<? extends MessageBaseHolder> getHolderClass(TUIMessageBean bean) {
        Class<? extends MessageBaseHolder> holder = HOLDERS.get(bean.getClass());
        return holder == null ? TextMessageHolder.class : holder;
    }

    private static TUIMessageBean newCustomBean(V2TIMMessage message) {
        try {
            String businessID = new JSONObject(new String(message.getCustomElem().getData())).optString("businessID");
            Class<? extends TUIMessageBean> type = CUSTOM_BEANS.get(businessID);
            return type == null ? null : type.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
