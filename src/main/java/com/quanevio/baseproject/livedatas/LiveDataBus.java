/*
 * Maps string keys to shared LiveData instances, so unrelated components can post and receive
 * events through one singleton. Each instance is a BusLiveData, which counts setValue calls and
 * wraps every observer so that the observer ignores the value already held when it subscribed. A
 * wrapper map lets removeObserver find the wrapper from the caller's original observer.
 */
package com.quanevio.baseproject.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：同一个 key 对应同一个 MutableLiveData。
 * 观察者只收到订阅之后发出的值（不会收到订阅前的旧事件）。
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Holds one entry per key. Each entry is created on first access and never removed.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * 每次 setValue 计一个版本号；包装后的观察者只转发比订阅时更新的版本
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version = 0;
        /**
         * Maps each original observer to its wrapper. Registering the same observer twice reuses
         * its wrapper.
         */
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // Incremented before dispatch, so wrappers created before this call already see a
            // newer version while it is delivered.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // The caller passed its own observer, so remove the wrapper it was registered as.
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
                return;
            }
            // Otherwise the argument is a wrapper, as when LiveData removes an observer itself
            // after its owner is destroyed. This drops the map entry whose value is that wrapper.
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        }

        private Observer<T> wrap(final Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                // Captured once per observer. Example: version is 3 at subscribe time. LiveData
                // may deliver the held value at once, but 3 > 3 is false, so it is swallowed.
                // After the next setValue the version is 4 and values pass through.
                final int startVersion = version;
                wrapper = new Observer<T>() {
                    @Override
                    public void onChanged(T t) {
                        if (version > startVersion) {
                            observer.onChanged(t);
                        }
                    }
                };
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }
}
