/*
 * Runnable that binds an a$4 instance to a camera2 CaptureRequest and CameraCaptureSession. When
 * run, it passes them, in the order instance, request, session, to a static method of a$4.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class e implements Runnable {

    private final CaptureRequest b;

    private final CameraCaptureSession c;

    private final a$4 a_4;

    /**
     * The references are stored as given and never changed, so repeated run() calls forward the
     * same three objects.
     */
    private e(a$4 cameraCapture, CaptureRequest request, CameraCaptureSession session) {
        this.a_4 = cameraCapture;
        this.b = request;
        this.c = session;
    }

    public static Runnable a(a$4 cameraCapture, CaptureRequest request, CameraCaptureSession session) {
        e captureSessionRunnable = new e(cameraCapture, request, session);
        return captureSessionRunnable;
    }

    @Override
    public final void run() {
        a$4.access$15900(a_4, b, c);
    }
}
