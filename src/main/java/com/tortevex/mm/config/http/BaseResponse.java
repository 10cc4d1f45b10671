/*
 * Mirrors the server's JSON envelope so that Gson can fill its public fields by name; the
 * converter reads respCode and respMessage, and the payload lands in result. toString prints only
 * some of the fields.
 */
package com.tortevex.mm.config.http;

public class BaseResponse<T> {

    public Integer code;
    public String message;
    public String token;
    public String refreshToken;
    public String rule;
    public Integer totalProperty;
    public Integer respCode;
    public String respMessage;
    public String uri;
    public T result;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", token='" + token + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", rule='" + rule + '\'' +
                ", totalProperty=" + totalProperty +
                ", result=" + result +
                '}';
    }
}
