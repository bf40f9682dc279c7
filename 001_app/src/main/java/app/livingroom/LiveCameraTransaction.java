/*
 * Opens and closes one camera2 device for the facing it was built with and reports the outcome to
 * a CaptureCallback. openCamera resolves the camera id, asks CameraManager to open it and stores
 * the device once onOpened arrives; every failure path goes through fail, which logs and then
 * calls the callback. The device callbacks run on a handler over the looper given to the
 * constructor, while closeCamera runs on whatever thread calls it.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * A camera transaction over camera2, run on the transaction manager's looper. Made for live
 * capture, and also for traced or forced-standard requests, which are told apart by getMode.
 */
public final class LiveCameraTransaction implements CameraDevice2 {
    public final Context context;
    public final CameraFacing2 cameraKind;
    public final CameraLogger logger;
    public final TraceConfigState settings;
    public final Handler handler;
    public final boolean live;
    /** Whether the render thread pauses while the camera is closed. */
    public final boolean pauseRenderThread;
    /**
     * Volatile because the device callbacks write it on the handler's thread, while closeCamera
     * reads and clears it on the caller's thread.
     */
    public volatile CameraDevice cameraDevice;

    public LiveCameraTransaction(Context context, CameraFacing2 cameraKind, CameraLogger logger, TraceConfigState settings, Looper looper, boolean live, boolean pauseRenderThread) {
        this.context = context;
        this.cameraKind = cameraKind;
        this.logger = logger;
        this.settings = settings;
        this.handler = new Handler(looper);
        this.live = live;
        this.pauseRenderThread = pauseRenderThread;
    }

    @Override
    public final void openCamera(final CaptureCallback callback) {
        this.logger.logSimpleEvent("open_camera_started");
        String id = this.cameraKind == CameraFacing2.FRONT ? CameraInfoUtil.getFrontCameraId(this.context) : CameraInfoUtil.getBackCameraId(this.context);
        // No camera faces that way, so nothing is opened and the failure is reported at once on
        // the calling thread.
        if (id == null) {
            fail(callback, new BaseCameraException("No camera faces " + this.cameraKind));
            return;
        }
        CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        try {
            manager.openCamera(id, new CameraDevice.StateCallback() {
                // Set by onOpened; lets onDisconnected tell a drop during opening, which is a
                // failure, from a later one that comes after success was already reported.
                private boolean opened;

                @Override
                public void onOpened(CameraDevice camera) {
                    opened = true;
                    LiveCameraTransaction.this.cameraDevice = camera;
                    LiveCameraTransaction.this.logger.logSimpleEvent("open_camera_finished");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    LiveCameraTransaction.this.cameraDevice = null;
                    if (!opened) {
                        fail(callback, new BaseCameraException("Camera disconnected while opening"));
                    }
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    LiveCameraTransaction.this.cameraDevice = null;
                    // Reported even after onOpened, so a callback can hear onSuccess and later
                    // onError.
                    fail(callback, new BaseCameraException("Camera device error " + error));
                }
            }, this.handler);
        } catch (CameraAccessException | SecurityException e) {
            // SecurityException covers a missing camera permission; no device callback will
            // follow, so the failure is reported here on the calling thread.
            fail(callback, e);
        }
    }

    private void fail(CaptureCallback callback, Throwable error) {
        this.logger.logError("open_camera_failed", error);
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public final void closeCamera(CaptureCallback callback) {
        CameraDevice camera = this.cameraDevice;
        // Cleared before closing, so a second call finds no device and only reports success; the
        // callback hears success even when no camera was open.
        this.cameraDevice = null;
        if (camera != null) {
            camera.close();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final CameraFacing2 getCameraKind() {
        return this.cameraKind;
    }

    @Override
    public final Integer getMode() {
        return this.live ? VisibilityState2.LIVE : VisibilityState2.STANDARD;
    }
}
