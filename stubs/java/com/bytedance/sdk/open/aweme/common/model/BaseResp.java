// Stand-in for the Douyin open SDK's response base type.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
}
