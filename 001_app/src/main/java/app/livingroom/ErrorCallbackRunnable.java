/*
 * Packages a CameraDevice.StateCallback, a device and an error code so that running the task calls
 * onError with them; the code is passed on unchanged.
 */
package app.livingroom;

import android.hardware.camera2.CameraDevice;

public final class ErrorCallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.google.ar.core.ao";
    private final CameraDevice.StateCallback callback;
    private final CameraDevice device;
    private final int errorCode;

    @Override
    public final void run() {
        callback.onError(device, errorCode);
    }

    public ErrorCallbackRunnable(CameraDevice.StateCallback callback, CameraDevice device, int errorCode) {
        this.callback = callback;
        this.device = device;
        this.errorCode = errorCode;
    }
}
