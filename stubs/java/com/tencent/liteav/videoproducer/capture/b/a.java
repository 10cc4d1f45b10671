// Stand-in for the live video SDK's camera capture class and its capture-session callback (a$4):
// there is no camera here, so the callbacks its runnables deliver only count what arrived.
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public class a {
    private int restartRequests;

    /** A request to restart capture; with no camera it is only counted. */
    static void access$16900(a capture) {
        capture.restartRequests++;
    }

    /** Orders two {width, height} sizes by area, then by width. */
    static int access$17000(int[] first, int[] second) {
        int byArea = Long.compare((long) first[0] * first[1], (long) second[0] * second[1]);
        return byArea != 0 ? byArea : Integer.compare(first[0], second[0]);
    }
}

final class a$4 {
    private int completedCaptures;
    private int startedRequests;

    /** A capture finished; with no camera there is no frame to hand on. */
    static void access$16000(a$4 callback, TotalCaptureResult result, CameraCaptureSession session, CaptureRequest request) {
        callback.completedCaptures++;
    }

    /** A repeating request started on the session. */
    static void access$15900(a$4 callback, CaptureRequest request, CameraCaptureSession session) {
        callback.startedRequests++;
    }
}
