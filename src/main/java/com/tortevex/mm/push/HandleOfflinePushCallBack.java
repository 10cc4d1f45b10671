/*
 * Callback pair for delivering an offline message and reporting a handling status flag.
 */
package com.tortevex.mm.push;

public interface HandleOfflinePushCallBack {
    void onOfflineMessageCallback(OfflineMessageBean offlineMessageBean);

    void onHandleOfflinePush(boolean status);
}
