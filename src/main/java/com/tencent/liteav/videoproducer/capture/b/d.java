/*
 * Runnable that binds an a$4 instance to a camera2 TotalCaptureResult, CameraCaptureSession and
 * CaptureRequest. When run, it passes all four, in the order instance, result, session, request,
 * to a static method of a$4.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class d implements Runnable {

    private final CaptureRequest d;

    private final CameraCaptureSession c;

    private final a$4 a_4;

    private final TotalCaptureResult b;

    /**
     * Each field is final and set once here, so every run() call forwards the same four references
     * to whatever thread executes it.
     */
    private d(a$4 cameraCapture, TotalCaptureResult result, CameraCaptureSession session, CaptureRequest request) {
        this.a_4 = cameraCapture;
        this.b = result;
        this.c = session;
        this.d = request;
    }

    public static Runnable a(a$4 cameraCapture, TotalCaptureResult result, CameraCaptureSession session, CaptureRequest request) {
        d captureResultRunnable = new d(cameraCapture, result, session, request);
        return captureResultRunnable;
    }

    @Override
    public final void run() {
        a$4.access$16000(a_4, b, c, d);
    }
}
