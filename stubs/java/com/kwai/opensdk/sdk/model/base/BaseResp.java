// Stand-in for the Kwai share SDK's response to a request.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String transaction;
    public String platform;
    private final String command;

    public BaseResp(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
