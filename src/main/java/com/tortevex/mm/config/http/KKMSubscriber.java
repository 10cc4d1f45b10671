/*
 * Base observer for requests: subclasses supply onSuccess for each item and onFinish for cleanup.
 * onFinish runs after normal completion and also after every error. onError maps the throwable
 * through ExceptionHandle. Code 401 disposes the observer, sets AppConfig's refreshToken flag and
 * posts 401 on the "refresh_token" channel; code 504 is only logged; any other code goes to
 * onFail, which shows a toast by default.
 */
package com.tortevex.mm.config.http;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.request.retrofit.http.ExceptionHandle;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.utils.KKMLogUtils;

import io.reactivex.observers.DisposableObserver;

public abstract class KKMSubscriber<T> extends DisposableObserver<T> {
    /**
     * Set only by the first constructor; it is null when the no-argument constructor is used.
     */
    FragmentActivity activity;

    public KKMSubscriber(FragmentActivity activity) {
        this.activity = activity;
    }

    public KKMSubscriber() {

    }

    //implement this impl your own onsuccess
    public abstract void onSuccess(T t);

    protected abstract void onFinish();

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // Each branch calls handleException again on the same throwable rather than reusing one
        // result.
        if (ExceptionHandle.handleException(e).code == 401) {
            if (!isDisposed()) {
                dispose();
            }
            KKMLogUtils.logI("token失效");
            AppConfig.getInstance().refreshToken = true;
            LiveDataBus.get().with("refresh_token").setValue(401);
        } else if (ExceptionHandle.handleException(e).code == 504) {
            KKMLogUtils.logI("网络错误");
        } else {
            onFail(ExceptionHandle.handleException(e));
        }
        // Reached on all three branches, so 401 and 504 still end with onFinish.
        onFinish();
    }

    //implement this impl your own onFail
    public void onFail(ExceptionHandle.ResponeThrowable throwable) {
        // Default handling is a short toast of the mapped message; subclasses override this to
        // replace it.
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void onNext(T t) {
        try {
            // Exceptions thrown by onSuccess are logged, the subscription is disposed and the
            // exception is passed to onError.
            onSuccess(t);
        } catch (Exception e) {
            KKMLogUtils.logI("Exception:" + e.getMessage());
            if (!isDisposed()) {
                dispose();
            }
            // Since onError ends by calling onFinish, a failing onSuccess still runs the subclass
            // cleanup.
            onError(e);
        }
    }
}
