/*
 * Business error that carries a server code. Being an IOException, it can be thrown from a
 * Retrofit converter, and ExceptionHandle maps it to its code and message.
 */
package com.quanevio.baseproject.request.retrofit.http;

import java.io.IOException;

/**
 * 服务端返回的业务错误（如 401 token 失效），在解析响应时抛出
 */
public class DataResultException extends IOException {

    private final int code;

    public DataResultException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
