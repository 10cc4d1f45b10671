// Stands in for the IM SDK's read receipt (com.tencent.imsdk.v2.V2TIMMessageReceipt); the in-process IM sends none.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
