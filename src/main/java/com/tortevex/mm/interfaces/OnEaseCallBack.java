/*
 * Base callback with an empty onError, so subclasses need only implement onSuccess.
 */
package com.tortevex.mm.interfaces;

public abstract class OnEaseCallBack<T> implements OnCallBack<T> {

    @Override
    public void onError(int code, String msg) {

    }
}
