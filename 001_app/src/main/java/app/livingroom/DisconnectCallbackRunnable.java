/*
 * Packages a CameraDevice.StateCallback and a device so that running the task calls onDisconnected
 * for that device; both are fixed at construction.
 */
package app.livingroom;

import android.hardware.camera2.CameraDevice;

public final class DisconnectCallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.google.ar.core.ap";
    private final CameraDevice.StateCallback callback;
    private final CameraDevice device;

    @Override
    public final void run() {
        callback.onDisconnected(device);
    }

    public DisconnectCallbackRunnable(CameraDevice.StateCallback callback, CameraDevice device) {
        this.callback = callback;
        this.device = device;
    }
}
