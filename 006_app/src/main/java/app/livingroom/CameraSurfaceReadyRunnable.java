/*
 * Runs once the surface exists and, if the fragment still wants the surface shown, shows it,
 * showing the preview first when that is also pending.
 */
package app.livingroom;

public final class CameraSurfaceReadyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.activity.InspirationCameraFragment$3$1";
    public final CameraSurfaceCallback callback;

    public CameraSurfaceReadyRunnable(CameraSurfaceCallback cameraSurfaceCallback) {
        this.callback = cameraSurfaceCallback;
    }

    @Override
    public final void run() {
        // With no surface show pending, nothing happens.
        if (this.callback.fragment.pendingSurfaceShow) {
            // If the fragment is not resumed or its surface is busy, it sets deferred instead of
            // showing anything and returns.
            if (!this.callback.fragment.resumed || InspirationCameraFragment.isSurfaceBusy(this.callback.fragment)) {
                this.callback.fragment.deferred = true;
                return;
            }
            if (this.callback.fragment.pendingPreviewShow) {
                InspirationCameraFragment.showPreview(this.callback.fragment);
            }
            InspirationCameraFragment.showSurface(this.callback.fragment);
        }
    }
}
