/*
 * Runnable that calls onPreviewStarted on every listener in the session's preview-started list, in
 * order.
 */
package app.livingroom;

import java.util.List;

public final class PreviewStartedDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera2.Camera2Device$50";

    public final CameraSession3 camera;

    public PreviewStartedDispatch(CameraSession3 camera) {
        this.camera = camera;
    }

    @Override
    public final void run() {
        List listeners = camera.previewStartedNotifier.listeners;
        // The count is fixed before the loop, so a listener added during dispatch is not called
        // this time.
        int n = listeners.size();
        for (int i = 0; i < n; i++) {
            PreviewStartedCallback cb = (PreviewStartedCallback) listeners.get(i);
            cb.onPreviewStarted();
        }
    }
}
