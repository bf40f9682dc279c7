/*
 * Runnable that holds a device callback and an exception and calls onError with it when run, so
 * the error is reported on whichever thread executes it.
 */
package app.livingroom;

public final class CameraErrorNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera2.Camera2Device$49";

    public final CameraDeviceCallback callback;
    public final Exception error;

    public CameraErrorNotifier(CameraDeviceCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.onError(error);
    }
}
