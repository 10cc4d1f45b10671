// Stands in for the IM SDK's message listener (com.tencent.imsdk.v2.V2TIMAdvancedMsgListener).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    /** A message reached the logged-in user. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** One-to-one read receipts. The in-process IM sends none. */
    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
    }
}
