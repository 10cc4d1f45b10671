/*
 * Generic callback that delivers either a typed result or an error code with a message.
 */
package com.tortevex.mm.interfaces;

public interface OnCallBack<T> {

    void onSuccess(T data);

    void onError(int code, String msg);
}
