/*
 * Callback contract that hands its result to onCall as a Bundle.
 */
package com.quanevio.baseproject.interfaces;

import android.os.Bundle;

/**
 * 通用回调，数据放在 Bundle 里
 */
public interface CustomCallback {
    void onCall(Bundle bundle);
}
