/*
 * Runnable that calls onReleased on its CaptureCallback, so the release notice runs on whichever
 * thread executes it.
 */
package app.livingroom;

public final class DeviceReleaseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.camerasdk.camera.FbCameraPhysicalDeviceLifecycleWrapperV2$18";
    public final CaptureCallback lifecycle;

    public DeviceReleaseRunnable(final CaptureCallback lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.lifecycle.onReleased();
    }
}
