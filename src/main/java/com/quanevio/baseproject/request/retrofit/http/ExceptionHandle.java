/*
 * Classifies request failures into a ResponeThrowable with a numeric code and a user-facing
 * message. HTTP status errors keep their status, DataResultException keeps the server code and
 * message, connection failures map to 504, JSON parse failures map to 1001, and everything else
 * maps to 1000.
 */
package com.quanevio.baseproject.request.retrofit.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转成带错误码和提示的 ResponeThrowable
 */
public class ExceptionHandle {

    /**
     * 网络不通或超时
     */
    private static final int NETWORK_ERROR = 504;
    /**
     * 数据解析错误
     */
    private static final int PARSE_ERROR = 1001;
    /**
     * 其它未知错误
     */
    private static final int UNKNOWN = 1000;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Example: a 404 response gives code 404 and a message with 404 in parentheses.
            return new ResponeThrowable(e, httpException.code(), "网络错误(" + httpException.code() + ")");
        } else if (e instanceof DataResultException) {
            DataResultException resultException = (DataResultException) e;
            return new ResponeThrowable(e, resultException.getCode(), resultException.getMessage());
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException) {
            return new ResponeThrowable(e, PARSE_ERROR, "数据解析错误");
        }
        // In every branch, the original exception is kept as the cause.
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * Holds the same text as getMessage, exposed as a public field.
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
