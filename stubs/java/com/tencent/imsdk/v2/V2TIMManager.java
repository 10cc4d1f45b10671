// Stands in for the IM SDK's entry point (com.tencent.imsdk.v2.V2TIMManager): an in-process IM kept in memory.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Users, groups, conversations and messages live in static singletons of this process. One user
 * is logged in at a time; listeners belong to that user. Callbacks run on the calling thread.
 */
public class V2TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();

    private String loginUser;
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /** Nothing to start: the IM lives in this process, needs no app ID and is always ready. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    /** The signature is not checked: there is no IM server to issue one. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
            profile(userID);
        }
        if (callback != null) callback.onSuccess();
        getConversationManager().notifyTotalUnread(userID);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Only the fields that are set (non-null) change the stored profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        boolean loggedIn;
        synchronized (this) {
            loggedIn = loginUser != null;
            if (loggedIn) {
                V2TIMUserFullInfo self = profile(loginUser);
                if (info.getNickName() != null) self.setNickname(info.getNickName());
                if (info.getFaceUrl() != null) self.setFaceUrl(info.getFaceUrl());
            }
        }
        if (callback == null) {
            return;
        }
        if (loggedIn) {
            callback.onSuccess();
        } else {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
    }

    /**
     * Joins the logged-in user to a group. The first join leaves a tips message in the group;
     * joining again changes nothing.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = getLoginUser();
        if (me == null || TextUtils.isEmpty(groupID)) {
            if (callback != null) callback.onError(me == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "cannot join");
            return;
        }
        if (groupMembers(groupID).add(me)) {
            getMessageManager().addJoinTips(groupID, me);
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * The IM cloud's server-side account import (its REST API's account_import), for the app's
     * backend: sets a user's nickname and avatar, logged in or not.
     */
    public synchronized void importAccount(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = profile(userID);
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            users.put(userID, info);
        }
        return info;
    }

    synchronized Set<String> groupMembers(String groupID) {
        Set<String> members = groupMembers.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groupMembers.put(groupID, members);
        }
        return members;
    }
}
