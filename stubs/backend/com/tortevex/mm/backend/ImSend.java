// Stand-in for the app backend's calls to the IM cloud's server API: the accounts it imports, the chat cards and the group welcome it sends, the last messages it reads.
package com.tortevex.mm.backend;

import static com.tortevex.mm.backend.Store.num;
import static com.tortevex.mm.backend.Store.str;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Sends through the in-process IM stand-in, as its server-side sender. */
final class ImSend {

    private ImSend() {
    }

    /** The 病情信息 card of a visit order that became paid, from its doctor to its patient. */
    static void diseaseInformation(Store s, JsonObject order) {
        JsonObject card = card("disease_information", str(order, "regOrderId"), order);
        card.addProperty("status", s.find("userCases", "regOrderId", str(order, "regOrderId")) == null ? 0 : 1);
        send(s, order, card, "病情信息");
    }

    /** The 用药方案 card of a visit prescription (0 unpaid, 1 paid), from its doctor to its patient. */
    static void medicationRegimen(Store s, JsonObject visit) {
        JsonObject order = s.find("regwaters", "regOrderId", str(visit, "regOrderId"));
        JsonObject card = card("medication_regimen", str(visit, "id"), order);
        card.addProperty("status", "PAID".equals(str(visit, "payState")) ? 1 : 0);
        send(s, visit, card, "用药方案");
    }

    /** The group's welcome text, from its owner (known to the IM by name), when its switch is on. */
    static void welcome(Store s, JsonObject group) {
        if (num(group, "autoWelcome") == 1 && str(group, "welcomeMsg") != null) {
            account(s, str(group, "ownerAccount"));
            V2TIMManager.getMessageManager().sendMessageFrom(str(group, "ownerAccount"),
                    V2TIMManager.getMessageManager().createTextMessage(str(group, "welcomeMsg")), null, str(group, "groupId"));
        }
    }

    /** Registers the user in the IM under the name the app shows (a doctor's by the doctor's name) and the user's photo. */
    static void account(Store s, String userId) {
        JsonObject user = s.find("users", "userId", userId);
        JsonObject doctor = s.find("doctors", "userId", userId);
        if (user != null) {
            V2TIMManager.getInstance().importAccount(userId,
                    doctor != null ? str(doctor, "doctorName") : str(user, "userName"), str(user, "photoUri"));
        }
    }

    /** A staff row's last message with the patient (text, or a card's description) and its time, when there is one. */
    static JsonObject lastMessage(JsonObject row, String staff) {
        V2TIMMessage last = V2TIMManager.getMessageManager().getLastC2CMessage(staff, str(row, "userId"));
        if (last != null) {
            row.addProperty("newMsg", last.getTextElem() != null ? last.getTextElem().getText()
                    : last.getCustomElem() != null ? last.getCustomElem().getDescription() : null);
            row.addProperty("msgInsertTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(last.getTimestamp() * 1000)));
        }
        return row;
    }

    /** The fields that the app's card holder and click handlers read, from the visit order. */
    private static JsonObject card(String businessID, String id, JsonObject order) {
        JsonObject card = new JsonObject();
        card.addProperty("businessID", businessID);
        card.addProperty("id", id);
        card.addProperty("userName", str(order, "name"));
        card.addProperty("userAge", str(order, "ageName"));
        card.addProperty("userSex", str(order, "sexName"));
        card.addProperty("registerDate", str(order, "registerDate"));
        return card;
    }

    /** From the doctor of the record (by doctorUid, known to the IM by name) to its user. */
    private static void send(Store s, JsonObject record, JsonObject card, String description) {
        String doctor = str(s.find("doctors", "doctorUid", str(record, "doctorUid")), "userId");
        account(s, doctor);
        byte[] data = Backend.GSON.toJson(card).getBytes(StandardCharsets.UTF_8);
        V2TIMManager.getMessageManager().sendMessageFrom(doctor,
                V2TIMManager.getMessageManager().createCustomMessage(data, description, null), str(record, "userId"), null);
    }
}
