/*
 * Runnable that delivers captured photo bytes and their sensor region to a device callback's
 * onPhotoTaken, so the result reaches the callback on whichever thread runs the task.
 */
package app.livingroom;

public final class PhotoDataDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera2.Camera2Device$48";

    public final CameraDeviceCallback callback;
    public final byte[] data;
    public final SensorRegion metadata;

    public PhotoDataDispatch(CameraDeviceCallback callback, byte[] data, SensorRegion metadata) {
        this.callback = callback;
        this.data = data;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        callback.onPhotoTaken(data, metadata);
    }
}
