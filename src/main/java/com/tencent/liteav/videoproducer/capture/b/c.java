/*
 * Singleton Comparator for int arrays: compare casts both arguments to int[] and leaves the
 * ordering to a static method of a.
 */
package com.tencent.liteav.videoproducer.capture.b;

import java.util.Comparator;

final class c implements Comparator {

    private c() {
    }

    public static Comparator a() {
        return a_4;
    }

    private static final c a_4 = new c();

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = a.access$17000((int[]) obj, (int[]) obj2);
        return compare;
    }
}
