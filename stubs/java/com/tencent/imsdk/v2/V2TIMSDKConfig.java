// Stands in for the IM SDK's start-up options (com.tencent.imsdk.v2.V2TIMSDKConfig); the in-process IM has none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
