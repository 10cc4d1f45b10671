/*
 * Base for repository classes. baseSubscribe wraps an Observable so that work and unsubscription
 * run on the io scheduler, results arrive on the Android main thread, and the subscription is
 * disposed when the owner reaches ON_DESTROY.
 */
package com.quanevio.baseproject.request.retrofit.http;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 仓库基类：请求在 io 线程执行、主线程回调，并在页面销毁时自动取消
 */
public class ObjectLoader {

    protected <T> ObservableSubscribeProxy<T> baseSubscribe(Observable<T> observable, LifecycleOwner owner) {
        // Nothing runs until the caller subscribes on the returned proxy; the lifecycle binding
        // happens at that subscribe.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)));
    }
}
