/*
 * Runnable that stores one a instance and, when run, passes it to a static method of a.
 */
package com.tencent.liteav.videoproducer.capture.b;

final class b implements Runnable {

    private final a a_4;

    private b(a target) {
        a_4 = target;
    }

    public static Runnable a(a target) {
        b captureRunnable = new b(target);
        return captureRunnable;
    }

    @Override
    public final void run() {
        a.access$16900(a_4);
    }
}
